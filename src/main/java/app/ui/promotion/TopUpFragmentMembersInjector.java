/*
 * Fills the three dependency fields of a TopUpFragment. injectMembers reads each provider once,
 * sets the inherited listener and cache through BaseActivityMembersInjector, then sets the
 * fragment's own sheet dialog through injectDlgSheetInfo.
 */
package app.ui.promotion;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.di.core.cache.AuthCache;
import app.ui.components.HolderProvider;
import app.ui.dialog.SheetInfoDialog;

public final class TopUpFragmentMembersInjector implements MembersInjector<TopUpFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  public TopUpFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<SheetInfoDialog> dlgSheetInfoProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
  }

  public static MembersInjector<TopUpFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider) {
    return new TopUpFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgSheetInfoProvider);
  }

  /**
   * Calling it again on the same fragment asks each provider again and replaces all three fields;
   * if one provider throws, the fields before it stay set.
   */
  @Override
  public void injectMembers(TopUpFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
  }

  /**
   * Writes the field directly, so dlgSheetInfo in TopUpFragment must be visible from this package.
   */
  public static void injectDlgSheetInfo(TopUpFragment instance, SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }
}
