/*
 * Sets the five injected fields of a PartnerWebViewFragment from providers. injectMembers fills
 * the two inherited fields through BaseActivityMembersInjector, then the wait dialog, auth cache
 * and remote configuration, in that order. create wraps the providers in a new injector, and the
 * static inject methods let a generated component set a single field without an injector instance.
 */
package app.payment.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.network.di.ConfigurationManager;
import app.di.BaseActivityMembersInjector;
import app.ui.dialog.WaitDialog;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;

public final class PartnerWebViewFragmentMembersInjector implements MembersInjector<PartnerWebViewFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  /**
   * Has the same type as cacheProvider, and the two are told apart only by position in the
   * constructor and create. Swapped arguments compile but fill the wrong field.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<ConfigurationManager> remoteConfigProvider;

  public PartnerWebViewFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<ConfigurationManager> remoteConfigProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<PartnerWebViewFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<ConfigurationManager> remoteConfigProvider) {
    return new PartnerWebViewFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, cacheAuthProvider, remoteConfigProvider);
  }

  public static void injectCacheAuth(PartnerWebViewFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectRemoteConfig(PartnerWebViewFragment instance,
      ConfigurationManager remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectDlgWait(PartnerWebViewFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  @Override
  public void injectMembers(PartnerWebViewFragment instance) {
    // Each provider is asked once per call. Whether the objects are shared between fragments
    // depends on how each provider is bound, not on this class.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }
}
