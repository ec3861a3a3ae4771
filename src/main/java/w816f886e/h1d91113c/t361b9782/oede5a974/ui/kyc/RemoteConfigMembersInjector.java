/*
 * Fills the dependency fields of a HelpAndQuestionsFragment from four providers. injectMembers
 * sets the base-class listener and cache through BaseActivityMembersInjector first, then the
 * fragment's own remote configuration and auth cache.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;
import app.di.data.model.RemoteConfigRepository;

public final class RemoteConfigMembersInjector implements MembersInjector<HelpAndQuestionsFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  /**
   * A second AuthCache provider, separate from cacheProvider: this one feeds the fragment's
   * cacheAuth field, while cacheProvider feeds the base-class cache.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  public RemoteConfigMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  public static MembersInjector<HelpAndQuestionsFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new RemoteConfigMembersInjector(activityholderlistenerProvider, cacheProvider, apRemoteConfigProvider, cacheAuthProvider);
  }

  @Override
  public void injectMembers(HelpAndQuestionsFragment instance) {
    // Each provider is read once per injection, and base-class fields are set before the
    // fragment's own.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectApRemoteConfig(instance, apRemoteConfigProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
  }

  /**
   * The static setters write the fields directly, so the fragment's fields must be visible from
   * this package, and a caller can set one field alone.
   */
  public static void injectApRemoteConfig(HelpAndQuestionsFragment instance,
      RemoteConfigRepository apRemoteConfig) {
    instance.apRemoteConfig = apRemoteConfig;
  }

  public static void injectCacheAuth(HelpAndQuestionsFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }
}
