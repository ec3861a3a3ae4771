/*
 * Component contract that injects dependencies into an IdentityPhotoPreviewFragment instance.
 */
package app.bjj.ui;

public interface IdentityPhotoResultInjector {
  void injectIdentityPhotoResultFragment(IdentityPhotoPreviewFragment identityPhotoResultFragment);
}
