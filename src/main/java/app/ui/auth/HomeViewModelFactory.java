/*
 * Builds HomeViewModel instances for Dagger from seven providers. Each get() call pulls one value
 * from every provider and passes them to newInstance, which calls the view-model constructor.
 * Nothing is cached here, so whether instances are shared depends only on what each provider
 * returns.
 */
package app.ui.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.api.AuthRemoteSource;
import app.account.api.BackendRepository;
import app.account.api.UserRenovationRepository2;
import app.di.core.cache.AuthCache;
import app.di.data.model.RemoteConfigRepository;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  /**
   * The providers themselves are held rather than their values, so each dependency is resolved
   * when get() is called, not when the factory is built.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<AuthRemoteSource> authenticationNewApiServiceProvider;

  private final Provider<UserRenovationRepository2> homeRenovationServiceProvider;

  private final Provider<BackendRepository> homeServiceProvider;

  private final Provider<DefaultAnalyticsPublisher> logAnalyticProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Stores the providers as given without null checks. A null provider therefore fails only later,
   * when get() calls it.
   */
  public HomeViewModelFactory(Provider<AuthCache> cacheAuthProvider,
      Provider<AuthRemoteSource> authenticationNewApiServiceProvider,
      Provider<UserRenovationRepository2> homeRenovationServiceProvider,
      Provider<BackendRepository> homeServiceProvider,
      Provider<DefaultAnalyticsPublisher> logAnalyticProvider, Provider<DeviceIdentity> deviceInfoProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.cacheAuthProvider = cacheAuthProvider;
    this.authenticationNewApiServiceProvider = authenticationNewApiServiceProvider;
    this.homeRenovationServiceProvider = homeRenovationServiceProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.logAnalyticProvider = logAnalyticProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates arguments left to right, so cacheAuthProvider is queried first and
    // remoteConfigRepositoryProvider last. This order matters only if the providers have side
    // effects.
    return newInstance(cacheAuthProvider.get(), authenticationNewApiServiceProvider.get(), homeRenovationServiceProvider.get(), homeServiceProvider.get(), logAnalyticProvider.get(), deviceInfoProvider.get(), remoteConfigRepositoryProvider.get());
  }

  /**
   * Does exactly what the constructor does, so the factory can also be obtained through a static
   * method.
   */
  public static HomeViewModelFactory create(Provider<AuthCache> cacheAuthProvider,
      Provider<AuthRemoteSource> authenticationNewApiServiceProvider,
      Provider<UserRenovationRepository2> homeRenovationServiceProvider,
      Provider<BackendRepository> homeServiceProvider,
      Provider<DefaultAnalyticsPublisher> logAnalyticProvider, Provider<DeviceIdentity> deviceInfoProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new HomeViewModelFactory(cacheAuthProvider, authenticationNewApiServiceProvider, homeRenovationServiceProvider, homeServiceProvider, logAnalyticProvider, deviceInfoProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Builds directly from values, bypassing providers. The argument order must match the
   * HomeViewModel constructor.
   */
  public static HomeViewModel newInstance(AuthCache cacheAuth,
      AuthRemoteSource authenticationNewApiService, UserRenovationRepository2 homeRenovationService,
      BackendRepository homeService, DefaultAnalyticsPublisher logAnalytic, DeviceIdentity deviceInfo,
      RemoteConfigRepository remoteConfigRepository) {
    // All seven parameter types differ, so arguments passed in the wrong order fail to compile
    // rather than silently swapping dependencies.
    return new HomeViewModel(cacheAuth, authenticationNewApiService, homeRenovationService, homeService, logAnalytic, deviceInfo, remoteConfigRepository);
  }
}
