/*
 * Injects a PayLaterRegisterResultFragment's fields from four providers. injectMembers sets the
 * inherited holder listener and cache through BaseActivityMembersInjector, then sets the
 * fragment's own fullscreen result dialog and auth cache through static setters.
 */
package app.ui.paylater;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.ResultDialog;
import app.di.core.cache.AuthCache;

public final class WebviewResultFragmentMembersInjector implements MembersInjector<PayLaterRegisterResultFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  /**
   * Unlike the account sync injector, this injector fills the fullscreen info field with a
   * ResultDialog.
   */
  private final Provider<ResultDialog> dlgInfoFullscreenProvider;

  /**
   * This second AuthCache provider is kept apart from cacheProvider and feeds the cacheAuth field
   * rather than the inherited cache field.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  public WebviewResultFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<ResultDialog> dlgInfoFullscreenProvider, Provider<AuthCache> cacheAuthProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgInfoFullscreenProvider = dlgInfoFullscreenProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  public static MembersInjector<PayLaterRegisterResultFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<ResultDialog> dlgInfoFullscreenProvider, Provider<AuthCache> cacheAuthProvider) {
    return new WebviewResultFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgInfoFullscreenProvider, cacheAuthProvider);
  }

  @Override
  public void injectMembers(PayLaterRegisterResultFragment instance) {
    // Base fields go first, and each provider is asked once per call.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgInfoFullscreen(instance, dlgInfoFullscreenProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
  }

  public static void injectCacheAuth(PayLaterRegisterResultFragment instance, AuthCache cacheAuth) {
    // The direct assignment requires the target field to be visible in this package, and a null
    // value is stored without checks.
    instance.cacheAuth = cacheAuth;
  }

  public static void injectDlgInfoFullscreen(PayLaterRegisterResultFragment instance,
      ResultDialog dlgInfoFullscreen) {
    instance.dlgInfoFullscreen = dlgInfoFullscreen;
  }
}
