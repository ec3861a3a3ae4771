/*
 * Sets the dependencies of a BjjStatusFragment from nine Dagger providers. injectMembers asks each
 * provider for a value once per call, in constructor order, and stores it: the first two values go
 * to base-class fields through BaseActivityMembersInjector, the other seven through this class's
 * static setters. Those setters write fields directly, so the fields must be visible from this
 * package, and they can also be called on their own without building an injector.
 */
package app.bjj.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.injection.sheet.ActivityEntryPoint;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.core.common.device.LocationTracker;

public final class BjjStatusMembersInjector implements MembersInjector<BjjStatusFragment> {
  /**
   * Two providers share the HolderProvider type and two share AuthCache; each pair fills different
   * fields, and whether both fields get the same object rests on the bindings behind the
   * providers.
   */
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<HolderProvider> activityHolderProvider;

  private final Provider<ActivityEntryPoint> dlgSheetDropdownProvider;

  private final Provider<LocationTracker> gpsTrackerProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public BjjStatusMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<HolderProvider> activityHolderProvider,
      Provider<ActivityEntryPoint> dlgSheetDropdownProvider,
      Provider<LocationTracker> gpsTrackerProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<DeviceIdentity> deviceInfoProvider, Provider<AuthCache> cacheAuthProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.activityHolderProvider = activityHolderProvider;
    this.dlgSheetDropdownProvider = dlgSheetDropdownProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  /**
   * Static entry point used in place of the constructor; each call returns a new injector over the
   * same providers.
   */
  public static MembersInjector<BjjStatusFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<HolderProvider> activityHolderProvider,
      Provider<ActivityEntryPoint> dlgSheetDropdownProvider,
      Provider<LocationTracker> gpsTrackerProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<DeviceIdentity> deviceInfoProvider, Provider<AuthCache> cacheAuthProvider) {
    return new BjjStatusMembersInjector(activityholderlistenerProvider, cacheProvider, activityHolderProvider, dlgSheetDropdownProvider, gpsTrackerProvider, dlgWaitProvider, dlgSheetInfoWithTitleProvider, deviceInfoProvider, cacheAuthProvider);
  }

  @Override
  public void injectMembers(BjjStatusFragment instance) {
    // Base-class fields are filled first, before the fragment-specific ones below.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    // Every get happens per injection, so a second injectMembers on the same fragment overwrites
    // each field with whatever the providers return then.
    injectActivityHolder(instance, activityHolderProvider.get());
    injectDlgSheetDropdown(instance, dlgSheetDropdownProvider.get());
    injectGpsTracker(instance, gpsTrackerProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
    injectDlgSheetInfoWithTitle(instance, dlgSheetInfoWithTitleProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
  }

  public static void injectDlgSheetDropdown(BjjStatusFragment instance,
      ActivityEntryPoint dlgSheetDropdown) {
    // Plain assignment with no check; a null argument leaves the field null.
    instance.dlgSheetDropdown = dlgSheetDropdown;
  }

  public static void injectDeviceInfo(BjjStatusFragment instance, DeviceIdentity deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  public static void injectCacheAuth(BjjStatusFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectGpsTracker(BjjStatusFragment instance, LocationTracker gpsTracker) {
    instance.gpsTracker = gpsTracker;
  }

  public static void injectActivityHolder(BjjStatusFragment instance,
      HolderProvider activityHolder) {
    instance.activityHolder = activityHolder;
  }

  public static void injectDlgSheetInfoWithTitle(BjjStatusFragment instance,
      DialogSheetInfo dlgSheetInfoWithTitle) {
    instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
  }

  public static void injectDlgWait(BjjStatusFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }
}
