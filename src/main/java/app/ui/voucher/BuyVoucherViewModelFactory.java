/*
 * Dagger factory for BuyVoucherViewModel. It keeps one provider per dependency, and each get()
 * asks all six for an instance and passes them to the constructor. create() wires a factory from
 * providers. newInstance() builds a view model straight from objects the caller already has.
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

public final class BuyVoucherViewModelFactory implements Factory<BuyVoucherViewModel> {
  /**
   * Providers are stored instead of instances, so each get() fetches its dependencies at that
   * moment rather than at factory creation.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MitalorService> mitalorServiceProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<DateTimeHelper> dateTimeProvider;

  public BuyVoucherViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MitalorService> mitalorServiceProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DeviceIdentity> deviceInfoProvider,
      Provider<DateTimeHelper> dateTimeProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mitalorServiceProvider = mitalorServiceProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public BuyVoucherViewModel get() {
    // The argument order must match newInstance: saved state, service, analytics publisher, auth
    // cache, device identity, then date-time helper. All six types differ, so a misordered call
    // fails to compile.
    return newInstance(savedStateHandleProvider.get(), mitalorServiceProvider.get(), apLogAnalyticProvider.get(), cacheAuthProvider.get(), deviceInfoProvider.get(), dateTimeProvider.get());
  }

  public static BuyVoucherViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
       Provider<MitalorService> mitalorServiceProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DeviceIdentity> deviceInfoProvider,
      Provider<DateTimeHelper> dateTimeProvider) {
    return new BuyVoucherViewModelFactory(savedStateHandleProvider, mitalorServiceProvider, apLogAnalyticProvider, cacheAuthProvider, deviceInfoProvider, dateTimeProvider);
  }

  /**
   * No provider is involved here. The caller must have all six dependencies ready, and each call
   * constructs a new view model.
   */
  public static BuyVoucherViewModel newInstance(SavedStateHandle savedStateHandle,
      MitalorService mitalorService, DefaultAnalyticsPublisher apLogAnalytic, AuthCache cacheAuth,
      DeviceIdentity deviceInfo, DateTimeHelper dateTimeHelper) {
    return new BuyVoucherViewModel(savedStateHandle, mitalorService, apLogAnalytic, cacheAuth, deviceInfo, dateTimeHelper);
  }
}
