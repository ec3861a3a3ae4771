/*
 * Fills the injected fields of a SelfieCaptureFragment from four providers. injectMembers sets the
 * holder listener and cache through BaseActivityMembersInjector, the file helper through
 * FileHelperInjector, and the wait dialog directly. Every provider is asked again on each call, so
 * whether fragments share instances depends on how those providers are scoped.
 */
package app.di.feature.kyc.ui.autopreferred;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;

import w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.FileHelperInjector;
import app.core.io.ImageFileHelper;

public final class KycFileFragmentMembersInjector implements MembersInjector<SelfieCaptureFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<ImageFileHelper> fileHelperProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  public KycFileFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<ImageFileHelper> fileHelperProvider,
      Provider<WaitDialog> dlgWaitProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.dlgWaitProvider = dlgWaitProvider;
  }

  /**
   * holderProvider becomes the activity holder listener provider; the arguments must keep the
   * constructor's order.
   */
  public static MembersInjector<SelfieCaptureFragment> create(Provider<HolderProvider> holderProvider,
      Provider<AuthCache> cacheProvider, Provider<ImageFileHelper> fileHelperProvider,
      Provider<WaitDialog> dlgWaitProvider) {
    return new KycFileFragmentMembersInjector(holderProvider, cacheProvider, fileHelperProvider, dlgWaitProvider);
  }

  public static void injectDlgWait(SelfieCaptureFragment instance, WaitDialog dlgWait) {
    // Direct assignment requires dlgWait to stay visible to this class.
    instance.dlgWait = dlgWait;
  }

  @Override
  public void injectMembers(SelfieCaptureFragment instance) {
    // Base members go first, then the file helper, then the wait dialog. A provider that throws
    // stops injection partway and leaves the later fields unset.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    FileHelperInjector.injectFileHelper(instance, fileHelperProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
  }
}
