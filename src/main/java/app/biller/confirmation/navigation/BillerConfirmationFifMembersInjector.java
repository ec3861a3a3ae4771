/*
 * Fills the dependency fields of an InstallmentFifConfirmationFragment from twelve providers
 * captured at construction. injectMembers pulls one value from each provider and passes it to a
 * static setter. Two of these setters are in BaseActivityMembersInjector and the other ten are
 * defined here, each writing one fragment field directly. The static setters can also be called on
 * their own to set a single field.
 */
package app.biller.confirmation.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.dialog.StatusDialog;
import app.ui.dialog.PasswordDialog;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.DialogBottomSheet;
import app.ui.components.HolderProvider;
import app.ui.components.KeyboardVisibilityListener;
import app.ui.payment.shared.ConfirmationAdapter;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import app.di.common.ui.HtmlConverter;

public final class BillerConfirmationFifMembersInjector implements MembersInjector<InstallmentFifConfirmationFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  /**
   * Feeds the base injector's injectCache. cacheAuthProvider is a separate provider of the same
   * AuthCache type that feeds the fragment's own cacheAuth field, so the two fields hold the same
   * object only if the binding hands out one shared instance.
   */
  private final Provider<AuthCache> cacheProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  /**
   * The account and transaction adapters share a type but have separate providers, so each field
   * gets its own get call.
   */
  private final Provider<ConfirmationAdapter> accountAdapterProvider;

  private final Provider<ConfirmationAdapter> transactionAdapterProvider;

  private final Provider<PasswordDialog> dlgPasswordProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<KeyboardVisibilityListener> keyboardHandlerProvider;

  private final Provider<StatusDialog> dlgInfoFullscreenProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  private final Provider<HtmlConverter> spannableHelperProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs.
   */
  public BillerConfirmationFifMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<ConfirmationAdapter> accountAdapterProvider,
      Provider<ConfirmationAdapter> transactionAdapterProvider,
      Provider<PasswordDialog> dlgPasswordProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<KeyboardVisibilityListener> keyboardHandlerProvider,
      Provider<StatusDialog> dlgInfoFullscreenProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<HtmlConverter> spannableHelperProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.accountAdapterProvider = accountAdapterProvider;
    this.transactionAdapterProvider = transactionAdapterProvider;
    this.dlgPasswordProvider = dlgPasswordProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.keyboardHandlerProvider = keyboardHandlerProvider;
    this.dlgInfoFullscreenProvider = dlgInfoFullscreenProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.spannableHelperProvider = spannableHelperProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
  }

  /**
   * Static entry point used in place of the constructor; each call returns a new injector that
   * holds the given providers.
   */
  public static MembersInjector<InstallmentFifConfirmationFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<ConfirmationAdapter> accountAdapterProvider,
      Provider<ConfirmationAdapter> transactionAdapterProvider,
      Provider<PasswordDialog> dlgPasswordProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<KeyboardVisibilityListener> keyboardHandlerProvider,
      Provider<StatusDialog> dlgInfoFullscreenProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<HtmlConverter> spannableHelperProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider) {
    // Arguments must stay in parameter order. Two pairs share a type (the AuthCache pair and the
    // ConfirmationAdapter pair), so swapping either pair would still compile but fill the wrong
    // fields.
    return new BillerConfirmationFifMembersInjector(activityholderlistenerProvider, cacheProvider, dataConvertProvider, accountAdapterProvider, transactionAdapterProvider, dlgPasswordProvider, cacheAuthProvider, keyboardHandlerProvider, dlgInfoFullscreenProvider, dlgSheetInfoProvider, spannableHelperProvider, dialogBottomSheetProvider);
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. A null argument is
   * stored as is, with no check.
   */
  public static void injectDlgPassword(InstallmentFifConfirmationFragment instance,
      PasswordDialog dlgPassword) {
    instance.dlgPassword = dlgPassword;
  }

  public static void injectDataConvert(InstallmentFifConfirmationFragment instance,
      JsonConverter dataConvert) {
    instance.dataConvert = dataConvert;
  }

  public static void injectCacheAuth(InstallmentFifConfirmationFragment instance,
      AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectDlgInfoFullscreen(InstallmentFifConfirmationFragment instance,
      StatusDialog dlgInfoFullscreen) {
    instance.dlgInfoFullscreen = dlgInfoFullscreen;
  }

  public static void injectDialogBottomSheet(InstallmentFifConfirmationFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }

  public static void injectTransactionAdapter(InstallmentFifConfirmationFragment instance,
      ConfirmationAdapter transactionAdapter) {
    instance.transactionAdapter = transactionAdapter;
  }

  public static void injectAccountAdapter(InstallmentFifConfirmationFragment instance,
      ConfirmationAdapter accountAdapter) {
    instance.accountAdapter = accountAdapter;
  }

  public static void injectSpannableHelper(InstallmentFifConfirmationFragment instance,
      HtmlConverter spannableHelper) {
    instance.spannableHelper = spannableHelper;
  }

  public static void injectKeyboardHandler(InstallmentFifConfirmationFragment instance,
      KeyboardVisibilityListener keyboardHandler) {
    instance.keyboardHandler = keyboardHandler;
  }

  public static void injectDlgSheetInfo(InstallmentFifConfirmationFragment instance,
      SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  /**
   * Each setter runs as soon as its value is fetched. If a provider throws partway, the fields set
   * earlier keep their values and the later ones stay untouched.
   */
  @Override
  public void injectMembers(InstallmentFifConfirmationFragment instance) {
    // Every provider is called once per injection, in this fixed order, with the two base-injector
    // fields first. Whether repeated injections get fresh or shared objects depends on each
    // binding's scope, not on this class.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDataConvert(instance, dataConvertProvider.get());
    injectAccountAdapter(instance, accountAdapterProvider.get());
    injectTransactionAdapter(instance, transactionAdapterProvider.get());
    injectDlgPassword(instance, dlgPasswordProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectKeyboardHandler(instance, keyboardHandlerProvider.get());
    injectDlgInfoFullscreen(instance, dlgInfoFullscreenProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    injectSpannableHelper(instance, spannableHelperProvider.get());
    injectDialogBottomSheet(instance, dialogBottomSheetProvider.get());
  }
}
