/*
 * Builds RegistrationViewModel objects from four Providers: get() resolves each provider and
 * passes the values to newInstance, which calls the constructor. create and the public constructor
 * give the same factory, and newInstance serves callers that already hold the four values.
 */
package app.ui.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.api.UserRenovationRepository;
import app.analytics.DefaultAnalyticsPublisher;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;

public final class RenovationFactory implements Factory<RegistrationViewModel> {
  private final Provider<UserRenovationRepository> userRenovationServiceProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  public RenovationFactory(
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    this.userRenovationServiceProvider = userRenovationServiceProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public RegistrationViewModel get() {
    return newInstance(userRenovationServiceProvider.get(), apLogAnalyticProvider.get(), cacheAuthProvider.get(), deviceInfoProvider.get());
  }

  public static RenovationFactory create(
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    return new RenovationFactory(userRenovationServiceProvider, apLogAnalyticProvider, cacheAuthProvider, deviceInfoProvider);
  }

  /**
   * Passes the arguments to the RegistrationViewModel constructor in this exact order with no
   * checks, so null values pass straight through.
   */
  public static RegistrationViewModel newInstance(
      UserRenovationRepository userRenovationService, DefaultAnalyticsPublisher apLogAnalytic,
      AuthCache cacheAuth, DeviceIdentity deviceInfo) {
    return new RegistrationViewModel(userRenovationService, apLogAnalytic, cacheAuth, deviceInfo);
  }
}
