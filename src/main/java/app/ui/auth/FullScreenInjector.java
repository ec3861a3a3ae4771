/*
 * Assigns twelve dependencies to an existing LoginPinFragment, each drawn from its own Provider
 * stored by the constructor. injectMembers sets the listener and cache through
 * BaseActivityMembersInjector, then sets the ten fragment-level fields through this class's static
 * setters, with one get() per provider in a fixed order. Two types appear twice: HolderProvider
 * for the listener and activityHolder, and AuthCache for the base cache and cacheAuth. Each pair
 * is filled by separate providers.
 */
package app.ui.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.di.data.model.RemoteConfigRepository;
import app.core.common.device.DeviceIdentity;
import app.core.common.device.LocationTracker;
import app.ui.components.BiometricAuthHelper;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;
import app.ui.dialog.FraudDialogHelper;
import app.ui.dialog.RemoteConfigHost;
import app.ui.dialog.WaitDialog;

public final class FullScreenInjector implements MembersInjector<LoginPinFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<HolderProvider> activityHolderProvider;

  private final Provider<LocationTracker> gpsTrackerProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  private final Provider<RemoteConfigHost> dlgContactUsProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<FraudDialogHelper> fraudDialogProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  private final Provider<BiometricAuthHelper> compBiometricProvider;

  /**
   * Stores the twelve providers without calling any of them, so no dependency is resolved until
   * injectMembers runs. The parameter order must match create and the field assignments: several
   * parameters share a type, so a swap would still compile but would cross the fields.
   */
  public FullScreenInjector(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider,
      Provider<HolderProvider> activityHolderProvider,
      Provider<LocationTracker> gpsTrackerProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider,
      Provider<RemoteConfigHost> dlgContactUsProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DeviceIdentity> deviceInfoProvider,
      Provider<FraudDialogHelper> fraudDialogProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<BiometricAuthHelper> compBiometricProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.activityHolderProvider = activityHolderProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
    this.dlgContactUsProvider = dlgContactUsProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.fraudDialogProvider = fraudDialogProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
    this.compBiometricProvider = compBiometricProvider;
  }

  /**
   * Takes the same parameters, in the same order, as the constructor and adds only the
   * MembersInjector return type.
   */
  public static MembersInjector<LoginPinFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider,
      Provider<HolderProvider> activityHolderProvider,
      Provider<LocationTracker> gpsTrackerProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider,
      Provider<RemoteConfigHost> dlgContactUsProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DeviceIdentity> deviceInfoProvider,
      Provider<FraudDialogHelper> fraudDialogProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<BiometricAuthHelper> compBiometricProvider) {
    return new FullScreenInjector(activityholderlistenerProvider, cacheProvider, activityHolderProvider, gpsTrackerProvider, dlgWaitProvider, dialogBottomSheetProvider, dlgContactUsProvider, cacheAuthProvider, deviceInfoProvider, fraudDialogProvider, apRemoteConfigProvider, compBiometricProvider);
  }

  /**
   * Each static setter below writes exactly one field and nothing else, so the order in
   * injectMembers alone decides when each field becomes set.
   */
  public static void injectFraudDialog(LoginPinFragment instance, FraudDialogHelper fraudDialog) {
    instance.fraudDialog = fraudDialog;
  }

  public static void injectDeviceInfo(LoginPinFragment instance, DeviceIdentity deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  public static void injectApRemoteConfig(LoginPinFragment instance, RemoteConfigRepository apRemoteConfig) {
    instance.apRemoteConfig = apRemoteConfig;
  }

  public static void injectCompBiometric(LoginPinFragment instance,
      BiometricAuthHelper compBiometric) {
    instance.compBiometric = compBiometric;
  }

  public static void injectCacheAuth(LoginPinFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectDlgContactUs(LoginPinFragment instance, RemoteConfigHost dlgContactUs) {
    instance.dlgContactUs = dlgContactUs;
  }

  public static void injectDialogBottomSheet(LoginPinFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }

  public static void injectGpsTracker(LoginPinFragment instance, LocationTracker gpsTracker) {
    instance.gpsTracker = gpsTracker;
  }

  /**
   * Receives the value from activityHolderProvider, not from the listener provider, even though
   * both are HolderProvider.
   */
  public static void injectActivityHolder(LoginPinFragment instance, HolderProvider activityHolder) {
    instance.activityHolder = activityHolder;
  }

  public static void injectDlgWait(LoginPinFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  @Override
  public void injectMembers(LoginPinFragment instance) {
    // The base-level fields go first, through the shared BaseActivityMembersInjector helpers that
    // the other injectors in this package also call.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectActivityHolder(instance, activityHolderProvider.get());
    injectGpsTracker(instance, gpsTrackerProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
    injectDialogBottomSheet(instance, dialogBottomSheetProvider.get());
    injectDlgContactUs(instance, dlgContactUsProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
    injectFraudDialog(instance, fraudDialogProvider.get());
    injectApRemoteConfig(instance, apRemoteConfigProvider.get());
    injectCompBiometric(instance, compBiometricProvider.get());
  }
}
