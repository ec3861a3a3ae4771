/*
 * Fills the fields of a BankChooseFragment from four stored providers. injectMembers calls get()
 * once on each, giving the holder listener and cache to BaseActivityMembersInjector for the base
 * class, then setting adapter and dlgSheetInfoWithTitle through the static helpers.
 */
package app.bank.transfer.ui.altobank;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.features.cashout.ui.altobank.components.AltoBankSelectionAdapter;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogSheetInfo;
import app.di.core.cache.AuthCache;

public final class AltoBankSelectionFragmentMembersInjector implements MembersInjector<BankChooseFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  /**
   * Whether each injection gets a new adapter depends on how its binding is scoped; this class
   * only calls get().
   */
  private final Provider<AltoBankSelectionAdapter> adapterProvider;

  private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

  public AltoBankSelectionFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<AltoBankSelectionAdapter> adapterProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.adapterProvider = adapterProvider;
    this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
  }

  public static MembersInjector<BankChooseFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<AltoBankSelectionAdapter> adapterProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider) {
    // Arguments pass in constructor order. No two providers share a type here, so a swap would
    // fail to compile.
    return new AltoBankSelectionFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, adapterProvider, dlgSheetInfoWithTitleProvider);
  }

  public static void injectAdapter(BankChooseFragment instance, AltoBankSelectionAdapter adapter) {
    // Writes the field directly with no null check, so adapter must stay visible to this package.
    instance.adapter = adapter;
  }

  public static void injectDlgSheetInfoWithTitle(BankChooseFragment instance,
      DialogSheetInfo dlgSheetInfoWithTitle) {
    instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
  }

  @Override
  public void injectMembers(BankChooseFragment instance) {
    // Base-class fields first, then adapter, then the dialog. An exception from any get() leaves
    // the later fields unset.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectDlgSheetInfoWithTitle(instance, dlgSheetInfoWithTitleProvider.get());
  }
}
