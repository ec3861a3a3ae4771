/*
 * Dagger members injector for the cashout fragment that fills three fields from providers. The
 * fields shared with the base activity type are set through that type's injector helpers, and the
 * remote config field is set here. Each injectMembers call asks every provider again.
 */
package app.cashout.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;
import app.di.data.model.RemoteConfigRepository;

public final class RemoteConfigMembersInjector implements MembersInjector<CashoutMitraFragment> {
  private final Provider<HolderProvider> activityHolderListenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<RemoteConfigRepository> remoteConfigProvider;

  public RemoteConfigMembersInjector(
      Provider<HolderProvider> activityHolderListenerProvider,
      Provider<AuthCache> cacheProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    this.activityHolderListenerProvider = activityHolderListenerProvider;
    this.cacheProvider = cacheProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Static factory used by generated wiring; it simply forwards the three providers to the
   * constructor.
   */
  public static MembersInjector<CashoutMitraFragment> create(
      Provider<HolderProvider> activityHolderListenerProvider,
      Provider<AuthCache> cacheProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    return new RemoteConfigMembersInjector(activityHolderListenerProvider, cacheProvider, remoteConfigProvider);
  }

  /**
   * Writes the field directly, so the field must be visible from this package.
   */
  public static void setRemoteConfig(CashoutMitraFragment instance,
      RemoteConfigRepository remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  @Override
  public void injectMembers(CashoutMitraFragment instance) {
    // Base fields are injected first, then the remote config; each get() may return a new or a
    // shared instance, depending on the provider's binding.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityHolderListenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    setRemoteConfig(instance, remoteConfigProvider.get());
  }
}
