/*
 * Builds VoucherHistoryViewModel instances for Dagger. The factory keeps six providers, one per
 * constructor dependency: saved state, the Mitalor service, an analytics publisher, the auth
 * cache, device identity and a date-time helper. Each get() draws one value from every provider
 * and passes them through newInstance to the constructor, so each call returns a new view model.
 */
package com.app.feature.mitalor.ui.voucherhistory;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import mitalor.MitalorService;
import app.di.common.DateTimeHelper;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

public final class VoucherHistoryViewModelFactory implements Factory<VoucherHistoryViewModel>  {

    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<MitalorService> mitalorServiceProvider;
    private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;
    private final Provider<AuthCache> cacheAuthProvider;
    private final Provider<DeviceIdentity> deviceInfoProvider;
    private final Provider<DateTimeHelper> dateTimeProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get() runs.
     */
    public VoucherHistoryViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
                                          Provider<MitalorService> mitalorServiceProvider,
                                          Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
                                          Provider<AuthCache> cacheAuthProvider,
                                          Provider<DeviceIdentity> deviceInfoProvider,
                                          Provider<DateTimeHelper> dateTimeProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.mitalorServiceProvider = mitalorServiceProvider;
        this.apLogAnalyticProvider = apLogAnalyticProvider;
        this.cacheAuthProvider = cacheAuthProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.dateTimeProvider = dateTimeProvider;
    }

    /**
     * Static creator that takes the same six providers in the same order as the constructor.
     */
    public static VoucherHistoryViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
                                                        Provider<MitalorService> mitalorServiceProvider,
                                                        Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
                                                        Provider<AuthCache> cacheAuthProvider,
                                                        Provider<DeviceIdentity> deviceInfoProvider, Provider<DateTimeHelper> dateTimeProvider) {
        return new VoucherHistoryViewModelFactory(savedStateHandleProvider, mitalorServiceProvider, apLogAnalyticProvider, cacheAuthProvider, deviceInfoProvider, dateTimeProvider);
    }

    /**
     * Argument order must match the VoucherHistoryViewModel constructor: state, service,
     * publisher, cache, device identity, date-time helper. Because all six types differ, a swapped
     * argument fails to compile instead of mixing values.
     */
    public static VoucherHistoryViewModel newInstance(SavedStateHandle state, MitalorService mitalor,
                                                      DefaultAnalyticsPublisher analyticPublisher,
                                                      AuthCache cache, DeviceIdentity deviceInfo, DateTimeHelper dateTimeHelper) {
        return new VoucherHistoryViewModel(state, mitalor, analyticPublisher, cache, deviceInfo, dateTimeHelper);
    }

    /**
     * Reads the providers in constructor order; keeping the returned instance is left to the
     * caller.
     */
    @Override
    public VoucherHistoryViewModel get() {
        return newInstance(savedStateHandleProvider.get(), mitalorServiceProvider.get(), apLogAnalyticProvider.get(),
                cacheAuthProvider.get(), deviceInfoProvider.get(), dateTimeProvider.get());
    }

}
