/*
 * Fills the dependency fields of a RegisterSuccessFragment from six providers. injectMembers
 * queries each provider once. It sets the two base-class fields through
 * BaseActivityMembersInjector's static helpers, then the fragment's own four fields through the
 * static inject methods below. The static methods can also set a single field without building
 * this injector.
 */
package app.ui.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;
import app.core.common.device.LocationTracker;

public final class SuccessRegisterMembersInjector implements MembersInjector<RegisterSuccessFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  /**
   * Feeds the base-class cache field. cacheAuthProvider below feeds the fragment's own cacheAuth
   * field. Both are AuthCache providers, so the two fields hold the same object only if the
   * bindings return one.
   */
  private final Provider<AuthCache> cacheProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<LocationTracker> gpsTrackerProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  public SuccessRegisterMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<DialogBottomSheet> dialogBottomSheetProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<LocationTracker> gpsTrackerProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  /**
   * Declares MembersInjector as its return type, so callers depend only on injectMembers and not
   * on this class.
   */
  public static MembersInjector<RegisterSuccessFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<DialogBottomSheet> dialogBottomSheetProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<LocationTracker> gpsTrackerProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new SuccessRegisterMembersInjector(activityholderlistenerProvider, cacheProvider, dialogBottomSheetProvider, dlgWaitProvider, gpsTrackerProvider, cacheAuthProvider);
  }

  @Override
  public void injectMembers(RegisterSuccessFragment instance) {
    // Base-class members are set before the fragment's own, and each provider is called exactly
    // once per injectMembers call.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDialogBottomSheet(instance, dialogBottomSheetProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
    injectGpsTracker(instance, gpsTrackerProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package.
   */
  public static void injectDialogBottomSheet(RegisterSuccessFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }

  public static void injectDlgWait(RegisterSuccessFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  public static void injectGpsTracker(RegisterSuccessFragment instance,
      LocationTracker gpsTracker) {
    instance.gpsTracker = gpsTracker;
  }

  /**
   * Sets cacheAuth on its own, separately from the inherited cache field that injectCache sets.
   */
  public static void injectCacheAuth(RegisterSuccessFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }
}
