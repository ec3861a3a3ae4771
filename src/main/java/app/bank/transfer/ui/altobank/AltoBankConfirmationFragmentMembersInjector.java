/*
 * Fills the fields of a TransferAltoBankConfirmationFragment from thirteen providers stored at
 * construction. create builds the injector. injectMembers then calls get() once on every provider
 * per call. It hands the holder listener and cache to BaseActivityMembersInjector for the base
 * class, and passes the rest to the static inject helpers, which each assign one fragment field.
 * No provider is touched until injectMembers runs, so creating the injector resolves nothing.
 */
package app.bank.transfer.ui.altobank;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.notification.BankTransferNotifier;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.InfoDialog;
import app.ui.dialog.OtpBottomSheet;
import app.ui.dialog.PasswordDialog;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.StatusDialog;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;
import app.di.data.model.BankResolver;
import app.di.common.ui.HtmlConverter;

public final class AltoBankConfirmationFragmentMembersInjector implements MembersInjector<TransferAltoBankConfirmationFragment> {
  /**
   * Its value goes to a base-class field through BaseActivityMembersInjector, not to a field
   * declared on the fragment.
   */
  private final Provider<HolderProvider> activityholderlistenerProvider;

  /**
   * Feeds the base-class cache. cacheAuthProvider below is a second provider of the same type that
   * feeds the fragment's own cacheAuth field, and the two are requested separately.
   */
  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  private final Provider<PasswordDialog> dlgSheetPasswordProvider;

  private final Provider<OtpBottomSheet> dlgSheetOtpProvider;

  private final Provider<InfoDialog> dlgInfoProvider;

  private final Provider<BankResolver> bankNameHelperProvider;

  private final Provider<StatusDialog> dlgFullscreenInfoProvider;

  private final Provider<HtmlConverter> spannableHelperProvider;

  /**
   * Kept apart from cacheProvider, so each of the two AuthCache fields gets its own get() call.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

  private final Provider<BankTransferNotifier> bankTransferNotificationProvider;

  public AltoBankConfirmationFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<PasswordDialog> dlgSheetPasswordProvider,
      Provider<OtpBottomSheet> dlgSheetOtpProvider, Provider<InfoDialog> dlgInfoProvider,
      Provider<BankResolver> bankNameHelperProvider,
      Provider<StatusDialog> dlgFullscreenInfoProvider,
      Provider<HtmlConverter> spannableHelperProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<BankTransferNotifier> bankTransferNotificationProvider) {
    // Only stores references; no provider is called here.
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.dlgSheetPasswordProvider = dlgSheetPasswordProvider;
    this.dlgSheetOtpProvider = dlgSheetOtpProvider;
    this.dlgInfoProvider = dlgInfoProvider;
    this.bankNameHelperProvider = bankNameHelperProvider;
    this.dlgFullscreenInfoProvider = dlgFullscreenInfoProvider;
    this.spannableHelperProvider = spannableHelperProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
    this.bankTransferNotificationProvider = bankTransferNotificationProvider;
  }

  public static MembersInjector<TransferAltoBankConfirmationFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<WaitDialog> dlgWaitProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<PasswordDialog> dlgSheetPasswordProvider,
      Provider<OtpBottomSheet> dlgSheetOtpProvider, Provider<InfoDialog> dlgInfoProvider,
      Provider<BankResolver> bankNameHelperProvider,
      Provider<StatusDialog> dlgFullscreenInfoProvider,
      Provider<HtmlConverter> spannableHelperProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<BankTransferNotifier> bankTransferNotificationProvider) {
    // Arguments must keep the constructor's order. cacheProvider and cacheAuthProvider share a
    // type, so swapping them would still compile but would cross the base-class cache and
    // cacheAuth.
    return new AltoBankConfirmationFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, dlgSheetInfoProvider, dlgSheetPasswordProvider, dlgSheetOtpProvider, dlgInfoProvider, bankNameHelperProvider, dlgFullscreenInfoProvider, spannableHelperProvider, cacheAuthProvider, dlgSheetInfoWithTitleProvider, bankTransferNotificationProvider);
  }

  public static void injectCacheAuth(TransferAltoBankConfirmationFragment instance,
      AuthCache cacheAuth) {
    // Assigns the field directly, so cacheAuth must stay visible to this package. The value is
    // stored as given, with no null check.
    instance.cacheAuth = cacheAuth;
  }

  public static void injectDlgFullscreenInfo(TransferAltoBankConfirmationFragment instance,
      StatusDialog dlgFullscreenInfo) {
    instance.dlgFullscreenInfo = dlgFullscreenInfo;
  }

  public static void injectBankTransferNotification(TransferAltoBankConfirmationFragment instance,
      BankTransferNotifier bankTransferNotification) {
    instance.bankTransferNotification = bankTransferNotification;
  }

  public static void injectBankNameHelper(TransferAltoBankConfirmationFragment instance,
      BankResolver bankNameHelper) {
    instance.bankNameHelper = bankNameHelper;
  }

  public static void injectSpannableHelper(TransferAltoBankConfirmationFragment instance,
      HtmlConverter spannableHelper) {
    instance.spannableHelper = spannableHelper;
  }

  public static void injectDlgInfo(TransferAltoBankConfirmationFragment instance,
      InfoDialog dlgInfo) {
    instance.dlgInfo = dlgInfo;
  }

  public static void injectDlgSheetPassword(TransferAltoBankConfirmationFragment instance,
      PasswordDialog dlgSheetPassword) {
    instance.dlgSheetPassword = dlgSheetPassword;
  }

  public static void injectDlgSheetInfo(TransferAltoBankConfirmationFragment instance,
      SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  public static void injectDlgSheetOtp(TransferAltoBankConfirmationFragment instance,
      OtpBottomSheet dlgSheetOtp) {
    instance.dlgSheetOtp = dlgSheetOtp;
  }

  /**
   * Like the other helpers, this can be called on its own to set just this field without running
   * injectMembers.
   */
  public static void injectDlgSheetInfoWithTitle(TransferAltoBankConfirmationFragment instance,
      DialogSheetInfo dlgSheetInfoWithTitle) {
    instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
  }

  public static void injectDlgWait(TransferAltoBankConfirmationFragment instance,
      WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  @Override
  public void injectMembers(TransferAltoBankConfirmationFragment instance) {
    // Runs in a fixed order: base-class fields first, then the fragment's own fields. If any get()
    // throws, every field after it stays unset.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    // Each helper receives whatever its provider returns at this moment, so the binding's scope
    // decides whether the fragment shares an instance with other objects.
    injectDlgWait(instance, dlgWaitProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    injectDlgSheetPassword(instance, dlgSheetPasswordProvider.get());
    injectDlgSheetOtp(instance, dlgSheetOtpProvider.get());
    injectDlgInfo(instance, dlgInfoProvider.get());
    injectBankNameHelper(instance, bankNameHelperProvider.get());
    injectDlgFullscreenInfo(instance, dlgFullscreenInfoProvider.get());
    injectSpannableHelper(instance, spannableHelperProvider.get());
    // The base-class cache was set above from an AuthCache too, but this is a separate get() from
    // cacheAuthProvider.
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectDlgSheetInfoWithTitle(instance, dlgSheetInfoWithTitleProvider.get());
    injectBankTransferNotification(instance, bankTransferNotificationProvider.get());
  }
}
