/*
 * Entry point that ManagedFragment.inject calls to fill an OtherMenuFragment's fields.
 */
package app.ui.othermenu;

public interface OtherMenuFragmentComponent {
  void injectOtherMenuFragment(OtherMenuFragment otherMenuFragment);

}
