/*
 * Sets the injectable fields of a ChangePinFragment from seven providers. injectMembers first has
 * BaseActivityMembersInjector fill the holder listener and the auth cache. It then assigns the
 * fragment's own fields through the static inject methods, which write straight to its
 * package-visible fields. Each static method can also be called alone to set one field without the
 * providers. Two separate HolderProvider providers are kept, one for the base listener and one for
 * the activityHolder field, so those fields may receive different instances.
 */
package app.ui.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.components.KeyboardVisibilityListener;
import app.ui.dialog.OtpBottomSheet;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;
import app.core.common.device.LocationTracker;

public final class ChangePinFragmentMembersInjector implements MembersInjector<ChangePinFragment> {
  /**
   * Feeds the listener slot set through BaseActivityMembersInjector. It is kept apart from
   * activityHolderProvider even though both yield a HolderProvider.
   */
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<HolderProvider> activityHolderProvider;

  private final Provider<LocationTracker> gpsTrackerProvider;

  private final Provider<OtpBottomSheet> dlgSheetOtpProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<KeyboardVisibilityListener> keyboardHandlerProvider;

  public ChangePinFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<HolderProvider> activityHolderProvider, Provider<LocationTracker> gpsTrackerProvider,
      Provider<OtpBottomSheet> dlgSheetOtpProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<KeyboardVisibilityListener> keyboardHandlerProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.activityHolderProvider = activityHolderProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.dlgSheetOtpProvider = dlgSheetOtpProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.keyboardHandlerProvider = keyboardHandlerProvider;
  }

  public static MembersInjector<ChangePinFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<HolderProvider> activityHolderProvider, Provider<LocationTracker> gpsTrackerProvider,
      Provider<OtpBottomSheet> dlgSheetOtpProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<KeyboardVisibilityListener> keyboardHandlerProvider) {
    return new ChangePinFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, activityHolderProvider, gpsTrackerProvider, dlgSheetOtpProvider, dlgWaitProvider, keyboardHandlerProvider);
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves gpsTracker null.
   */
  public static void injectGpsTracker(ChangePinFragment instance, LocationTracker gpsTracker) {
    instance.gpsTracker = gpsTracker;
  }

  public static void injectKeyboardHandler(ChangePinFragment instance,
      KeyboardVisibilityListener keyboardHandler) {
    instance.keyboardHandler = keyboardHandler;
  }

  /**
   * Whether the fragment gets a fresh or a shared bottom sheet depends only on how
   * dlgSheetOtpProvider is bound.
   */
  public static void injectDlgSheetOtp(ChangePinFragment instance, OtpBottomSheet dlgSheetOtp) {
    instance.dlgSheetOtp = dlgSheetOtp;
  }

  public static void injectActivityHolder(ChangePinFragment instance,
      HolderProvider activityHolder) {
    instance.activityHolder = activityHolder;
  }

  public static void injectDlgWait(ChangePinFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  @Override
  public void injectMembers(ChangePinFragment instance) {
    // Base-class fields are set before the fragment's own, following the class hierarchy. Each
    // provider's get is called exactly once per injection.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectActivityHolder(instance, activityHolderProvider.get());
    injectGpsTracker(instance, gpsTrackerProvider.get());
    injectDlgSheetOtp(instance, dlgSheetOtpProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
    injectKeyboardHandler(instance, keyboardHandlerProvider.get());
  }
}
