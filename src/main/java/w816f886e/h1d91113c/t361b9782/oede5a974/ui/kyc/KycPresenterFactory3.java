/*
 * Builds a KycResubmitViewModel from a KYC repository, an image converter, an auth cache and a
 * KycAnalyticsReporter, the type KycEventAnalyticsSenderFactory produces. provide resolves the
 * four providers and passes the values to newInstance, which calls the view model's constructor.
 * get delegates to provide, and create matches the constructor.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.main.features.kyc.repository.KycRepository;
import app.client.features.identity.common.KycAnalyticsReporter;
import app.di.core.image.ImageConverter;
import app.di.core.cache.AuthCache;

public final class KycPresenterFactory3 implements Factory<KycResubmitViewModel> {
    private final Provider<AuthCache> cacheAuthProvider;
    private final Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider;
    private final Provider<KycRepository> kycServiceProvider;
    private final Provider<ImageConverter> imageHelperProvider;

    /**
     * Parameters come in the view model constructor's order: repository, converter, cache,
     * reporter. This is not the field declaration order, and create uses the same order.
     */
    public KycPresenterFactory3(
            Provider<KycRepository> kycServiceProvider,
            Provider<ImageConverter> imageHelperProvider,
            Provider<AuthCache> cacheAuthProvider,
            Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {

        this.kycServiceProvider = kycServiceProvider;
        this.imageHelperProvider = imageHelperProvider;
        this.cacheAuthProvider = cacheAuthProvider;
        this.kycEventAnalyticsSenderProvider = kycEventAnalyticsSenderProvider;
    }

    public static KycPresenterFactory3 create(
            Provider<KycRepository> kycServiceProvider,
            Provider<ImageConverter> imageHelperProvider,
            Provider<AuthCache> cacheAuthProvider,
            Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {

        return new KycPresenterFactory3(
                kycServiceProvider,
                imageHelperProvider,
                cacheAuthProvider,
                kycEventAnalyticsSenderProvider);
    }

    public static KycResubmitViewModel newInstance(
            KycRepository service,
            ImageConverter imageConverter,
            AuthCache cacheAuth,
            KycAnalyticsReporter kycAnalytics) {

        // Each call builds a separate view model; any reuse is left to the callers of this
        // factory.
        return new KycResubmitViewModel(
                service, imageConverter, cacheAuth, kycAnalytics);
    }

    @Override
    public KycResubmitViewModel get() {
        return provide();
    }

    public KycResubmitViewModel provide() {

        // All four providers are queried on every call, in the order the constructor takes them.
        return newInstance(
                kycServiceProvider.get(),
                imageHelperProvider.get(),
                cacheAuthProvider.get(),
                kycEventAnalyticsSenderProvider.get());
    }
}
