/*
 * Supplies OtpViewModel instances to Dagger from five stored providers. Nothing is resolved when
 * the factory is built. get() pulls a UserRenovationRepository, AuthRemoteSource, AuthCache,
 * DefaultAnalyticsPublisher and DeviceIdentity and passes them to newInstance, which forwards them
 * to the OtpViewModel constructor in that order. Unlike the other view model factories here, this
 * one also needs the AuthRemoteSource provider.
 */
package app.ui.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.account.api.AuthRemoteSource;
import app.account.api.UserRenovationRepository;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

public final class RenovationSubmitFactory implements Factory<OtpViewModel> {
  private final Provider<UserRenovationRepository> userRenovationServiceProvider;

  /**
   * The only provider in these factories that yields an AuthRemoteSource. Only OtpViewModel
   * receives one.
   */
  private final Provider<AuthRemoteSource> authenticationNewApiServiceProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  public RenovationSubmitFactory(
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<AuthRemoteSource> authenticationNewApiServiceProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    this.userRenovationServiceProvider = userRenovationServiceProvider;
    this.authenticationNewApiServiceProvider = authenticationNewApiServiceProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public OtpViewModel get() {
    // All five providers are queried on every call. Whether two OtpViewModel instances share a
    // dependency depends on each provider's scope.
    return newInstance(userRenovationServiceProvider.get(), authenticationNewApiServiceProvider.get(), cacheAuthProvider.get(), apLogAnalyticProvider.get(), deviceInfoProvider.get());
  }

  /**
   * Same effect as the constructor. The parameter order must match the fields get() reads.
   */
  public static RenovationSubmitFactory create(
      Provider<UserRenovationRepository> userRenovationServiceProvider,
      Provider<AuthRemoteSource> authenticationNewApiServiceProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    return new RenovationSubmitFactory(userRenovationServiceProvider, authenticationNewApiServiceProvider, cacheAuthProvider, apLogAnalyticProvider, deviceInfoProvider);
  }

  /**
   * Parameter order here fixes the argument order in get(): repository, remote source, cache,
   * publisher, device identity.
   */
  public static OtpViewModel newInstance(UserRenovationRepository userRenovationService,
      AuthRemoteSource authenticationNewApiService, AuthCache cacheAuth,
      DefaultAnalyticsPublisher apLogAnalytic, DeviceIdentity deviceInfo) {
    return new OtpViewModel(userRenovationService, authenticationNewApiService, cacheAuth, apLogAnalytic, deviceInfo);
  }
}
