/*
 * Fills the injectable fields of a TermsAndConditionFragment from five providers. The two
 * base-class fields go through BaseActivityMembersInjector. The location tracker, wait dialog and
 * info-sheet dialog then go through this class's own static setters. Each injectMembers call takes
 * one get() from every provider, in that order.
 */
package app.bjj.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.core.common.device.LocationTracker;
import app.ui.components.HolderProvider;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.WaitDialog;

public final class GpsDlgMembersInjector implements MembersInjector<TermsAndConditionFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<LocationTracker> gpsTrackerProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  /**
   * The parameter order here (tracker, wait dialog, sheet dialog) differs from the order the
   * setters are declared in. create passes its arguments in this constructor order.
   */
  public GpsDlgMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<LocationTracker> gpsTrackerProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<SheetInfoDialog> dlgSheetInfoProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
  }

  public static MembersInjector<TermsAndConditionFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<LocationTracker> gpsTrackerProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider) {
    return new GpsDlgMembersInjector(activityholderlistenerProvider, cacheProvider, gpsTrackerProvider, dlgWaitProvider, dlgSheetInfoProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionFragment instance) {
    // Base-class members first, so they are in place before the fragment's own fields are set.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectGpsTracker(instance, gpsTrackerProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
  }

  /**
   * Static so the field can be set without building an injector. It writes the value as given,
   * null included.
   */
  public static void injectGpsTracker(TermsAndConditionFragment instance,
      LocationTracker gpsTracker) {
    instance.gpsTracker = gpsTracker;
  }

  public static void injectDlgSheetInfo(TermsAndConditionFragment instance,
      SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  public static void injectDlgWait(TermsAndConditionFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }
}
