/*
 * Fills the injectable fields of a ProfileFragment from thirteen providers. The constructor and
 * create only store the providers; nothing is resolved until injectMembers, which calls get on
 * each provider once per call and hands the value to a setter. The two inherited members go
 * through BaseActivityMembersInjector first, then the fragment's own fields are assigned by this
 * class's public static inject methods, which can also be called on their own.
 */
package app.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.BiometricAuthHelper;
import app.ui.components.HolderProvider;
import app.ui.components.PinDialog;
import app.ui.dialog.ConfirmBottomSheet;
import app.ui.dialog.DialogBottomSheet;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.OtpDialog;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.SuccessDialog;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;
import app.di.data.model.RemoteConfigRepository;

public final class ProfileFragmentMembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Resolved into the holder listener that BaseActivityMembersInjector sets, not through a setter
   * in this class.
   */
  private final Provider<HolderProvider> activityholderlistenerProvider;

  /**
   * One of two AuthCache providers: this one feeds the inherited member set by
   * BaseActivityMembersInjector.injectCache, while cacheAuthProvider fills the fragment's own
   * cacheAuth field. Whether they yield the same object depends on how each is bound.
   */
  private final Provider<AuthCache> cacheProvider;

  private final Provider<ConfirmBottomSheet> dlgSheetConfirmationProvider;

  private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

  private final Provider<OtpDialog> dlgOtpProvider;

  private final Provider<BiometricAuthHelper> compBiometricProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  private final Provider<SuccessDialog> dlgInfoFullscreenProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  /**
   * Second AuthCache provider, kept apart from cacheProvider because it targets the separate
   * cacheAuth field.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<PinDialog> compInputPinProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  /**
   * Arguments are stored by position; the two AuthCache parameters share a type, so swapping them
   * would still compile but would fill the wrong fields.
   */
  public ProfileFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<ConfirmBottomSheet> dlgSheetConfirmationProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider, Provider<OtpDialog> dlgOtpProvider,
      Provider<BiometricAuthHelper> compBiometricProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<SuccessDialog> dlgInfoFullscreenProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<PinDialog> compInputPinProvider, Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgSheetConfirmationProvider = dlgSheetConfirmationProvider;
    this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
    this.dlgOtpProvider = dlgOtpProvider;
    this.compBiometricProvider = compBiometricProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.dlgInfoFullscreenProvider = dlgInfoFullscreenProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.compInputPinProvider = compInputPinProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
  }

  /**
   * Same as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<ConfirmBottomSheet> dlgSheetConfirmationProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider, Provider<OtpDialog> dlgOtpProvider,
      Provider<BiometricAuthHelper> compBiometricProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<SuccessDialog> dlgInfoFullscreenProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<PinDialog> compInputPinProvider, Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    return new ProfileFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgSheetConfirmationProvider, dlgSheetInfoWithTitleProvider, dlgOtpProvider, compBiometricProvider, dlgWaitProvider, dlgSheetInfoProvider, dlgInfoFullscreenProvider, apRemoteConfigProvider, cacheAuthProvider, compInputPinProvider, dialogBottomSheetProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Inherited members go first, then the fragment's own fields. Every get runs again on each
    // injectMembers call, so whether the fragment receives new or shared objects depends on each
    // provider.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgSheetConfirmation(instance, dlgSheetConfirmationProvider.get());
    injectDlgSheetInfoWithTitle(instance, dlgSheetInfoWithTitleProvider.get());
    injectDlgOtp(instance, dlgOtpProvider.get());
    injectCompBiometric(instance, compBiometricProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    injectDlgInfoFullscreen(instance, dlgInfoFullscreenProvider.get());
    injectApRemoteConfig(instance, apRemoteConfigProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectCompInputPin(instance, compInputPinProvider.get());
    injectDialogBottomSheet(instance, dialogBottomSheetProvider.get());
  }

  /**
   * Each static setter is a plain field write with no null check, so a null argument leaves the
   * field null.
   */
  public static void injectDlgSheetConfirmation(ProfileFragment instance,
      ConfirmBottomSheet dlgSheetConfirmation) {
    instance.dlgSheetConfirmation = dlgSheetConfirmation;
  }

  public static void injectDlgSheetInfoWithTitle(ProfileFragment instance,
      DialogSheetInfo dlgSheetInfoWithTitle) {
    instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
  }

  public static void injectDlgOtp(ProfileFragment instance, OtpDialog dlgOtp) {
    instance.dlgOtp = dlgOtp;
  }

  public static void injectCompBiometric(ProfileFragment instance,
      BiometricAuthHelper compBiometric) {
    instance.compBiometric = compBiometric;
  }

  public static void injectDlgWait(ProfileFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  public static void injectDlgSheetInfo(ProfileFragment instance, SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  public static void injectDlgInfoFullscreen(ProfileFragment instance,
      SuccessDialog dlgInfoFullscreen) {
    instance.dlgInfoFullscreen = dlgInfoFullscreen;
  }

  public static void injectApRemoteConfig(ProfileFragment instance,
      RemoteConfigRepository apRemoteConfig) {
    instance.apRemoteConfig = apRemoteConfig;
  }

  public static void injectCacheAuth(ProfileFragment instance, AuthCache cacheAuth) {
    // Writes cacheAuth only; the inherited cache member set via
    // BaseActivityMembersInjector.injectCache is untouched.
    instance.cacheAuth = cacheAuth;
  }

  public static void injectCompInputPin(ProfileFragment instance, PinDialog compInputPin) {
    instance.compInputPin = compInputPin;
  }

  public static void injectDialogBottomSheet(ProfileFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }
}
