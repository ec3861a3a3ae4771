/*
 * Fills the injectable fields of an IdentityTakePhotoFragment from five providers. The two
 * base-class fields are set through BaseActivityMembersInjector. The file helper is set through
 * FileHelperMembersInjector's static setter, and only the image converter and wait dialog through
 * setters of this class. Every injectMembers call takes a fresh get() from each provider in a
 * fixed order.
 */
package app.bjj.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.di.core.image.ImageConverter;
import app.core.io.ImageFileHelper;
import app.ui.components.HolderProvider;
import app.ui.dialog.WaitDialog;

public final class ImageHelperMembersInjector implements MembersInjector<IdentityTakePhotoFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<ImageFileHelper> fileHelperProvider;

  private final Provider<ImageConverter> imageHelperProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  public ImageHelperMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<ImageFileHelper> fileHelperProvider,
      Provider<ImageConverter> imageHelperProvider, Provider<WaitDialog> dlgWaitProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.dlgWaitProvider = dlgWaitProvider;
  }

  public static MembersInjector<IdentityTakePhotoFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<ImageFileHelper> fileHelperProvider, Provider<ImageConverter> imageHelperProvider,
      Provider<WaitDialog> dlgWaitProvider) {
    return new ImageHelperMembersInjector(activityholderlistenerProvider, cacheProvider, fileHelperProvider, imageHelperProvider, dlgWaitProvider);
  }

  @Override
  public void injectMembers(IdentityTakePhotoFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    // The file helper field is set by another injector's setter, so a change to that field's owner
    // or type is made there, not here.
    FileHelperMembersInjector.injectFileHelper(instance, fileHelperProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
  }

  /**
   * A direct field write with no checks, reusable by any code that only needs to replace the
   * converter.
   */
  public static void injectImageHelper(IdentityTakePhotoFragment instance,
      ImageConverter imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectDlgWait(IdentityTakePhotoFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }
}
