/*
 * Component contract that injects dependencies into a given SelfieTakePhotoFragment.
 */
package app.bjj.ui;

public interface SelfieTakePhotoInjector {
  void injectSelfieTakePhotoFragment(SelfieTakePhotoFragment selfieTakePhotoFragment);
}
