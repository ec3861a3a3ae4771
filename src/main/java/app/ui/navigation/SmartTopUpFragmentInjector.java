/*
 * Fills the injectable fields of a ProfileChangeNameFragment. It sets two inherited fields through
 * BaseActivityMembersInjector, then sets the sheet-info and wait dialogs through its own static
 * setters. create wraps the four providers, and the static setters let a caller set one dialog
 * field without a provider.
 */
package app.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.dialog.WaitDialog;
import app.ui.dialog.SheetInfoDialog;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;

public final class SmartTopUpFragmentInjector implements MembersInjector<ProfileChangeNameFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  /**
   * Each injectMembers call asks this provider and the wait-dialog provider again. A second
   * injection can therefore replace dialogs already on the fragment, depending on provider scope.
   */
  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  private final Provider<WaitDialog> dlgWaitProvider;

  public SmartTopUpFragmentInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<WaitDialog> dlgWaitProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.dlgWaitProvider = dlgWaitProvider;
  }

  public static MembersInjector<ProfileChangeNameFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider, Provider<WaitDialog> dlgWaitProvider) {
    return new SmartTopUpFragmentInjector(activityholderlistenerProvider, cacheProvider, dlgSheetInfoProvider, dlgWaitProvider);
  }

  public static void injectDlgSheetInfo(ProfileChangeNameFragment instance,
      SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  /**
   * Writes the field directly, and a null argument is stored as it is.
   */
  public static void injectDlgWait(ProfileChangeNameFragment instance, WaitDialog dlgWait) {
    instance.dlgWait = dlgWait;
  }

  @Override
  public void injectMembers(ProfileChangeNameFragment instance) {
    // Inherited fields are set first, then the two dialogs, and each provider's get() runs once
    // per call.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    injectDlgWait(instance, dlgWaitProvider.get());
  }
}
