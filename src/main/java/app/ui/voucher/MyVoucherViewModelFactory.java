/*
 * Dagger factory for MyVoucherViewModel. It keeps providers for saved state, the service,
 * analytics, auth cache, device identity and the date-time helper. Each get() pulls one instance
 * from each and passes them to the constructor. create() wires the factory, and newInstance()
 * builds from objects the caller already holds.
 */
package app.ui.voucher;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import mitalor.MitalorService;
import app.analytics.DefaultAnalyticsPublisher;
import app.di.common.DateTimeHelper;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;

public final class MyVoucherViewModelFactory implements Factory<MyVoucherViewModel> {
  /**
   * Only providers are kept, so no dependency is fetched until get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MitalorService> mitalorServiceProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<DateTimeHelper> dateTimeProvider;

  public MyVoucherViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
       Provider<MitalorService> mitalorServiceProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DeviceIdentity> deviceInfoProvider, Provider<DateTimeHelper> dateTimeProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mitalorServiceProvider = mitalorServiceProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public MyVoucherViewModel get() {
    // Must stay in the same order as newInstance and the MyVoucherViewModel constructor. The six
    // parameter types are all distinct, so a swap is a compile error.
    return newInstance(savedStateHandleProvider.get(), mitalorServiceProvider.get(), apLogAnalyticProvider.get(), cacheAuthProvider.get(), deviceInfoProvider.get(), dateTimeProvider.get());
  }

  public static MyVoucherViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
       Provider<MitalorService> mitalorServiceProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DeviceIdentity> deviceInfoProvider, Provider<DateTimeHelper> dateTimeProvider) {
    return new MyVoucherViewModelFactory(savedStateHandleProvider, mitalorServiceProvider, apLogAnalyticProvider, cacheAuthProvider, deviceInfoProvider, dateTimeProvider);
  }

  /**
   * Skips the providers entirely and constructs a new view model from the six given objects on
   * each call.
   */
  public static MyVoucherViewModel newInstance(SavedStateHandle savedStateHandle,
      MitalorService mitalorService, DefaultAnalyticsPublisher apLogAnalytic, AuthCache cacheAuth,
      DeviceIdentity deviceInfo, DateTimeHelper dateTimeHelper) {
    return new MyVoucherViewModel(savedStateHandle, mitalorService, apLogAnalytic, cacheAuth, deviceInfo, dateTimeHelper);
  }
}
