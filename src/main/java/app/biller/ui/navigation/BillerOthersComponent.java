/*
 * Declares the one injection entry point that fills a BillerOthersFragment.
 */
package app.biller.ui.navigation;

public interface BillerOthersComponent {
  void injectBillerOthersMainFragment(BillerOthersFragment fragment);
}
