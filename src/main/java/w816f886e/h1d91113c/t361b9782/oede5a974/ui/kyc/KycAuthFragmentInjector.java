/*
 * Fills a KycLandingPageFragment's fields. The holder listener and cache go through
 * BaseActivityMembersInjector, and cacheAuth goes through setCacheAuth. Both cache fields are
 * typed AuthCache but come from separate providers, so whether they end up holding the same object
 * depends on how those providers are bound.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.ui.components.HolderProvider;

public final class KycAuthFragmentInjector implements MembersInjector<KycLandingPageFragment> {
  private final Provider<HolderProvider> activityHolderListenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  public KycAuthFragmentInjector(Provider<HolderProvider> activityHolderListenerProvider,
      Provider<AuthCache> cacheProvider, Provider<AuthCache> cacheAuthProvider) {
    this.activityHolderListenerProvider = activityHolderListenerProvider;
    this.cacheProvider = cacheProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  public static MembersInjector<KycLandingPageFragment> create(
      Provider<HolderProvider> activityHolderListenerProvider, Provider<AuthCache> cacheProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new KycAuthFragmentInjector(activityHolderListenerProvider, cacheProvider, cacheAuthProvider);
  }

  @Override
  public void injectMembers(KycLandingPageFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityHolderListenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    // Runs after the two base setters, so cacheAuth is the last field assigned.
    KycAuthFragmentInjector.setCacheAuth(instance, cacheAuthProvider.get());
  }

  /**
   * Plain field assignment with no null check; being public and static, it can also be used
   * outside injectMembers.
   */
  public static void setCacheAuth(KycLandingPageFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }
}
