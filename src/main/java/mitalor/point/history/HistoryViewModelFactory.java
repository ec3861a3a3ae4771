/*
 * Builds HistoryViewModel instances. The factory keeps six providers, one per constructor
 * argument, including the SavedStateHandle. Each get reads all six and hands the values to
 * newInstance, which calls the constructor in a fixed order. create is a static shortcut for the
 * constructor. newInstance is public so that callers holding real values can skip the providers.
 */
package mitalor.point.history;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.DefaultAnalyticsPublisher;
import app.di.common.DateTimeHelper;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import mitalor.MitalorService;

/**
 * This is the {@link Factory} for {@link HistoryViewModel}.
 * It builds the view model from the providers of its dependencies.
 */
public final class HistoryViewModelFactory implements Factory<HistoryViewModel> {

    /**
     * Each field is read on every get, so a view model gets whatever its provider returns at that
     * moment. The factory keeps no state of its own beyond these references.
     */
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<MitalorService> mitalorServiceProvider;
    private final Provider<DateTimeHelper> dateTimeProvider;
    private final Provider<AuthCache> cacheAuthProvider;
    private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;
    private final Provider<DeviceIdentity> deviceInfoProvider;

    /**
     * Stores the providers as given. Nothing is read from them until get is called, so building
     * the factory triggers no dependency creation.
     */
    public HistoryViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
                                   Provider<MitalorService> mitalorServiceProvider,
                                   Provider<DateTimeHelper> dateTimeProvider,
                                   Provider<AuthCache> cacheAuthProvider,
                                   Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
                                   Provider<DeviceIdentity> deviceInfoProvider
    ) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.mitalorServiceProvider = mitalorServiceProvider;
        this.dateTimeProvider = dateTimeProvider;
        this.cacheAuthProvider = cacheAuthProvider;
        this.apLogAnalyticProvider = apLogAnalyticProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    public static HistoryViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
                                                 Provider<MitalorService> mitalorServiceProvider,
                                                 Provider<DateTimeHelper> dateTimeProvider,
                                                 Provider<AuthCache> cacheAuthProvider,
                                                 Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
                                                 Provider<DeviceIdentity> deviceInfoProvider

    ) {
        // Same as calling the constructor; the parameter order matches it one for one.
        return new HistoryViewModelFactory(savedStateHandleProvider, mitalorServiceProvider, dateTimeProvider, cacheAuthProvider, apLogAnalyticProvider, deviceInfoProvider);
    }

    public static HistoryViewModel newInstance(SavedStateHandle savedStateHandle, MitalorService mitalorService,
                                               DateTimeHelper dateTimeHelper, AuthCache cacheAuth,
                                               DefaultAnalyticsPublisher apLogAnalytic,
                                               DeviceIdentity deviceInfo
    ) {
        // The constructor arguments go in this order: saved state, MitalorService, date-time
        // helper, auth cache, analytics publisher, device identity.
        return new HistoryViewModel(savedStateHandle, mitalorService, dateTimeHelper, cacheAuth, apLogAnalytic, deviceInfo);
    }

    @Override
    public HistoryViewModel get() {
        // Each call returns a new view model and reads all six providers in the order newInstance
        // expects them.
        return newInstance(savedStateHandleProvider.get(), mitalorServiceProvider.get(), dateTimeProvider.get(), cacheAuthProvider.get(), apLogAnalyticProvider.get(), deviceInfoProvider.get());
    }

}
