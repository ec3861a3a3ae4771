/*
 * Builds ChangeEmailViewModel instances for Dagger from five providers. get resolves each provider
 * at call time and forwards the values to newInstance, the only place the constructor is called;
 * create wraps the providers into a factory without resolving any of them.
 */
package app.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.DefaultAnalyticsPublisher;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.account.api.AuthRemoteSource;
import app.account.api.UserRenovationRepository;

/**
 * Produces ChangeEmailViewModel, even though the class name says ProfileViewModel; nothing else is
 * created here.
 */
public final class ProfileViewModelFactory implements Factory<ChangeEmailViewModel> {
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<UserRenovationRepository> userRenovationServiceProvider;

  private final Provider<AuthRemoteSource> authenticationNewApiServiceProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<DefaultAnalyticsPublisher> logAnalyticProvider;

  public ProfileViewModelFactory(Provider<AuthCache> cacheAuthProvider,
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<AuthRemoteSource> authenticationNewApiServiceProvider,
      Provider<DeviceIdentity> deviceInfoProvider,
      Provider<DefaultAnalyticsPublisher> logAnalyticProvider) {
    this.cacheAuthProvider = cacheAuthProvider;
    this.userRenovationServiceProvider = userRenovationServiceProvider;
    this.authenticationNewApiServiceProvider = authenticationNewApiServiceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.logAnalyticProvider = logAnalyticProvider;
  }

  @Override
  public ChangeEmailViewModel get() {
    // Called per request: every get returns a new view model, and the values passed in follow each
    // provider's own scoping.
    return newInstance(cacheAuthProvider.get(), userRenovationServiceProvider.get(), authenticationNewApiServiceProvider.get(), deviceInfoProvider.get(), logAnalyticProvider.get());
  }

  public static ProfileViewModelFactory create(Provider<AuthCache> cacheAuthProvider,
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<AuthRemoteSource> authenticationNewApiServiceProvider,
      Provider<DeviceIdentity> deviceInfoProvider,
      Provider<DefaultAnalyticsPublisher> logAnalyticProvider) {
    // Same as calling the constructor; the factory caches no view model.
    return new ProfileViewModelFactory(cacheAuthProvider, userRenovationServiceProvider, authenticationNewApiServiceProvider, deviceInfoProvider, logAnalyticProvider);
  }

  /**
   * Static, so a view model can be built from already-resolved values without a factory; argument
   * order matches the ChangeEmailViewModel constructor.
   */
  public static ChangeEmailViewModel newInstance(AuthCache cacheAuth,
      UserRenovationRepository userRenovationService,
      AuthRemoteSource authenticationNewApiService, DeviceIdentity deviceInfo,
      DefaultAnalyticsPublisher logAnalytic) {
    return new ChangeEmailViewModel(cacheAuth, userRenovationService, authenticationNewApiService, deviceInfo, logAnalytic);
  }
}
