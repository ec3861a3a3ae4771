/*
 * Fills the injectable fields of a SuccessRegistrationFragment from five providers. The
 * constructor, or the create method, only stores the providers. injectMembers then pulls one value
 * from each provider and writes it into the fragment. The two base-class fields are set first
 * through BaseActivityMembersInjector, then the fragment's own cacheAuth, apLogAnalytic and
 * deviceInfo through the static helpers below.
 */
package app.bjj.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

public final class ActivityMembersInjector implements MembersInjector<SuccessRegistrationFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  /**
   * A second AuthCache provider, kept apart from cacheProvider because each feeds a different
   * field: the base-class cache and the fragment's cacheAuth. Whether both yield the same object
   * depends on how AuthCache is bound, not on this class.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  public ActivityMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static MembersInjector<SuccessRegistrationFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    return new ActivityMembersInjector(activityholderlistenerProvider, cacheProvider, cacheAuthProvider, apLogAnalyticProvider, deviceInfoProvider);
  }

  @Override
  public void injectMembers(SuccessRegistrationFragment instance) {
    // Each get() runs at injection time, so every injectMembers call asks the providers afresh;
    // base-class fields are written before the fragment's own.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectApLogAnalytic(instance, apLogAnalyticProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
  }

  /**
   * A plain field write with no null check, so a null deviceInfo is stored as is.
   */
  public static void injectDeviceInfo(SuccessRegistrationFragment instance,
      DeviceIdentity deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  public static void injectCacheAuth(SuccessRegistrationFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectApLogAnalytic(SuccessRegistrationFragment instance,
      DefaultAnalyticsPublisher apLogAnalytic) {
    instance.apLogAnalytic = apLogAnalytic;
  }
}
