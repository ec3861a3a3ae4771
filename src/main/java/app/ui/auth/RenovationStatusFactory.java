/*
 * Supplies NewRegisterViewModel instances to Dagger from four stored providers. Construction only
 * records the providers. Each get() resolves a UserRenovationRepository,
 * DefaultAnalyticsPublisher, AuthCache and DeviceIdentity, then passes them to newInstance, which
 * invokes the view model constructor with them in that order.
 */
package app.ui.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.api.UserRenovationRepository;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

public final class RenovationStatusFactory implements Factory<NewRegisterViewModel> {
  /**
   * Each provider field is read only in get(). None is dereferenced when the factory is built.
   */
  private final Provider<UserRenovationRepository> userRenovationServiceProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  public RenovationStatusFactory(
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DeviceIdentity> deviceInfoProvider) {
    this.userRenovationServiceProvider = userRenovationServiceProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public NewRegisterViewModel get() {
    // The argument order follows newInstance, which puts the repository first and the analytics
    // publisher before the cache. This differs from DeviceInfoViewModelFactory, so reordering the
    // providers needs matching changes in both places.
    return newInstance(userRenovationServiceProvider.get(), apLogAnalyticProvider.get(), cacheAuthProvider.get(), deviceInfoProvider.get());
  }

  /**
   * Static entry point that is equivalent to the constructor. It only captures the providers.
   */
  public static RenovationStatusFactory create(
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DeviceIdentity> deviceInfoProvider) {
    return new RenovationStatusFactory(userRenovationServiceProvider, apLogAnalyticProvider, cacheAuthProvider, deviceInfoProvider);
  }

  /**
   * Builds the view model directly from already resolved dependencies, bypassing the providers.
   */
  public static NewRegisterViewModel newInstance(UserRenovationRepository userRenovationService,
      DefaultAnalyticsPublisher apLogAnalytic, AuthCache cacheAuth, DeviceIdentity deviceInfo) {
    return new NewRegisterViewModel(userRenovationService, apLogAnalytic, cacheAuth, deviceInfo);
  }
}
