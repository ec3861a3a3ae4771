/*
 * Fills four fields of a BpjsTkRegistrationFragment from providers held since construction,
 * reading each provider once per injectMembers call. The create method only forwards to the
 * constructor, and both take the providers in the same order.
 */
package app.biller.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogSheetInfo;
import app.ui.dialog.WaitDialog;
import app.di.core.cache.AuthCache;

public final class SheetDialogFragmentMembersInjector implements MembersInjector<BpjsTkRegistrationFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  private final Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider;

  public SheetDialogFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgWaitProvider = dlgWaitProvider;
    this.dlgSheetInfoWithTitleProvider = dlgSheetInfoWithTitleProvider;
  }

  /**
   * Parameters keep the constructor's order. Each has a distinct provider type here, so a swap
   * would not compile.
   */
  public static MembersInjector<BpjsTkRegistrationFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<WaitDialog> dlgWaitProvider,
      Provider<DialogSheetInfo> dlgSheetInfoWithTitleProvider) {
    return new SheetDialogFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgWaitProvider, dlgSheetInfoWithTitleProvider);
  }

  @Override
  public void injectMembers(BpjsTkRegistrationFragment instance) {
    // The holder listener and cache go through the shared BaseActivityMembersInjector setters. The two
    // dialog fields are set by this class's own setters.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    // The status fragment's injector sets dlgWait through BaseBillerActivityMembersInjector, but
    // this one assigns it through its own setter.
    injectDlgWait(instance, dlgWaitProvider.get());
    injectDlgSheetInfoWithTitle(instance, dlgSheetInfoWithTitleProvider.get());
  }

  /**
   * Both setters write the field directly with no null check, so whatever the provider returns,
   * null included, is stored. Each can be called alone to set one field.
   */
  public static void injectDlgWait(BpjsTkRegistrationFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  public static void injectDlgSheetInfoWithTitle(BpjsTkRegistrationFragment instance,
      DialogSheetInfo dlgSheetInfoWithTitle) {
    instance.dlgSheetInfoWithTitle = dlgSheetInfoWithTitle;
  }
}
