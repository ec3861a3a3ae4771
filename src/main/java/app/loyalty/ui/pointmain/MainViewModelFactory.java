/*
 * Builds PointsMainTabViewModel instances: the factory keeps four dependency providers, and on
 * each get it takes one value from each and passes them to newInstance, which calls the view model
 * constructor. The static create method and the public constructor give the same result. Callers
 * that already hold the four dependencies can call newInstance directly and skip the providers.
 */
package app.loyalty.ui.pointmain;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.DefaultAnalyticsPublisher;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.di.data.model.RemoteConfigRepository;

/**
 * This is the {@link Factory} for {@link PointsMainTabViewModel}.
 * It builds the view model from the providers of its dependencies.
 */
public final class MainViewModelFactory implements Factory<PointsMainTabViewModel> {
    /**
     * The providers are fixed at construction and read again on every get, so how each provider is
     * scoped decides whether view models share a dependency; this factory adds no caching of its
     * own.
     */
    private final Provider<RemoteConfigRepository> apRemoteConfigProvider;
    private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;
    private final Provider<AuthCache> cacheAuthProvider;
    private final Provider<DeviceIdentity> deviceInfoProvider;

    public MainViewModelFactory(
            Provider<RemoteConfigRepository> apRemoteConfigProvider,
            Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
            Provider<AuthCache> cacheAuthProvider,
            Provider<DeviceIdentity> deviceInfoProvider
    ) {
        this.apRemoteConfigProvider = apRemoteConfigProvider;
        this.apLogAnalyticProvider = apLogAnalyticProvider;
        this.cacheAuthProvider = cacheAuthProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    public static MainViewModelFactory create(
            Provider<RemoteConfigRepository> apRemoteConfigProvider,
            Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
            Provider<AuthCache> cacheAuthProvider,
            Provider<DeviceIdentity> deviceInfoProvider
    ) {
        return new MainViewModelFactory(
                apRemoteConfigProvider,
                apLogAnalyticProvider,
                cacheAuthProvider,
                deviceInfoProvider
        );
    }

    public static PointsMainTabViewModel newInstance(
            RemoteConfigRepository remoteConfigRepository,
            DefaultAnalyticsPublisher analyticPublisher,
            AuthCache cacheAuth,
            DeviceIdentity deviceInfo
    ) {
        // Arguments go in the constructor's order: remote config, analytics publisher, auth cache,
        // device identity.
        return new PointsMainTabViewModel(
                remoteConfigRepository,
                analyticPublisher,
                cacheAuth,
                deviceInfo
        );
    }

    @Override
    public PointsMainTabViewModel get() {
        // Each call builds a distinct view model; two calls give two objects even when the
        // providers return the same dependencies.
        return newInstance(
                apRemoteConfigProvider.get(),
                apLogAnalyticProvider.get(),
                cacheAuthProvider.get(),
                deviceInfoProvider.get()
        );
    }

}
