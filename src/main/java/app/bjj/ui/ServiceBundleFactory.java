/*
 * Builds a PersonalDataViewModel from five dependencies: the constructor or create stores one
 * provider per dependency, and each get call asks every provider for a current value and passes
 * the values to newInstance in a fixed order. The providers are held rather than their values, so
 * nothing is resolved until get runs, and each call yields a new view model.
 */
package app.bjj.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.bjj.service.UserApiRepository;
import app.di.common.DateTimeHelper;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

public final class ServiceBundleFactory implements Factory<PersonalDataViewModel> {
  private final Provider<UserApiRepository> bjjServiceProvider;

  private final Provider<DateTimeHelper> dateTimeProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  public ServiceBundleFactory(Provider<UserApiRepository> bjjServiceProvider,
      Provider<DateTimeHelper> dateTimeProvider, Provider<DeviceIdentity> deviceInfoProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.bjjServiceProvider = bjjServiceProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  public static ServiceBundleFactory create(Provider<UserApiRepository> bjjServiceProvider,
      Provider<DateTimeHelper> dateTimeProvider, Provider<DeviceIdentity> deviceInfoProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new ServiceBundleFactory(bjjServiceProvider, dateTimeProvider, deviceInfoProvider, apLogAnalyticProvider, cacheAuthProvider);
  }

  /**
   * Callers that already hold all five dependencies can use this without providers, and get routes
   * through here so both paths construct the view model the same way.
   */
  public static PersonalDataViewModel newInstance(UserApiRepository bjjService,
      DateTimeHelper dateTime, DeviceIdentity deviceInfo,
      DefaultAnalyticsPublisher apLogAnalytic, AuthCache cacheAuth) {
    return new PersonalDataViewModel(bjjService, dateTime, deviceInfo, apLogAnalytic, cacheAuth);
  }

  @Override
  public PersonalDataViewModel get() {
    // Providers are queried in the order repository, date-time helper, device identity, analytics,
    // auth cache, which is also when any lazy provider first creates its value.
    return newInstance(bjjServiceProvider.get(), dateTimeProvider.get(), deviceInfoProvider.get(), apLogAnalyticProvider.get(), cacheAuthProvider.get());
  }
}
