package app.ui.paylater;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.SheetInfoDialog;
import app.di.common.DateTimeHelper;
import app.di.core.cache.AuthCache;

/**
 * Sets PaylaterWebviewFragment's injectable fields. The first two are set through
 * BaseActivityMembersInjector helpers and the last two directly by the static methods here.
 */
public final class FragmentMembersInjector implements MembersInjector<PaylaterWebviewFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<DateTimeHelper> dateTimeProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  public FragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<DateTimeHelper> dateTimeProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
  }

  public static MembersInjector<PaylaterWebviewFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<DateTimeHelper> dateTimeProvider, Provider<SheetInfoDialog> dlgSheetInfoProvider) {
    return new FragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dateTimeProvider, dlgSheetInfoProvider);
  }

  /**
   * The field is assigned directly, so it must stay visible from this package. Making it private
   * would break this injector.
   */
  public static void injectDateTime(PaylaterWebviewFragment instance, DateTimeHelper dateTime) {
    instance.dateTime = dateTime;
  }

  public static void injectDlgSheetInfo(PaylaterWebviewFragment instance,
      SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  @Override
  public void injectMembers(PaylaterWebviewFragment instance) {
    // Every provider is read at injection time. Base-level members are set before the fragment's
    // own, and repeated calls inject fresh provider results.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDateTime(instance, dateTimeProvider.get());
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
  }
}
