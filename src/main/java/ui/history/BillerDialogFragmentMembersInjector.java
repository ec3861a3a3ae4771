/*
 * Fills every injectable field of BillerHistoryFragment from its ten providers: two go through
 * BaseActivityMembersInjector into base-class fields, and eight go through this class's static
 * setters. Fields are written in a fixed order, base class first. Each injectMembers call draws a
 * fresh value from every provider, so sharing depends on the scopes of the bindings.
 */
package ui.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.dialog.HistoryFilterDialog;
import app.ui.dialog.FilterSheetDialog;
import app.ui.dialog.SheetInfoDialog;
import app.ui.components.HolderProvider;
import app.ui.factories.context.BillerAdapter;
import app.core.dialog.DatePickerFactory;
import app.di.common.DateTimeHelper;
import app.di.core.cache.AuthCache;

public final class BillerDialogFragmentMembersInjector  implements MembersInjector<BillerHistoryFragment> {
  /**
   * Feeds the base-class holder listener; activityHolderProvider feeds the fragment's own
   * activityHolder field, and the two are separate providers.
   */
  private final Provider<HolderProvider> activityholderlistenerProvider;

  /**
   * Feeds the base-class cache; cacheAuthProvider is a second AuthCache provider for the
   * fragment's own cacheAuth field.
   */
  private final Provider<AuthCache> cacheProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  private final Provider<BillerAdapter> adapterProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<FilterSheetDialog> dlgTypeFilterProvider;

  private final Provider<DatePickerFactory> datePickerDialogFactoryProvider;

  private final Provider<HolderProvider> activityHolderProvider;

  private final Provider<DateTimeHelper> dateTimeProvider;

  private final Provider<HistoryFilterDialog> dlgHistoryProvider;

  /**
   * Several parameters share a type, so swapping the two AuthCache or the two HolderProvider
   * arguments still compiles but writes each value into the other's field.
   */
  public BillerDialogFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider, Provider<BillerAdapter> adapterProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<FilterSheetDialog> dlgTypeFilterProvider,
      Provider<DatePickerFactory> datePickerDialogFactoryProvider,
      Provider<HolderProvider> activityHolderProvider, Provider<DateTimeHelper> dateTimeProvider,
      Provider<HistoryFilterDialog> dlgHistoryProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.adapterProvider = adapterProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.dlgTypeFilterProvider = dlgTypeFilterProvider;
    this.datePickerDialogFactoryProvider = datePickerDialogFactoryProvider;
    this.activityHolderProvider = activityHolderProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.dlgHistoryProvider = dlgHistoryProvider;
  }

  /**
   * Static entry point that passes its arguments straight to the constructor in the same order and
   * resolves nothing yet.
   */
  public static MembersInjector<BillerHistoryFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<SheetInfoDialog> dlgSheetInfoProvider, Provider<BillerAdapter> adapterProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<FilterSheetDialog> dlgTypeFilterProvider,
      Provider<DatePickerFactory> datePickerDialogFactoryProvider,
      Provider<HolderProvider> activityHolderProvider, Provider<DateTimeHelper> dateTimeProvider,
      Provider<HistoryFilterDialog> dlgHistoryProvider) {
    return new BillerDialogFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, dlgSheetInfoProvider, adapterProvider, cacheAuthProvider, dlgTypeFilterProvider, datePickerDialogFactoryProvider, activityHolderProvider, dateTimeProvider, dlgHistoryProvider);
  }

  @Override
  public void injectMembers(BillerHistoryFragment instance) {
    // Base-class fields come first, through the shared helper that owns those setters.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    // The fragment's own fields follow, one provider get() each; a provider that throws leaves the
    // earlier fields set and the later ones unset.
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectDlgTypeFilter(instance, dlgTypeFilterProvider.get());
    injectDatePickerDialogFactory(instance, datePickerDialogFactoryProvider.get());
    injectActivityHolder(instance, activityHolderProvider.get());
    injectDateTime(instance, dateTimeProvider.get());
    injectDlgHistory(instance, dlgHistoryProvider.get());
  }

  /**
   * Each setter writes one field directly with no null check, so the fields must be visible in
   * this package; a setter can also be called on its own to set a single field.
   */
  public static void injectAdapter(BillerHistoryFragment instance, BillerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectCacheAuth(BillerHistoryFragment instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectDlgTypeFilter(BillerHistoryFragment instance, FilterSheetDialog dlgTypeFilter
      ) {
    instance.dlgTypeFilter = dlgTypeFilter;
  }

  public static void injectDatePickerDialogFactory(BillerHistoryFragment instance,
      DatePickerFactory datePickerDialogFactory) {
    instance.datePickerDialogFactory = datePickerDialogFactory;
  }

  public static void injectDlgSheetInfo(BillerHistoryFragment instance, SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  public static void injectActivityHolder(BillerHistoryFragment instance,
      HolderProvider activityHolder) {
    instance.activityHolder = activityHolder;
  }

  public static void injectDateTime(BillerHistoryFragment instance, DateTimeHelper dateTime) {
    instance.dateTime = dateTime;
  }

  public static void injectDlgHistory(BillerHistoryFragment instance,
      HistoryFilterDialog dlgHistory) {
    instance.dlgHistory = dlgHistory;
  }
}
