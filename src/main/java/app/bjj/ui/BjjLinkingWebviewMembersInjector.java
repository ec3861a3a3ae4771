/*
 * Fills the injectable fields of a PendingStatusFragment from five providers. The activity-holder
 * and cache fields are set through BaseActivityMembersInjector. The cacheAuth, apLogAnalytic and
 * deviceInfo fields are set by this class's own static setters. Each injection pulls a fresh value
 * from every provider.
 */
package app.bjj.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

/**
 * The class implements the raw MembersInjector type, so injectMembers(Object) casts its argument.
 * Anything that is not a PendingStatusFragment fails there with ClassCastException.
 */
public final class BjjLinkingWebviewMembersInjector implements MembersInjector {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  /**
   * Feeds the cache field set by BaseActivityMembersInjector.
   */
  private final Provider<AuthCache> cacheProvider;

  /**
   * A separate AuthCache provider for the cacheAuth field, so the two fields may receive different
   * instances.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  public BjjLinkingWebviewMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  /**
   * Returns the raw-typed injector as MembersInjector<PendingStatusFragment>.
   */
  public static MembersInjector<PendingStatusFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    return new BjjLinkingWebviewMembersInjector(activityholderlistenerProvider, cacheProvider, cacheAuthProvider, apLogAnalyticProvider, deviceInfoProvider);
  }

  public static void injectDeviceInfo(PendingStatusFragment instance, DeviceIdentity deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  public static void injectCacheAuth(PendingStatusFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectApLogAnalytic(PendingStatusFragment instance,
      DefaultAnalyticsPublisher apLogAnalytic) {
    instance.apLogAnalytic = apLogAnalytic;
  }

  @Override
  public void injectMembers(Object instance) {
    PendingStatusFragment pendingStatusFragment = (PendingStatusFragment) instance;
    injectMembers(pendingStatusFragment);
  }

  /**
   * Sets the fields handled by BaseActivityMembersInjector first, then this class's fields. Each
   * provider is called once per injection.
   */
  public void injectMembers(PendingStatusFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectApLogAnalytic(instance, apLogAnalyticProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
  }
}
