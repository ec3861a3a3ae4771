/*
 * Builds HomeViewModel instances for Dagger from seven Providers: the auth cache, remote auth
 * source, two repositories, analytics publisher, device identity and remote config. The
 * constructor and create() only store the providers; get() resolves all seven at once and hands
 * them to newInstance, which calls the HomeViewModel constructor. Field, constructor, create and
 * newInstance parameters all use the same order, so adding or moving a dependency means updating
 * each of them together, or values land in the wrong slot when types coincide.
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

public final class HomeViewModelFactory2 implements Factory<HomeViewModel> {
  /**
   * Providers are kept unresolved so a dependency is looked up only when a view model is actually
   * requested.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<AuthRemoteSource> authenticationNewApiServiceProvider;

  private final Provider<UserRenovationRepository2> homeRenovationServiceProvider;

  private final Provider<BackendRepository> homeServiceProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  public HomeViewModelFactory2(Provider<AuthCache> cacheAuthProvider,
      Provider<AuthRemoteSource> authenticationNewApiServiceProvider,
      Provider<UserRenovationRepository2> homeRenovationServiceProvider,
      Provider<BackendRepository> homeServiceProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeviceIdentity> deviceInfoProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider) {
    this.cacheAuthProvider = cacheAuthProvider;
    this.authenticationNewApiServiceProvider = authenticationNewApiServiceProvider;
    this.homeRenovationServiceProvider = homeRenovationServiceProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
  }

  @Override
  public HomeViewModel get() {
    // Every call yields a separate HomeViewModel; any sharing of its dependencies comes from the
    // providers' own scoping, not from this factory.
    return newInstance(cacheAuthProvider.get(), authenticationNewApiServiceProvider.get(), homeRenovationServiceProvider.get(), homeServiceProvider.get(), apLogAnalyticProvider.get(), deviceInfoProvider.get(), apRemoteConfigProvider.get());
  }

  /**
   * Equivalent to the constructor: parameters are passed through in order and none of the
   * providers is invoked.
   */
  public static HomeViewModelFactory2 create(Provider<AuthCache> cacheAuthProvider,
      Provider<AuthRemoteSource> authRemoteSourceProvider,
      Provider<UserRenovationRepository2> homeRenovationServiceProvider,
      Provider<BackendRepository> homeServiceProvider,
      Provider<DefaultAnalyticsPublisher> analyticsPublisherProvider,
      Provider<DeviceIdentity> deviceIdentityProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new HomeViewModelFactory2(cacheAuthProvider, authRemoteSourceProvider, homeRenovationServiceProvider, homeServiceProvider, analyticsPublisherProvider, deviceIdentityProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Lets callers that already hold all seven dependencies build the view model without providers
   * or a factory instance.
   */
  public static HomeViewModel newInstance(AuthCache cacheAuth, AuthRemoteSource authRemoteSource,
      UserRenovationRepository2 homeRenovationService, BackendRepository homeService,
      DefaultAnalyticsPublisher analyticsPublisher, DeviceIdentity deviceIdentity,
      RemoteConfigRepository remoteConfigRepository) {
    return new HomeViewModel(cacheAuth, authRemoteSource, homeRenovationService, homeService, analyticsPublisher, deviceIdentity, remoteConfigRepository);
  }
}
