/*
 * Declares the one method that injects dependencies into a BjjLinkingStatusFailedFragment.
 */
package app.bjj.ui;

public interface BjjLinkingStatusFailedFragmentComponent {
  void injectBjjLinkingStatusFailedFragment(BjjLinkingStatusFailedFragment bjjLinkingStatusFailedFragment);
}
