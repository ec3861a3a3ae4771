/*
 * Builds a ConnectedAppsViewModel from four dependencies. get() resolves each held provider once
 * and passes the values to newInstance, which calls the constructor directly. create is the static
 * way to wrap the providers.
 */
package app.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.api.UserRenovationRepository;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

public final class UserRenovationViewModelFactory implements Factory<ConnectedAppsViewModel> {
  /**
   * The field order matches the constructor and newInstance order: cache, repository, analytics,
   * then device info. AuthViewModelFactory puts device info before analytics instead, but their
   * types differ, so a swapped pair would not compile.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<UserRenovationRepository> userRenovationServiceProvider;

  private final Provider<DefaultAnalyticsPublisher> logAnalyticProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  public UserRenovationViewModelFactory(Provider<AuthCache> cacheAuthProvider,
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<DefaultAnalyticsPublisher> logAnalyticProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    this.cacheAuthProvider = cacheAuthProvider;
    this.userRenovationServiceProvider = userRenovationServiceProvider;
    this.logAnalyticProvider = logAnalyticProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public ConnectedAppsViewModel get() {
    // Providers are asked in argument order. If one throws, the later ones are not asked and no
    // view model is made.
    return newInstance(cacheAuthProvider.get(), userRenovationServiceProvider.get(), logAnalyticProvider.get(), deviceInfoProvider.get());
  }

  public static UserRenovationViewModelFactory create(Provider<AuthCache> cacheAuthProvider,
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<DefaultAnalyticsPublisher> logAnalyticProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    return new UserRenovationViewModelFactory(cacheAuthProvider, userRenovationServiceProvider, logAnalyticProvider, deviceInfoProvider);
  }

  public static ConnectedAppsViewModel newInstance(AuthCache cacheAuth,
      UserRenovationRepository userRenovationRepository,
      DefaultAnalyticsPublisher analyticsPublisher, DeviceIdentity deviceIdentity) {
    return new ConnectedAppsViewModel(cacheAuth, userRenovationRepository, analyticsPublisher, deviceIdentity);
  }
}
