/*
 * Declares the single injection method for a LinkingStatusSuccessFragment.
 */
package app.bjj.ui;

public interface BjjLinkingStatusSuccessFragmentInjector {
  void injectBjjLinkingStatusSuccessFragment(LinkingStatusSuccessFragment fragment);
}
