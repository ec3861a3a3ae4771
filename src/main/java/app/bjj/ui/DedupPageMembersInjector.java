/*
 * Fills the injectable fields of a DedupPageFragment from seven providers. The constructor or
 * create stores the providers. Each injectMembers call then asks every provider for one value and
 * hands it to a setter: first the two base-class setters in BaseActivityMembersInjector, then this
 * class's own static setters. Each static setter writes one field of the fragment and can be
 * called without an injector instance.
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

public final class DedupPageMembersInjector implements MembersInjector<DedupPageFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  /**
   * A second AuthCache source, kept apart from cacheProvider so the fragment's cache and cacheAuth
   * fields are each filled by their own get() call.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  /**
   * A second HolderProvider source. activityholderlistenerProvider feeds the base-class listener,
   * and this one feeds the fragment's activityHolder field.
   */
  private final Provider<HolderProvider> activityHolderProvider;

  private final Provider<LocationTracker> gpsTrackerProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  public DedupPageMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<HolderProvider> activityHolderProvider,
      Provider<LocationTracker> gpsTrackerProvider, Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<WaitDialog> dlgWaitProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.activityHolderProvider = activityHolderProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.dlgWaitProvider = dlgWaitProvider;
  }

  /**
   * Does the same as the constructor and takes the same argument order. Two pairs of parameters
   * share a type, so a swapped pair would still compile but fill the wrong fields.
   */
  public static MembersInjector<DedupPageFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<HolderProvider> activityHolderProvider,
      Provider<LocationTracker> gpsTrackerProvider, Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<WaitDialog> dlgWaitProvider) {
    return new DedupPageMembersInjector(activityholderlistenerProvider, cacheProvider, cacheAuthProvider, activityHolderProvider, gpsTrackerProvider, dlgSheetInfoProvider, dlgWaitProvider);
  }

  @Override
  public void injectMembers(DedupPageFragment instance) {
    // Base-class fields are set first, through the helpers shared with other injectors, before the
    // fields declared on the fragment itself. Every provider is queried again on each call, so
    // injecting twice asks each one again.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectActivityHolder(instance, activityHolderProvider.get());
    injectGpsTracker(instance, gpsTrackerProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
  }

  /**
   * A plain field write with no null check. The same setter serves injectMembers and any caller
   * that sets this single field.
   */
  public static void injectCacheAuth(DedupPageFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectGpsTracker(DedupPageFragment instance, LocationTracker gpsTracker) {
    instance.gpsTracker = gpsTracker;
  }

  public static void injectDlgSheetInfo(DedupPageFragment instance, SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  public static void injectActivityHolder(DedupPageFragment instance, HolderProvider activityHolder) {
    instance.activityHolder = activityHolder;
  }

  public static void injectDlgWait(DedupPageFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }
}
