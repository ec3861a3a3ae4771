/*
 * Builds AnalyticsTracker instances for Dagger from five providers. get() and getPresenter() pull
 * one value from each provider and pass them to newInstance, which calls the constructor directly.
 * Nothing is cached, so every call yields a new tracker, and its dependencies are as fresh as the
 * providers make them.
 */
package app.bjj.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.bjj.service.UserApiRepository;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

public final class BjjPresenterFactory implements Factory<AnalyticsTracker> {
  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<UserApiRepository> bjjServiceProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  public BjjPresenterFactory(Provider<DeviceIdentity> deviceInfoProvider,
      Provider<UserApiRepository> bjjServiceProvider, Provider<JsonConverter> dataConvertProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.bjjServiceProvider = bjjServiceProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return getPresenter();
  }

  public AnalyticsTracker getPresenter() {
    // Arguments are passed in the constructor's order: device identity, repository, converter,
    // auth cache, then analytics publisher.
    return newInstance(deviceInfoProvider.get(), bjjServiceProvider.get(), dataConvertProvider.get(), cacheAuthProvider.get(), apLogAnalyticProvider.get());
  }

  public static BjjPresenterFactory create(Provider<DeviceIdentity> deviceInfoProvider,
      Provider<UserApiRepository> bjjServiceProvider, Provider<JsonConverter> dataConvertProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    return new BjjPresenterFactory(deviceInfoProvider, bjjServiceProvider, dataConvertProvider, cacheAuthProvider, apLogAnalyticProvider);
  }

  /**
   * Static so generated code can build a tracker from values it already holds, without going
   * through the providers.
   */
  public static AnalyticsTracker newInstance(DeviceIdentity deviceInfo,
      UserApiRepository bjjService, JsonConverter dataConvert, AuthCache cacheAuth,
      DefaultAnalyticsPublisher apLogAnalytic) {
    return new AnalyticsTracker(deviceInfo, bjjService, dataConvert, cacheAuth, apLogAnalytic);
  }
}
