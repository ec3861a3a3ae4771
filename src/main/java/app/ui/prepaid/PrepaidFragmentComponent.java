/*
 * Declares the single injection entry point that fills a PlnTokenFragment.
 */
package app.ui.prepaid;

public interface PrepaidFragmentComponent {
  void injectPlnPrepaidFragment(PlnTokenFragment fragment);
}
