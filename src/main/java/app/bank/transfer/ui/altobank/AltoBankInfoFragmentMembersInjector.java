/*
 * Fills the fields of a TransferBankFormFragment from five providers kept since construction.
 * injectMembers calls get() once on each provider. It passes the holder listener and cache to
 * BaseActivityMembersInjector for the base class, then sets the two dialog fields and
 * bankNameHelper through the static helpers, which write each field directly.
 */
package app.bank.transfer.ui.altobank;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.SheetInfoDialog;
import app.di.core.cache.AuthCache;
import app.di.data.model.BankResolver;

public final class AltoBankInfoFragmentMembersInjector implements MembersInjector<TransferBankFormFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  /**
   * Two distinct dialog types are injected, SheetInfoDialog and DialogSheetInfo, each into its own
   * field.
   */
  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

  private final Provider<BankResolver> bankNameHelperProvider;

  public AltoBankInfoFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<BankResolver> bankNameHelperProvider) {
    // Only stores the providers; nothing is resolved until injectMembers.
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
    this.bankNameHelperProvider = bankNameHelperProvider;
  }

  public static MembersInjector<TransferBankFormFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider,
      Provider<BankResolver> bankNameHelperProvider) {
    // Argument order must follow the constructor's, because each provider is matched to its field
    // by position only.
    return new AltoBankInfoFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgSheetInfoProvider, dlgSheetInfoWithTitleProvider, bankNameHelperProvider);
  }

  public static void injectBankNameHelper(TransferBankFormFragment instance,
      BankResolver bankNameHelper) {
    // Direct field write: bankNameHelper must stay reachable from this package, and a null value
    // is stored unchanged.
    instance.bankNameHelper = bankNameHelper;
  }

  public static void injectDlgSheetInfo(TransferBankFormFragment instance,
      SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  public static void injectDlgSheetInfoWithTitle(TransferBankFormFragment instance,
      DialogSheetInfo dlgSheetInfoWithTitle) {
    instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
  }

  @Override
  public void injectMembers(TransferBankFormFragment instance) {
    // Order is fixed: base-class fields, then the two dialog fields, then bankNameHelper. A
    // provider that throws leaves every later field unset.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    injectDlgSheetInfoWithTitle(instance, dlgSheetInfoWithTitleProvider.get());
    injectBankNameHelper(instance, bankNameHelperProvider.get());
  }
}
