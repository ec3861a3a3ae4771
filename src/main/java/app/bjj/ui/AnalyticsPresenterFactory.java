/*
 * Builds InProcessAnalytics instances: get pulls one publisher, one auth cache and one device
 * identity from the three stored providers and hands them to the constructor through newInstance.
 * create does the same as calling the constructor, and newInstance lets a caller that already
 * holds the three objects build one without providers.
 */
package app.bjj.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

@SuppressWarnings("all")
public final class AnalyticsPresenterFactory implements Factory<InProcessAnalytics> {
    private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;
    private final Provider<AuthCache> cacheAuthProvider;
    private final Provider<DeviceIdentity> deviceInfoProvider;

    public AnalyticsPresenterFactory(Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
            Provider<AuthCache> cacheAuthProvider, Provider<DeviceIdentity> deviceInfoProvider) {
        this.apLogAnalyticProvider = apLogAnalyticProvider;
        this.cacheAuthProvider = cacheAuthProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    public static AnalyticsPresenterFactory create(Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider, Provider<AuthCache> cacheAuthProvider, Provider<DeviceIdentity> deviceInfoProvider) {
        return new AnalyticsPresenterFactory(apLogAnalyticProvider, cacheAuthProvider, deviceInfoProvider);
    }

    public static InProcessAnalytics newInstance(DefaultAnalyticsPublisher apLogAnalytic, AuthCache cacheAuth, DeviceIdentity deviceInfo) {
        return new InProcessAnalytics(apLogAnalytic, cacheAuth, deviceInfo);
    }

    @Override
    public InProcessAnalytics get() {
        // Each call asks every provider again, so whether two results share a publisher, cache or
        // identity depends on how those providers are scoped.
        return newInstance(this.apLogAnalyticProvider.get(), this.cacheAuthProvider.get(), this.deviceInfoProvider.get());
    }
}
