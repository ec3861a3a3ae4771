/*
 * Fills a MitalorHomeFragment's fields from four providers, writing them in a fixed order. The
 * holder listener and cache go through the BaseActivityMembersInjector helpers, then the dialog
 * sheet and date-time helper go through this class's static setters. Those setters assign the
 * fields directly, so the fields must be reachable from this package.
 */
package app.ui.voucher;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.DialogBottomSheet;
import app.di.common.DateTimeHelper;
import app.di.core.cache.AuthCache;

/**
 * Sets the injectable fields of a MitalorHomeFragment. Each injectMembers call asks every provider
 * again, so the provider scopes decide reuse.
 */
public final class HomeFragmentMembersInjector implements MembersInjector<MitalorHomeFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<DialogBottomSheet> dialogBottomSheetProvider;

  private final Provider<DateTimeHelper> dateTimeProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public HomeFragmentMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<DialogBottomSheet> dialogBottomSheetProvider,
      Provider<DateTimeHelper> dateTimeProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dialogBottomSheetProvider = dialogBottomSheetProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  public static MembersInjector<MitalorHomeFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<DialogBottomSheet> dialogBottomSheetProvider,
      Provider<DateTimeHelper> dateTimeProvider) {
    return new HomeFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dialogBottomSheetProvider, dateTimeProvider);
  }

  @Override
  public void injectMembers(MitalorHomeFragment instance) {
    // Base-class fields are set before the fragment's own. A provider that throws leaves every
    // later field unset.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectDialogBottomSheet(instance, dialogBottomSheetProvider.get());
    injectDateTime(instance, dateTimeProvider.get());
  }

  /**
   * Callable on its own to set just this field, without any provider.
   */
  public static void injectDialogBottomSheet(MitalorHomeFragment instance,
      DialogBottomSheet dialogBottomSheet) {
    instance.dialogBottomSheet = dialogBottomSheet;
  }

  public static void injectDateTime(MitalorHomeFragment instance, DateTimeHelper dateTime) {
    instance.dateTime = dateTime;
  }
}
