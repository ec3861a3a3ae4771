/*
 * Builds ReferralStatusViewModel from five providers: device identity, user API repository, JSON
 * converter, auth cache and analytics publisher. create stores them through the constructor. get
 * reads each one once and passes the values to newInstance, which calls the view model
 * constructor. The class implements Factory without a type argument. get still declares
 * ReferralStatusViewModel as its return type, so callers holding this class directly get the typed
 * result.
 */
package app.bjj.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.bjj.service.UserApiRepository;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

public final class ReferralStatusViewModelFactory implements Factory {
  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<UserApiRepository> bjjServiceProvider;

  /**
   * Here the converter comes before the auth cache, the reverse of PresenterFactory4, so the two
   * factories' argument lists are not interchangeable.
   */
  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  public ReferralStatusViewModelFactory(Provider<DeviceIdentity> deviceInfoProvider,
      Provider<UserApiRepository> bjjServiceProvider, Provider<JsonConverter> dataConvertProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.bjjServiceProvider = bjjServiceProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  public static ReferralStatusViewModelFactory create(
      Provider<DeviceIdentity> deviceInfoProvider, Provider<UserApiRepository> bjjServiceProvider,
      Provider<JsonConverter> dataConvertProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    return new ReferralStatusViewModelFactory(deviceInfoProvider, bjjServiceProvider, dataConvertProvider, cacheAuthProvider, apLogAnalyticProvider);
  }

  /**
   * Arguments go straight to the ReferralStatusViewModel constructor in this order: device,
   * repository, converter, cache, analytics.
   */
  public static ReferralStatusViewModel newInstance(DeviceIdentity deviceInfo,
      UserApiRepository bjjService, JsonConverter dataConvert, AuthCache cacheAuth,
      DefaultAnalyticsPublisher apLogAnalytic) {
    return new ReferralStatusViewModel(deviceInfo, bjjService, dataConvert, cacheAuth, apLogAnalytic);
  }

  @Override
  public ReferralStatusViewModel get() {
    // Every call reads all five providers again and returns a new view model.
    return newInstance(deviceInfoProvider.get(), bjjServiceProvider.get(), dataConvertProvider.get(), cacheAuthProvider.get(), apLogAnalyticProvider.get());
  }
}
