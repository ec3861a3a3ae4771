/*
 * Builds RegistrationDedupViewModel instances for Dagger from four stored providers. Each get call
 * resolves every provider and passes the values to newInstance in constructor order, so every call
 * returns a new view model.
 */
package app.bjj.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.bjj.service.UserApiRepository;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

public final class DedupPageViewModelFactory implements Factory<RegistrationDedupViewModel> {
  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<UserApiRepository> bjjServiceProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  public DedupPageViewModelFactory(Provider<DeviceIdentity> deviceInfoProvider,
      Provider<UserApiRepository> bjjServiceProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.bjjServiceProvider = bjjServiceProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  @Override
  public RegistrationDedupViewModel get() {
    // Resolution runs left to right, so a provider that throws stops the rest from being called.
    return newInstance(deviceInfoProvider.get(), bjjServiceProvider.get(), cacheAuthProvider.get(), apLogAnalyticProvider.get());
  }

  public static DedupPageViewModelFactory create(Provider<DeviceIdentity> deviceInfoProvider,
      Provider<UserApiRepository> bjjServiceProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    return new DedupPageViewModelFactory(deviceInfoProvider, bjjServiceProvider, cacheAuthProvider, apLogAnalyticProvider);
  }

  /**
   * Argument order here must match the RegistrationDedupViewModel constructor, which differs from
   * the create parameter list only if edited.
   */
  public static RegistrationDedupViewModel newInstance(DeviceIdentity deviceInfo,
      UserApiRepository bjjService, AuthCache cacheAuth, DefaultAnalyticsPublisher apLogAnalytic) {
    return new RegistrationDedupViewModel(deviceInfo, bjjService, cacheAuth, apLogAnalytic);
  }
}
