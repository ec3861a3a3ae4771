/*
 * Fills the injectable fields of an existing StatusRegisterFragment instead of creating one.
 * injectMembers resolves five providers and writes their values in a fixed order. The two fields
 * handled by BaseActivityMembersInjector go first, then the fragment's own cacheAuth,
 * apLogAnalytic and deviceInfo through the static helpers below. Those helpers assign the fields
 * directly, so the fields must stay accessible from this package.
 */
package app.bjj.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.analytics.DefaultAnalyticsPublisher;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;

public final class BjjStatusRegisterFragmentMembersInjector implements MembersInjector<StatusRegisterFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  /**
   * Feeds the base-class cache field. It is a separate AuthCache provider from cacheAuthProvider,
   * so the two fields get the same instance or different ones depending on how each binding is set
   * up.
   */
  private final Provider<AuthCache> cacheProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  public BjjStatusRegisterFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static MembersInjector<StatusRegisterFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    return new BjjStatusRegisterFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, cacheAuthProvider, apLogAnalyticProvider, deviceInfoProvider);
  }

  @Override
  public void injectMembers(StatusRegisterFragment instance) {
    // The superclass fields are injected before this fragment's own fields.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectApLogAnalytic(instance, apLogAnalyticProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
  }

  /**
   * Public and static so a single field can be set without running the full injectMembers pass.
   */
  public static void injectCacheAuth(StatusRegisterFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectApLogAnalytic(StatusRegisterFragment instance,
      DefaultAnalyticsPublisher apLogAnalytic) {
    instance.apLogAnalytic = apLogAnalytic;
  }

  public static void injectDeviceInfo(StatusRegisterFragment instance, DeviceIdentity deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }
}
