/*
 * Builds ChangeNameViewModel instances from four providers. get takes one value from each
 * provider, in the order device identity, auth cache, user renovation repository, analytics
 * publisher. It hands them to newInstance, which passes them in that same order to the view-model
 * constructor. create is a static shorthand for the constructor.
 */
package app.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.api.UserRenovationRepository;
import app.analytics.DefaultAnalyticsPublisher;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;

public final class ProfileViewModelFactory2 implements Factory<ChangeNameViewModel> {
  /**
   * Providers are stored instead of values, so the dependencies are looked up on every get call,
   * not once at construction.
   */
  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<UserRenovationRepository> userRenovationServiceProvider;

  private final Provider<DefaultAnalyticsPublisher> logAnalyticProvider;

  public ProfileViewModelFactory2(Provider<DeviceIdentity> deviceInfoProvider,
                                  Provider<AuthCache> cacheAuthProvider,
                                  Provider<UserRenovationRepository> userRenovationServiceProvider,
                                  Provider<DefaultAnalyticsPublisher> logAnalyticProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.userRenovationServiceProvider = userRenovationServiceProvider;
    this.logAnalyticProvider = logAnalyticProvider;
  }

  @Override
  public ChangeNameViewModel get() {
    // Each call builds a separate view model; nothing is cached in this factory.
    return newInstance(deviceInfoProvider.get(), cacheAuthProvider.get(), userRenovationServiceProvider.get(), logAnalyticProvider.get());
  }

  public static ProfileViewModelFactory2 create(
    Provider<DeviceIdentity> deviceInfoProvider,
    Provider<AuthCache> cacheAuthProvider,
    Provider<UserRenovationRepository> userRenovationServiceProvider,
    Provider<DefaultAnalyticsPublisher> logAnalyticProvider) {
    return new ProfileViewModelFactory2(deviceInfoProvider, cacheAuthProvider, userRenovationServiceProvider, logAnalyticProvider);
  }

  /**
   * Usable without providers when the four dependencies are already at hand; it does nothing
   * beyond calling the constructor.
   */
  public static ChangeNameViewModel newInstance(DeviceIdentity deviceInfone,
                                                AuthCache cacheAuthtwo,
                                                UserRenovationRepository userRenovationServiceThree,
                                                DefaultAnalyticsPublisher logAnalyticFour) {
    return new ChangeNameViewModel(deviceInfone, cacheAuthtwo, userRenovationServiceThree, logAnalyticFour);
  }
}
