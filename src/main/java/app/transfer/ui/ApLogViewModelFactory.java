/*
 * Builds ApLogViewModel instances for the dependency graph from an analytics publisher and an auth
 * cache, each fetched from its provider at build time.
 */
package app.transfer.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.core.cache.AuthCache;
import app.analytics.DefaultAnalyticsPublisher;

public final class ApLogViewModelFactory implements Factory {
    private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

    private final Provider<AuthCache> cacheAuthProvider;

    public ApLogViewModelFactory(Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider, Provider<AuthCache> cacheAuthProvider) {
        this.apLogAnalyticProvider = apLogAnalyticProvider;
        this.cacheAuthProvider = cacheAuthProvider;
    }

    public static ApLogViewModelFactory create(Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider, Provider<AuthCache> cacheAuthProvider) {
        return new ApLogViewModelFactory(apLogAnalyticProvider, cacheAuthProvider);
    }

    /**
     * Static entry point that skips the providers, so a caller already holding both dependencies
     * gets the same kind of view model.
     */
    public static ApLogViewModel newInstance(DefaultAnalyticsPublisher apLogAnalytic, AuthCache cacheAuth) {
        return new ApLogViewModel(apLogAnalytic, cacheAuth);
    }

    public ApLogViewModel createViewModel() {
        return newInstance(this.apLogAnalyticProvider.get(), this.cacheAuthProvider.get());
    }

    /**
     * Each call asks both providers again and returns a fresh view model; nothing is cached in
     * this factory.
     */
    @Override // javax.inject.Provider
    public Object get() {
        return createViewModel();
    }
}
