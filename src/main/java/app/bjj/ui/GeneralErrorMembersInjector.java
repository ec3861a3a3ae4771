/*
 * Supplies a LinkingStatusSuccessFragment with its five dependencies. injectMembers calls each
 * provider once per injection and fills the two base-class fields through
 * BaseActivityMembersInjector, then dlgWait, dlgGeneralError and gpsTracker through this class's
 * static setters, which write package-visible fields and can be called without an injector.
 */
package app.bjj.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;
import app.core.common.device.LocationTracker;

public final class GeneralErrorMembersInjector implements MembersInjector<LinkingStatusSuccessFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<SheetInfoDialog> dlgGeneralErrorProvider;

  private final Provider<LocationTracker> gpsTrackerProvider;

  public GeneralErrorMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<SheetInfoDialog> dlgGeneralErrorProvider,
      Provider<LocationTracker> gpsTrackerProvider) {
    // The constructor only keeps the providers; no dependency is created until injectMembers runs.
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.dlgGeneralErrorProvider = dlgGeneralErrorProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
  }

  public static MembersInjector<LinkingStatusSuccessFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<SheetInfoDialog> dlgGeneralErrorProvider,
      Provider<LocationTracker> gpsTrackerProvider) {
    // Returns a new injector per call over the given providers.
    return new GeneralErrorMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, dlgGeneralErrorProvider, gpsTrackerProvider);
  }

  @Override
  public void injectMembers(LinkingStatusSuccessFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    // Calling injectMembers again re-queries every provider and overwrites all five fields.
    injectDlgWait(instance, dlgWaitProvider.get());
    injectDlgGeneralError(instance, dlgGeneralErrorProvider.get());
    injectGpsTracker(instance, gpsTrackerProvider.get());
  }

  public static void injectDlgGeneralError(LinkingStatusSuccessFragment instance,
      SheetInfoDialog dlgGeneralError) {
    // Stores the given dialog as is; a null argument leaves dlgGeneralError null.
    instance.dlgGeneralError = dlgGeneralError;
  }

  public static void injectGpsTracker(LinkingStatusSuccessFragment instance,
      LocationTracker gpsTracker) {
    // Same plain assignment for the location tracker, with no null check.
    instance.gpsTracker = gpsTracker;
  }

  public static void injectDlgWait(LinkingStatusSuccessFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }
}
