/*
 * Dagger factory that builds KycIdentityGuideViewModel. Each get call resolves the auth cache and
 * the analytics reporter from their providers at that moment and constructs a new view model.
 * newInstance is the static path for values that are already resolved, and create only wraps the
 * two providers. Nothing is cached here, so any reuse of the view model comes from how its binding
 * is scoped.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.client.features.identity.common.KycAnalyticsReporter;
import app.di.core.cache.AuthCache;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class KycViewModelFactory2 implements Factory<KycIdentityGuideViewModel> {
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider;

  public KycViewModelFactory2(Provider<AuthCache> cacheAuthProvider,
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    this.cacheAuthProvider = cacheAuthProvider;
    this.kycEventAnalyticsSenderProvider = kycEventAnalyticsSenderProvider;
  }

  public static KycViewModelFactory2 create(Provider<AuthCache> cacheAuthProvider,
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {return new KycViewModelFactory2(cacheAuthProvider, kycEventAnalyticsSenderProvider);}

  public static KycIdentityGuideViewModel newInstance(AuthCache cacheAuth,
      KycAnalyticsReporter kycEventAnalyticsSenderProvider) {return new KycIdentityGuideViewModel(cacheAuth, kycEventAnalyticsSenderProvider);}

  // A new view model on every call, built by way of newInstance.
  @Override
  public KycIdentityGuideViewModel get() {return newInstance(cacheAuthProvider.get(), kycEventAnalyticsSenderProvider.get());}
}
