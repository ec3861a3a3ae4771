/*
 * Fills the injectable fields of a SelfieCaptureFragment from four providers, in a fixed order.
 * The holder listener and cache go through the BaseActivityMembersInjector helpers, the image file
 * helper goes through FileHelperInjector, and the fragment's own dlgWait field comes last. create
 * and the constructor only store the providers. Nothing is fetched until injectMembers, which
 * calls get() on every provider once for each injected fragment.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.WaitDialog;
import app.core.io.ImageFileHelper;
import app.di.core.cache.AuthCache;

public final class DialogFragmentMembersInjector implements MembersInjector<SelfieCaptureFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<ImageFileHelper> fileHelperProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  public DialogFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<ImageFileHelper> fileHelperProvider,
      Provider<WaitDialog> dlgWaitProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.dlgWaitProvider = dlgWaitProvider;
  }

  public static MembersInjector<SelfieCaptureFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<ImageFileHelper> fileHelperProvider, Provider<WaitDialog> dlgWaitProvider) {
    return new DialogFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, fileHelperProvider, dlgWaitProvider);
  }

  /**
   * The method is static, so it can run without an injector instance. It assigns the field
   * directly, so dlgWait must be visible from this package.
   */
  public static void setDlgWait(SelfieCaptureFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  @Override
  public void injectMembers(SelfieCaptureFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    FileHelperInjector.injectFileHelper(instance, fileHelperProvider.get());
    setDlgWait(instance, dlgWaitProvider.get());
  }
}
