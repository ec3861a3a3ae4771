/*
 * Fills the injectable fields of a KycUpgradeSubmittedFragment from three providers. The holder
 * listener and cache go through the shared BaseActivityMembersInjector helpers, and then the
 * fragment's own cacheAuth field is set directly. Each injectMembers call asks every provider for
 * a get(), so whether instances are shared depends on how those providers are scoped.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.core.cache.AuthCache;
import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;

public final class CacheAuthMembersInjector implements MembersInjector<KycUpgradeSubmittedFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  /**
   * This provider and cacheAuthProvider have the same type. This one feeds the base-class cache,
   * and the other fills the fragment's own cacheAuth field.
   */
  private final Provider<AuthCache> cacheProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  public CacheAuthMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<AuthCache> cacheAuthProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  public static MembersInjector<KycUpgradeSubmittedFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new CacheAuthMembersInjector(activityholderlistenerProvider, cacheProvider, cacheAuthProvider);
  }

  public static void setCacheAuth(KycUpgradeSubmittedFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  @Override
  public void injectMembers(KycUpgradeSubmittedFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    setCacheAuth(instance, cacheAuthProvider.get());
  }
}
