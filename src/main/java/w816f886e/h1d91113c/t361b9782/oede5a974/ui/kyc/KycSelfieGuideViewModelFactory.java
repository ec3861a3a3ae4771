/*
 * Builds KycSelfieGuideViewModel for Dagger. get() pulls an AuthCache and a KycAnalyticsReporter
 * from its providers and passes them to newInstance, so each call yields a new view model.
 * newInstance also lets callers build one from dependencies they already hold, without providers.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.client.features.identity.common.KycAnalyticsReporter;
import app.di.core.cache.AuthCache;

public final class KycSelfieGuideViewModelFactory implements Factory<KycSelfieGuideViewModel> {
    private final Provider<AuthCache> cacheAuthProvider;
    private final Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider;

    public KycSelfieGuideViewModelFactory(Provider<AuthCache> cacheAuthProvider, Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
        this.cacheAuthProvider = cacheAuthProvider;
        this.kycEventAnalyticsSenderProvider = kycEventAnalyticsSenderProvider;
    }

    public static KycSelfieGuideViewModelFactory create(Provider<AuthCache> cacheAuthProvider, Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
        return new KycSelfieGuideViewModelFactory(cacheAuthProvider, kycEventAnalyticsSenderProvider);
    }

    /**
     * Takes the dependencies as given and applies no null checks of its own.
     */
    public static KycSelfieGuideViewModel newInstance(AuthCache authCache, KycAnalyticsReporter kycAnalyticsReporter) {
        return new KycSelfieGuideViewModel(authCache, kycAnalyticsReporter);
    }

    @Override
    public KycSelfieGuideViewModel get() {
        return newInstance(cacheAuthProvider.get(), kycEventAnalyticsSenderProvider.get());
    }
}
