/*
 * Fills the injectable fields of an AccountSyncFragment from nine providers: a holder listener,
 * two auth caches, four dialogs, an OTP bottom sheet and a location tracker. injectMembers sets
 * the two inherited fields through BaseActivityMembersInjector. It then sets the fragment's seven
 * own fields through static setters, each of which can also be called alone.
 */
package app.ui.paylater;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.OtpBottomSheet;
import app.ui.dialog.ResultDialog;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.StatusDialog;
import app.di.core.cache.AuthCache;
import app.core.common.device.LocationTracker;

public final class SyncAccountFragmentMembersInjector implements MembersInjector<AccountSyncFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<StatusDialog> dlgInfoFullscreenProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  private final Provider<OtpBottomSheet> dlgSheetOtpProvider;

  private final Provider<ResultDialog> dlgSyncInfoProvider;

  private final Provider<LocationTracker> gpsTrackerProvider;

  private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

  /**
   * The parameter order is the contract for create and every caller, and it differs from the field
   * order: cacheAuthProvider comes last. Two AuthCache providers passed in swapped positions would
   * still compile but would fill the wrong fields.
   */
  public SyncAccountFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<StatusDialog> dlgInfoFullscreenProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<OtpBottomSheet> dlgSheetOtpProvider, Provider<ResultDialog> dlgSyncInfoProvider,
      Provider<LocationTracker> gpsTrackerProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgInfoFullscreenProvider = dlgInfoFullscreenProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.dlgSheetOtpProvider = dlgSheetOtpProvider;
    this.dlgSyncInfoProvider = dlgSyncInfoProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  public static MembersInjector<AccountSyncFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<StatusDialog> dlgInfoFullscreenProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<OtpBottomSheet> dlgSheetOtpProvider, Provider<ResultDialog> dlgSyncInfoProvider,
      Provider<LocationTracker> gpsTrackerProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new SyncAccountFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgInfoFullscreenProvider, dlgSheetInfoProvider, dlgSheetOtpProvider, dlgSyncInfoProvider, gpsTrackerProvider, dlgSheetInfoWithTitleProvider, cacheAuthProvider);
  }

  @Override
  public void injectMembers(AccountSyncFragment instance) {
    // Inherited fields are set before the fragment's own. Each provider's get() runs once per
    // injection, so the fragment receives whatever instance that provider's scoping yields.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgInfoFullscreen(instance, dlgInfoFullscreenProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    injectDlgSheetOtp(instance, dlgSheetOtpProvider.get());
    injectDlgSyncInfo(instance, dlgSyncInfoProvider.get());
    injectGpsTracker(instance, gpsTrackerProvider.get());
    injectDlgSheetInfoWithTitle(instance, dlgSheetInfoWithTitleProvider.get());
    // The auth cache is injected last, following the constructor's parameter order rather than the
    // field order.
    injectCacheAuth(instance, cacheAuthProvider.get());
  }

  public static void injectCacheAuth(AccountSyncFragment instance, AuthCache cacheAuth) {
    // Each setter assigns the field directly, so the fragment's fields must stay visible within
    // this package. No null check is made, so a null from a provider is stored as is.
    instance.cacheAuth = cacheAuth;
  }

  public static void injectDlgInfoFullscreen(AccountSyncFragment instance,
      StatusDialog dlgInfoFullscreen) {
    // Here the fullscreen info field takes a StatusDialog, while the sync info field below takes a
    // ResultDialog.
    instance.dlgInfoFullscreen = dlgInfoFullscreen;
  }

  public static void injectDlgSyncInfo(AccountSyncFragment instance, ResultDialog dlgSyncInfo) {
    instance.dlgSyncInfo = dlgSyncInfo;
  }

  public static void injectGpsTracker(AccountSyncFragment instance, LocationTracker gpsTracker) {
    instance.gpsTracker = gpsTracker;
  }

  public static void injectDlgSheetInfo(AccountSyncFragment instance, SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  public static void injectDlgSheetOtp(AccountSyncFragment instance, OtpBottomSheet dlgSheetOtp) {
    instance.dlgSheetOtp = dlgSheetOtp;
  }

  public static void injectDlgSheetInfoWithTitle(AccountSyncFragment instance,
      DialogSheetInfo dlgSheetInfoWithTitle) {
    // The titled sheet is a DialogSheetInfo, a different type from the SheetInfoDialog injected
    // above, so the compiler rejects these two providers if they are swapped.
    instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
  }
}
