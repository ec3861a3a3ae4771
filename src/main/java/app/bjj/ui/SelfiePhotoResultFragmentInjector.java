/*
 * Contract for injecting a SelfiePhotoResultFragment; an implementing component fills its fields.
 */
package app.bjj.ui;

public interface SelfiePhotoResultFragmentInjector {
  void injectSelfiePhotoResultFragment(SelfiePhotoResultFragment fragment);
}
