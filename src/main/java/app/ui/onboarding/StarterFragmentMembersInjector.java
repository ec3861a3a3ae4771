/*
 * Fills the injected fields of a UserStarterFragment from eight providers. injectMembers first
 * sets the two base class fields through BaseActivityMembersInjector, then the six fragment fields
 * through the static inject methods, reading each provider once per call. The static methods
 * assign package fields directly, so they can also be called alone with ready values.
 */
package app.ui.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.network.di.ConfigurationManager;
import app.di.BaseActivityMembersInjector;
import app.ui.dialog.ConfirmDialog2;
import app.ui.dialog.UpdateDialog;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;
import app.core.common.device.LocationTracker;
import app.core.common.device.DeviceIdentity;

public final class StarterFragmentMembersInjector implements MembersInjector<UserStarterFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  /**
   * Two AuthCache providers are kept: this one fills the base class cache, and cacheAuthProvider
   * fills the fragment's own cacheAuth; whether both give the same instance depends on the
   * binding.
   */
  private final Provider<AuthCache> cacheProvider;

  private final Provider<UpdateDialog> dlgCheckUpdateProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<LocationTracker> gpsTrackerProvider;

  private final Provider<ConfirmDialog2> dlgConfirmProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public StarterFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<UpdateDialog> dlgCheckUpdateProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DeviceIdentity> deviceInfoProvider,
      Provider<LocationTracker> gpsTrackerProvider, Provider<ConfirmDialog2> dlgConfirmProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgCheckUpdateProvider = dlgCheckUpdateProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.dlgConfirmProvider = dlgConfirmProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  /**
   * Equivalent to the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<UserStarterFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<UpdateDialog> dlgCheckUpdateProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DeviceIdentity> deviceInfoProvider, Provider<LocationTracker> gpsTrackerProvider,
      Provider<ConfirmDialog2> dlgConfirmProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new StarterFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgCheckUpdateProvider, cacheAuthProvider, deviceInfoProvider, gpsTrackerProvider, dlgConfirmProvider, configurationManagerProvider);
  }

  @Override
  public void injectMembers(UserStarterFragment instance) {
    // Base class fields are set before the fragment's own fields, and each call replaces earlier
    // values with whatever the providers return now.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgCheckUpdate(instance, dlgCheckUpdateProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
    injectGpsTracker(instance, gpsTrackerProvider.get());
    injectDlgConfirm(instance, dlgConfirmProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
  }

  /**
   * These are direct field writes, so the target fields must not be private in
   * UserStarterFragment; each setter overwrites any earlier value.
   */
  public static void injectCacheAuth(UserStarterFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectDlgCheckUpdate(UserStarterFragment instance,
      UpdateDialog dlgCheckUpdate) {
    instance.dlgCheckUpdate = dlgCheckUpdate;
  }

  public static void injectDeviceInfo(UserStarterFragment instance, DeviceIdentity deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  public static void injectGpsTracker(UserStarterFragment instance, LocationTracker gpsTracker) {
    instance.gpsTracker = gpsTracker;
  }

  public static void injectDlgConfirm(UserStarterFragment instance, ConfirmDialog2 dlgConfirm) {
    instance.dlgConfirm = dlgConfirm;
  }

  public static void injectConfigurationManager(UserStarterFragment instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }
}
