/*
 * Builds OtherBoundViewModel instances for Dagger from four providers. Each get() call pulls one
 * value from every provider and passes them to newInstance, which calls the view-model constructor
 * with no caching. create and newInstance take their arguments in the same order as the
 * constructor: device identity, auth cache, analytics publisher, then remote auth source.
 */
package app.ui.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.api.AuthRemoteSource;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

public final class OtherBoundViewModelFactory implements Factory<OtherBoundViewModel> {
  /**
   * Fields are declared in a different order from the constructor parameters. The parameter order
   * is the one that get, create and newInstance follow.
   */
  private final Provider<AuthRemoteSource> authenticationNewApiServiceProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  public OtherBoundViewModelFactory(Provider<DeviceIdentity> deviceInfoProvider, Provider<AuthCache> cacheAuthProvider, Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider, Provider<AuthRemoteSource> authenticationNewApiServiceProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.authenticationNewApiServiceProvider = authenticationNewApiServiceProvider;
  }

  @Override
  public OtherBoundViewModel get() {
    // The providers are queried left to right in constructor order, so deviceInfoProvider is
    // called first and authenticationNewApiServiceProvider last. Because all four types differ, a
    // misordered call would not compile.
    return newInstance(deviceInfoProvider.get(), cacheAuthProvider.get(), apLogAnalyticProvider.get(), authenticationNewApiServiceProvider.get());
  }

  public static OtherBoundViewModelFactory create(
      Provider<DeviceIdentity> deviceInfoProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthRemoteSource> authenticationNewApiServiceProvider) {
    return new OtherBoundViewModelFactory(deviceInfoProvider, cacheAuthProvider, apLogAnalyticProvider, authenticationNewApiServiceProvider);
  }

  public static OtherBoundViewModel newInstance(DeviceIdentity deviceInfo,
      AuthCache cacheAuth, DefaultAnalyticsPublisher apLogAnalytic, AuthRemoteSource authenticationNewApiService) {
    return new OtherBoundViewModel(deviceInfo, cacheAuth, apLogAnalytic, authenticationNewApiService);
  }
}
