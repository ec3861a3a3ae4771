/*
 * Builds OperationalTimeFormatter instances from a BillerCache provider. Each get() asks the
 * provider again and constructs a new formatter, with no caching here. newInstance lets a caller
 * construct one from a cache it already holds.
 */
package app.ui.billerhours;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.core.cache.BillerCache;

public final class CacheBillerAltFactory  implements Factory<OperationalTimeFormatter> {
    private final Provider<BillerCache> cacheBillerProvider;

    public CacheBillerAltFactory(Provider<BillerCache> cacheBillerProvider) {
        this.cacheBillerProvider = cacheBillerProvider;
    }

    @Override
    public OperationalTimeFormatter get() {
        return newInstance(cacheBillerProvider.get());
    }

    public static CacheBillerAltFactory create(Provider<BillerCache> cacheBillerProvider) {
        return new CacheBillerAltFactory(cacheBillerProvider);
    }

    public static OperationalTimeFormatter newInstance(BillerCache cacheBiller) {
        return new OperationalTimeFormatter(cacheBiller);
    }
}
