/*
 * Builds BiometricViewModel instances for dependency injection. The six providers passed to create
 * or to the constructor are kept as they are. Each get call pulls one value from every provider
 * and passes them to newInstance, which calls the view model constructor. newInstance can also be
 * called directly with ready values, which skips the providers. The factory keeps no state besides
 * the providers, so one instance can serve any number of get calls.
 */
package app.ui.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.api.AuthRemoteSource;
import app.account.api.UserRenovationRepository2;
import app.auth.api.ApiClient;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

public final class AuthPresenterFactory implements Factory<BiometricViewModel> {
  /**
   * The providers are held, not resolved, so no dependency is created until get runs.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<AuthRemoteSource> authRemoteSourceProvider;

  private final Provider<UserRenovationRepository2> userRenovationRepositoryProvider;

  private final Provider<DefaultAnalyticsPublisher> logAnalyticProvider;

  private final Provider<DeviceIdentity> deviceIdentityProvider;

  private final Provider<ApiClient> apiClientProvider;

  public AuthPresenterFactory(Provider<AuthCache> cacheAuthProvider,
      Provider<AuthRemoteSource> authRemoteSourceProvider,
      Provider<UserRenovationRepository2> userRenovationRepositoryProvider,
      Provider<DefaultAnalyticsPublisher> logAnalyticProvider,
      Provider<DeviceIdentity> deviceIdentityProvider, Provider<ApiClient> apiClientProvider) {
    this.cacheAuthProvider = cacheAuthProvider;
    this.authRemoteSourceProvider = authRemoteSourceProvider;
    this.userRenovationRepositoryProvider = userRenovationRepositoryProvider;
    this.logAnalyticProvider = logAnalyticProvider;
    this.deviceIdentityProvider = deviceIdentityProvider;
    this.apiClientProvider = apiClientProvider;
  }

  public static AuthPresenterFactory create(Provider<AuthCache> cacheAuthProvider,
      Provider<AuthRemoteSource> authRemoteSourceProvider,
      Provider<UserRenovationRepository2> userRenovationRepositoryProvider,
      Provider<DefaultAnalyticsPublisher> logAnalyticProvider,
      Provider<DeviceIdentity> deviceIdentityProvider, Provider<ApiClient> apiClientProvider) {
    return new AuthPresenterFactory(cacheAuthProvider, authRemoteSourceProvider, userRenovationRepositoryProvider, logAnalyticProvider, deviceIdentityProvider, apiClientProvider);
  }

  /**
   * Parameter order mirrors the BiometricViewModel constructor, and get relies on that order when
   * it passes provider values by position.
   */
  public static BiometricViewModel newInstance(AuthCache cacheAuth,
      AuthRemoteSource authRemoteSource, UserRenovationRepository2 userRenovationRepository,
      DefaultAnalyticsPublisher logAnalytic, DeviceIdentity deviceIdentity, ApiClient apiClient) {
    return new BiometricViewModel(cacheAuth, authRemoteSource, userRenovationRepository, logAnalytic, deviceIdentity, apiClient);
  }

  @Override
  public BiometricViewModel get() {
    // Every provider is read again on each call, in field order. Whether two view models share a
    // dependency therefore depends on how that provider is bound, not on this factory.
    return newInstance(cacheAuthProvider.get(), authRemoteSourceProvider.get(), userRenovationRepositoryProvider.get(), logAnalyticProvider.get(), deviceIdentityProvider.get(), apiClientProvider.get());
  }
}
