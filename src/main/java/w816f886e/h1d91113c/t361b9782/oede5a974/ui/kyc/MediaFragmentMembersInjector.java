/*
 * Fills the injectable fields of an IdentityPhotoFragment from five providers. The holder listener
 * and cache go through BaseActivityMembersInjector, the image file helper through
 * FileHelperInjector, and the fragment's own imageHelper and dlgWait fields through the static
 * setters. injectMembers calls get() on each provider once per fragment, in that order. create and
 * the constructor only store the providers.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.WaitDialog;
import app.core.io.ImageFileHelper;
import app.di.core.image.ImageConverter;
import app.di.core.cache.AuthCache;

public final class MediaFragmentMembersInjector implements MembersInjector<IdentityPhotoFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<ImageFileHelper> fileHelperProvider;

  /**
   * Supplies the ImageConverter that ends up in the fragment's imageHelper field. The provider is
   * named after that field, not after its type.
   */
  private final Provider<ImageConverter> imageHelperProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  public MediaFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<ImageFileHelper> fileHelperProvider,
      Provider<ImageConverter> imageHelperProvider, Provider<WaitDialog> dlgWaitProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.dlgWaitProvider = dlgWaitProvider;
  }

  public static MembersInjector<IdentityPhotoFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<ImageFileHelper> fileHelperProvider, Provider<ImageConverter> imageHelperProvider,
      Provider<WaitDialog> dlgWaitProvider) {
    return new MediaFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, fileHelperProvider, imageHelperProvider, dlgWaitProvider);
  }

  /**
   * Both static setters assign fields directly, so imageHelper and dlgWait must be visible from
   * this package. They can be called on their own without building an injector.
   */
  public static void setImageHelper(IdentityPhotoFragment instance, ImageConverter imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void setDlgWait(IdentityPhotoFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  @Override
  public void injectMembers(IdentityPhotoFragment instance) {
    // Base-class members are injected first, then the shared file helper, and the fragment's own
    // fields come last.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    FileHelperInjector.injectFileHelper(instance, fileHelperProvider.get());
    setImageHelper(instance, imageHelperProvider.get());
    setDlgWait(instance, dlgWaitProvider.get());
  }
}
