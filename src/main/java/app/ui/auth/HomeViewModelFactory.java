package app.ui.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.api.AuthRemoteDataSource;
import app.account.api.AuthRemoteSource;
import app.account.api.UserRenovationRepository2;
import app.di.common.RetryInterceptor;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

/**
 * Builds a new HomeViewModel on every get(). Each of the seven dependencies is taken from its
 * provider at that moment, so scoping is decided by the providers, not here.
 */
public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  /**
   * AuthRemoteDataSource and AuthRemoteSource are different types. Both are passed, in this order,
   * as the first two constructor arguments.
   */
  private final Provider<AuthRemoteDataSource> authenticationServiceProvider;

  private final Provider<AuthRemoteSource> authenticationNewApiServiceProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<RetryInterceptor> genericHelperProvider;

  private final Provider<DefaultAnalyticsPublisher> logAnalyticProvider;

  private final Provider<UserRenovationRepository2> homeRenovationServiceProvider;

  public HomeViewModelFactory(Provider<AuthRemoteDataSource> authenticationServiceProvider,
      Provider<AuthRemoteSource> authenticationNewApiServiceProvider,
      Provider<DeviceIdentity> deviceInfoProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<RetryInterceptor> genericHelperProvider,
      Provider<DefaultAnalyticsPublisher> logAnalyticProvider, Provider<UserRenovationRepository2> homeRenovationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.authenticationNewApiServiceProvider = authenticationNewApiServiceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.genericHelperProvider = genericHelperProvider;
    this.logAnalyticProvider = logAnalyticProvider;
    this.homeRenovationServiceProvider = homeRenovationServiceProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(authenticationServiceProvider.get(), authenticationNewApiServiceProvider.get(), deviceInfoProvider.get(), cacheAuthProvider.get(), genericHelperProvider.get(), logAnalyticProvider.get(), homeRenovationServiceProvider.get());
  }

  /**
   * Static entry for wiring code. It only stores the providers; nothing is fetched until get().
   */
  public static HomeViewModelFactory create(Provider<AuthRemoteDataSource> authenticationServiceProvider,
      Provider<AuthRemoteSource> authenticationNewApiServiceProvider,
      Provider<DeviceIdentity> deviceInfoProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<RetryInterceptor> genericHelperProvider,
      Provider<DefaultAnalyticsPublisher> logAnalyticProvider, Provider<UserRenovationRepository2> homeRenovationServiceProvider) {
    return new HomeViewModelFactory(authenticationServiceProvider, authenticationNewApiServiceProvider, deviceInfoProvider, cacheAuthProvider, genericHelperProvider, logAnalyticProvider, homeRenovationServiceProvider);
  }

  /**
   * Builds directly from values, bypassing providers. The argument order must match the
   * HomeViewModel constructor; all the types differ, so a reorder fails to compile.
   */
  public static HomeViewModel newInstance(AuthRemoteDataSource authenticationService,
      AuthRemoteSource authenticationNewApiService, DeviceIdentity deviceInfo, AuthCache cacheAuth,
      RetryInterceptor genericHelper, DefaultAnalyticsPublisher logAnalytic,
      UserRenovationRepository2 homeRenovationService) {
    return new HomeViewModel(authenticationService, authenticationNewApiService, deviceInfo, cacheAuth, genericHelper, logAnalytic, homeRenovationService);
  }
}
