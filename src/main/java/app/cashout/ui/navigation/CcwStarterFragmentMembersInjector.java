/*
 * Fills the injected fields of a UserStarterFragment from three providers. injectMembers asks each
 * provider for a value on every call. It sets the holder listener and the auth cache through
 * BaseActivityMembersInjector, then assigns dlgSheetInfo directly. The static create builds the
 * injector, and injectDlgSheetInfo lets other wiring set that one field alone.
 */
package app.cashout.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.SheetInfoDialog;
import app.di.core.cache.AuthCache;

public final class CcwStarterFragmentMembersInjector implements MembersInjector<UserStarterFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  public CcwStarterFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<SheetInfoDialog> dlgSheetInfoProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
  }

  public static MembersInjector<UserStarterFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider) {
    return new CcwStarterFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgSheetInfoProvider);
  }

  @Override
  public void injectMembers(UserStarterFragment instance) {
    // The two base fields are set before dlgSheetInfo. Whether get() hands back a new or shared
    // object depends on the provider passed in.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
  }

  public static void injectDlgSheetInfo(UserStarterFragment instance, SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }
}
