/*
 * Fills the dependency fields of a BjjLinkingWebviewFragment from six providers held since
 * construction. create builds the injector, and injectMembers pulls one value from each provider
 * per call and assigns it. The holder listener and auth cache go through
 * BaseActivityMembersInjector, while the four fragment-specific fields use the static inject
 * helpers here. Those helpers can also be called on their own to set a single field.
 */
package app.bjj.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.injection.sheet.SheetController;
import app.ui.components.HolderProvider;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;
import app.core.common.device.LocationTracker;

public final class ActivityMembersInjector2 implements MembersInjector<BjjLinkingWebviewFragment> {
  /**
   * Each provider is asked for a value only inside injectMembers, never at construction, so a
   * fragment gets whatever instance the provider supplies at injection time.
   */
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<SheetController> dlgConfimationProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<LocationTracker> gpsTrackerProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  public ActivityMembersInjector2(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<SheetController> dlgConfimationProvider,
      Provider<WaitDialog> dlgWaitProvider, Provider<LocationTracker> gpsTrackerProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgConfimationProvider = dlgConfimationProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
  }

  /**
   * Static entry point that only forwards to the constructor, so the six providers must be passed
   * in the same order as the constructor takes them.
   */
  public static MembersInjector<BjjLinkingWebviewFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<SheetController> dlgConfimationProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<LocationTracker> gpsTrackerProvider, Provider<SheetInfoDialog> dlgSheetInfoProvider) {
    return new ActivityMembersInjector2(activityholderlistenerProvider, cacheProvider, dlgConfimationProvider, dlgWaitProvider, gpsTrackerProvider, dlgSheetInfoProvider);
  }

  /**
   * Writes the field directly, so the fragment's gpsTracker field must be visible from this
   * package and must not be final.
   */
  public static void injectGpsTracker(BjjLinkingWebviewFragment instance,
      LocationTracker gpsTracker) {
    instance.gpsTracker = gpsTracker;
  }

  public static void injectDlgConfimation(BjjLinkingWebviewFragment instance,
      SheetController dlgConfimation) {
    instance.dlgConfimation = dlgConfimation;
  }

  public static void injectDlgSheetInfo(BjjLinkingWebviewFragment instance,
      SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  public static void injectDlgWait(BjjLinkingWebviewFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  /**
   * The holder listener and cache are set through the shared base injector before the fragment's
   * own four fields. Each of the six providers is read exactly once per call, so injecting two
   * fragments asks each provider twice.
   */
  @Override
  public void injectMembers(BjjLinkingWebviewFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgConfimation(instance, dlgConfimationProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
    injectGpsTracker(instance, gpsTrackerProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
  }
}
