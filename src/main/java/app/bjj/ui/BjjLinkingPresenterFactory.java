/*
 * Builds BjjLinkingPresenter objects for dependency injection from four providers: repository,
 * device identity, auth cache and analytics publisher. get() pulls one value from each provider on
 * every call and passes them through newInstance, so each call yields a fresh presenter. create
 * and the public constructor only store the providers.
 */
package app.bjj.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.bjj.service.UserApiRepository;
import app.analytics.DefaultAnalyticsPublisher;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;

public final class BjjLinkingPresenterFactory implements Factory<BjjLinkingPresenter> {
  private final Provider<UserApiRepository> bjjServiceProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  public BjjLinkingPresenterFactory(Provider<UserApiRepository> bjjServiceProvider,
      Provider<DeviceIdentity> deviceInfoProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.bjjServiceProvider = bjjServiceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  @Override
  public BjjLinkingPresenter get() {
    // Here the auth cache comes before the analytics publisher, unlike in
    // BjjDocumentPresenterFactory. This order must match the BjjLinkingPresenter constructor.
    return newInstance(bjjServiceProvider.get(), deviceInfoProvider.get(), cacheAuthProvider.get(), apLogAnalyticProvider.get());
  }

  public static BjjLinkingPresenterFactory create(
      Provider<UserApiRepository> bjjServiceProvider, Provider<DeviceIdentity> deviceInfoProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    return new BjjLinkingPresenterFactory(bjjServiceProvider, deviceInfoProvider, cacheAuthProvider, apLogAnalyticProvider);
  }

  /**
   * Needs no providers, so a caller that already has the four dependencies can build a presenter
   * directly.
   */
  public static BjjLinkingPresenter newInstance(UserApiRepository bjjService,
      DeviceIdentity deviceInfo, AuthCache cacheAuth, DefaultAnalyticsPublisher apLogAnalytic) {
    return new BjjLinkingPresenter(bjjService, deviceInfo, cacheAuth, apLogAnalytic);
  }
}
