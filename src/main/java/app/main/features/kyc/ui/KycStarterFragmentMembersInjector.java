/*
 * Dagger members injector for KycStarterFragment that fills four fields from providers each time
 * injectMembers runs. The holder listener and cache go through BaseActivityMembersInjector's
 * static setters. The dialog and cacheAuth are written by this class's own static setters straight
 * into the fragment's fields, so those fields must be visible from this package. create only
 * captures the providers.
 */
package app.main.features.kyc.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.KycInfoFullscreenDialog;
import app.di.core.cache.AuthCache;

public final class KycStarterFragmentMembersInjector implements MembersInjector<KycStarterFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  /**
   * This provider and cacheAuthProvider both supply AuthCache and are called separately. Whether
   * the two fields end up with the same object depends on how AuthCache is bound.
   */
  private final Provider<AuthCache> cacheProvider;

  private final Provider<KycInfoFullscreenDialog> dlgKycInfoFullscreenInProcessProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  public KycStarterFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider,
      Provider<KycInfoFullscreenDialog> dlgKycInfoFullscreenInProcessProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgKycInfoFullscreenInProcessProvider = dlgKycInfoFullscreenInProcessProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  @Override
  public void injectMembers(KycStarterFragment instance) {
    // Base-class fields are set before the fragment's own, and every provider's get() runs again
    // on each call.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgKycInfoFullscreenInProcess(instance, dlgKycInfoFullscreenInProcessProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
  }

  public static MembersInjector<KycStarterFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<KycInfoFullscreenDialog> dlgKycInfoFullscreenInProcessProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new KycStarterFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgKycInfoFullscreenInProcessProvider, cacheAuthProvider);
  }

  public static void injectDlgKycInfoFullscreenInProcess(KycStarterFragment instance,
      KycInfoFullscreenDialog dlgKycInfoFullscreenInProcess) {
    instance.dlgKycInfoFullscreenInProcess = dlgKycInfoFullscreenInProcess;
  }

  public static void injectCacheAuth(KycStarterFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }
}
