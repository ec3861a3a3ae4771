/*
 * Builds a KycAnalyticsReporter from an analytics publisher, a device identity and an auth cache.
 * provide pulls one value from each provider and passes them to newInstance, which calls the
 * reporter's constructor. get only delegates to provide, and create matches the constructor.
 */
package app.client.features.identity.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

public final class KycEventAnalyticsSenderFactory implements Factory<KycAnalyticsReporter> {
    private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;
    private final Provider<AuthCache> cacheAuthProvider;
    private final Provider<DeviceIdentity> deviceInfoProvider;

    public KycEventAnalyticsSenderFactory(
            Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
            Provider<DeviceIdentity> deviceInfoProvider,
            Provider<AuthCache> cacheAuthProvider) {

        this.apLogAnalyticProvider = apLogAnalyticProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.cacheAuthProvider = cacheAuthProvider;
    }

    public static KycEventAnalyticsSenderFactory create(
            Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
            Provider<DeviceIdentity> deviceInfoProvider,
            Provider<AuthCache> cacheAuthProvider) {

        return new KycEventAnalyticsSenderFactory(
                apLogAnalyticProvider,
                deviceInfoProvider,
                cacheAuthProvider);
    }

    public static KycAnalyticsReporter newInstance(
            DefaultAnalyticsPublisher apLogAnalytic,
            DeviceIdentity deviceInfo,
            AuthCache cacheAuth) {

        // Arguments follow the reporter constructor's order: publisher, device, cache. The three
        // types all differ, so a swap would not compile.
        return new KycAnalyticsReporter(
                apLogAnalytic,
                deviceInfo,
                cacheAuth);
    }

    @Override
    public KycAnalyticsReporter get() {
        return provide();
    }

    public KycAnalyticsReporter provide() {

        // Each provider is asked again on every call and a new reporter is constructed each time;
        // nothing is cached in this factory.
        return newInstance(
                apLogAnalyticProvider.get(),
                deviceInfoProvider.get(),
                cacheAuthProvider.get());
    }
}
