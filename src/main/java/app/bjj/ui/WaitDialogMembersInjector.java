/*
 * Fills the injectable fields of a SelfieTakePhotoFragment from four providers. The
 * activity-holder and cache fields go through BaseActivityMembersInjector, the file helper through
 * FileHelperMembersInjector, and the wait dialog through this class's own injectDlgWait. Each
 * injection asks every provider for a new value.
 */
package app.bjj.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.WaitDialog;
import app.core.io.ImageFileHelper;
import app.di.core.cache.AuthCache;

/**
 * Raw MembersInjector type, so injectMembers(Object) casts its argument and throws
 * ClassCastException for anything that is not a SelfieTakePhotoFragment.
 */
public final class WaitDialogMembersInjector implements MembersInjector {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<ImageFileHelper> fileHelperProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  public WaitDialogMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<ImageFileHelper> fileHelperProvider,
      Provider<WaitDialog> dlgWaitProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.dlgWaitProvider = dlgWaitProvider;
  }

  /**
   * Returns the raw-typed injector as MembersInjector<SelfieTakePhotoFragment>.
   */
  public static MembersInjector<SelfieTakePhotoFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<ImageFileHelper> fileHelperProvider, Provider<WaitDialog> dlgWaitProvider) {
    return new WaitDialogMembersInjector(activityholderlistenerProvider, cacheProvider, fileHelperProvider, dlgWaitProvider);
  }

  public static void injectDlgWait(SelfieTakePhotoFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  @Override
  public void injectMembers(Object instance) {
    SelfieTakePhotoFragment selfieTakePhotoFragment = (SelfieTakePhotoFragment) instance;
    injectMembers(selfieTakePhotoFragment);
  }

  /**
   * Base-class fields are set first, then the file helper, then the wait dialog. Each provider's
   * get() is called once per injection.
   */
  public void injectMembers(SelfieTakePhotoFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    FileHelperMembersInjector.injectFileHelper(instance, fileHelperProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
  }
}
