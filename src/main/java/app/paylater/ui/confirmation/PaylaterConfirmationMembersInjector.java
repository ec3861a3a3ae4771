/*
 * Fills the injectable fields of a PayLaterConfirmationFragment from four providers. injectMembers
 * first sets the holder listener and auth cache through BaseActivityMembersInjector's helpers,
 * then the sheet-info and wait dialogs through this class's own static setters, which write the
 * fragment's fields directly. Each injection asks every provider for a value once, and create()
 * builds a new injector over the given providers. ConfirmationFragmentBase triggers this work
 * through PaylaterConfirmationInjector during onAttach.
 */
package app.paylater.ui.confirmation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.SheetInfoDialog;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;

public final class PaylaterConfirmationMembersInjector implements MembersInjector<PayLaterConfirmationFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  public PaylaterConfirmationMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider, Provider<WaitDialog> dlgWaitProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.dlgWaitProvider = dlgWaitProvider;
  }

  public static MembersInjector<PayLaterConfirmationFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider, Provider<WaitDialog> dlgWaitProvider) {
    return new PaylaterConfirmationMembersInjector(activityholderlistenerProvider, cacheProvider, dlgSheetInfoProvider, dlgWaitProvider);
  }

  @Override
  public void injectMembers(PayLaterConfirmationFragment instance) {
    // Inherited members go through BaseActivityMembersInjector; only the two dialog fields are
    // assigned by this class.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
  }

  /**
   * Static, so a caller holding a dialog can set it without a full injectMembers pass; whatever
   * value is passed, null included, is stored.
   */
  public static void injectDlgSheetInfo(PayLaterConfirmationFragment instance,
      SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  /**
   * Same pattern as injectDlgSheetInfo, for the wait dialog field.
   */
  public static void injectDlgWait(PayLaterConfirmationFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }
}
