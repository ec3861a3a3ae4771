/*
 * Dagger factory that builds a VoucherViewModel from five providers. get and provide follow the
 * same path: each call asks every provider once and passes the values, in constructor order, to
 * newInstance, which constructs a new view model; nothing is cached here. create and newInstance
 * are static entry points, the first for wiring providers and the second for callers that already
 * hold the dependencies.
 */
package app.mitalor.ui.voucherdetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import mitalor.MitalorService;
import app.analytics.DefaultAnalyticsPublisher;
import app.di.common.DateTimeHelper;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;

public final class ViewModelFactory implements Factory<VoucherViewModel> {
    private final Provider<AuthCache> cacheAuthProvider;

    private final Provider<MitalorService> mitalorServiceProvider;

    private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

    private final Provider<DateTimeHelper> dateTimeProvider;

    private final Provider<DeviceIdentity> deviceInfoProvider;

    /**
     * Only stores the providers; no provider is asked for a value until provide runs.
     */
    public ViewModelFactory(
            Provider<AuthCache> cacheAuthProvider
            , Provider<MitalorService> mitalorServiceProvider
            , Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider
            , Provider<DateTimeHelper> dateTimeProvider
            , Provider<DeviceIdentity> deviceInfoProvider)
    {
        this.cacheAuthProvider = cacheAuthProvider;
        this.mitalorServiceProvider = mitalorServiceProvider;
        this.apLogAnalyticProvider = apLogAnalyticProvider;
        this.dateTimeProvider = dateTimeProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public VoucherViewModel get() {
        return this.provide();
    }

    /**
     * Static equivalent of the constructor, returning a new factory on each call.
     */
    public static ViewModelFactory create(
            Provider<AuthCache> cacheAuthProvider
            , Provider<MitalorService> mitalorServiceProvider
            , Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider
            , Provider<DateTimeHelper> dateTimeProvider
            , Provider<DeviceIdentity> deviceInfoProvider) {
        return new ViewModelFactory(
                cacheAuthProvider
                , mitalorServiceProvider
                , apLogAnalyticProvider
                , dateTimeProvider
                , deviceInfoProvider);
    }

    /**
     * Argument order must match VoucherViewModel's constructor: cache, service, analytics
     * publisher, date-time helper, device identity.
     */
    public static VoucherViewModel newInstance(
            AuthCache cacheAuth
            , MitalorService mitalorService
            , DefaultAnalyticsPublisher analyticsPublisher
            , DateTimeHelper dateTime
            , DeviceIdentity deviceInfo) {
        return new VoucherViewModel(
                cacheAuth
                , mitalorService
                , analyticsPublisher
                , dateTime
                , deviceInfo);
    }

    /**
     * Every call yields a distinct VoucherViewModel; whether its dependencies are shared depends
     * on how each provider is scoped.
     */
    public VoucherViewModel provide() {
        return newInstance(
                this.cacheAuthProvider.get()
                , this.mitalorServiceProvider.get()
                , this.apLogAnalyticProvider.get()
                , this.dateTimeProvider.get()
                , this.deviceInfoProvider.get()
        );
    }
}
