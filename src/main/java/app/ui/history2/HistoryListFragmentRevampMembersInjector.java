/*
 * Fills the injectable fields of a HistoryListFragmentRevamp from ten providers. injectMembers()
 * first sets the two fields that BaseActivityMembersInjector handles, then the eight declared on
 * the fragment, calling each provider's get() once per injection. The static inject methods each
 * write one field, so they also serve code that already holds the values, and they need those
 * fields reachable from this package.
 */
package app.ui.history2;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.ui.dialog.FilterSheetDialog;
import app.ui.dialog.HistoryFilterDialog;
import app.ui.dialog.SheetInfoDialog;
import app.di.common.DateTimeHelper;
import app.di.core.cache.AuthCache;
import app.core.dialog.DatePickerFactory;
import app.viewmodel.factory.context.TransactionHistoryAdapter2;

public final class HistoryListFragmentRevampMembersInjector implements MembersInjector<HistoryListFragmentRevamp> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<SheetInfoDialog> dlgSheetInfoProvider;

  /**
   * A second AuthCache provider, separate from cacheProvider; whether the two fields end up with
   * the same instance depends only on what the two providers return.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<FilterSheetDialog> dlgTypeFilterProvider;

  private final Provider<DatePickerFactory> datePickerDialogFactoryProvider;

  /**
   * Like cacheAuthProvider, a second provider of the same type as activityholderlistenerProvider,
   * feeding a different field.
   */
  private final Provider<HolderProvider> activityHolderProvider;

  private final Provider<DateTimeHelper> dateTimeProvider;

  private final Provider<HistoryFilterDialog> dlgHistoryProvider;

  private final Provider<TransactionHistoryAdapter2> adapterListProvider;

  /**
   * Parameter order must match create() and the positional call inside it; the two AuthCache and
   * the two HolderProvider parameters share types, so swapping them still compiles yet wires the
   * wrong fields.
   */
  public HistoryListFragmentRevampMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<FilterSheetDialog> dlgTypeFilterProvider,
      Provider<DatePickerFactory> datePickerDialogFactoryProvider,
      Provider<HolderProvider> activityHolderProvider, Provider<DateTimeHelper> dateTimeProvider,
      Provider<HistoryFilterDialog> dlgHistoryProvider,
      Provider<TransactionHistoryAdapter2> adapterListProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.dlgSheetInfoProvider = dlgSheetInfoProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.dlgTypeFilterProvider = dlgTypeFilterProvider;
    this.datePickerDialogFactoryProvider = datePickerDialogFactoryProvider;
    this.activityHolderProvider = activityHolderProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.dlgHistoryProvider = dlgHistoryProvider;
    this.adapterListProvider = adapterListProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers depend only on injectMembers().
   */
  public static MembersInjector<HistoryListFragmentRevamp> create(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<SheetInfoDialog> dlgSheetInfoProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<FilterSheetDialog> dlgTypeFilterProvider,
      Provider<DatePickerFactory> datePickerDialogFactoryProvider,
      Provider<HolderProvider> activityHolderProvider, Provider<DateTimeHelper> dateTimeProvider,
      Provider<HistoryFilterDialog> dlgHistoryProvider,
      Provider<TransactionHistoryAdapter2> adapterListProvider) {
    return new HistoryListFragmentRevampMembersInjector(activityholderlistenerProvider, cacheProvider, dlgSheetInfoProvider, cacheAuthProvider, dlgTypeFilterProvider, datePickerDialogFactoryProvider, activityHolderProvider, dateTimeProvider, dlgHistoryProvider, adapterListProvider);
  }


  /**
   * Assigns the field directly with no null check, so a null argument is stored as is.
   */
  public static void injectDateTime(HistoryListFragmentRevamp instance, DateTimeHelper dateTime) {
    instance.dateTime = dateTime;
  }

  public static void injectDlgTypeFilter(HistoryListFragmentRevamp instance,
      FilterSheetDialog dlgTypeFilter) {
    instance.dlgTypeFilter = dlgTypeFilter;
  }

  public static void injectCacheAuth(HistoryListFragmentRevamp instance, AuthCache cacheAuth) {
    instance.cacheAuth = cacheAuth;
  }

  public static void injectDatePickerDialogFactory(HistoryListFragmentRevamp instance,
      DatePickerFactory datePickerDialogFactory) {
    instance.datePickerDialogFactory = datePickerDialogFactory;
  }

  public static void injectDlgSheetInfo(HistoryListFragmentRevamp instance, SheetInfoDialog dlgSheetInfo) {
    instance.dlgSheetInfo = dlgSheetInfo;
  }

  public static void injectActivityHolder(HistoryListFragmentRevamp instance,
      HolderProvider activityHolder) {
    instance.activityHolder = activityHolder;
  }

  public static void injectAdapterList(HistoryListFragmentRevamp instance,
      TransactionHistoryAdapter2 adapterList) {
    instance.adapterList = adapterList;
  }

  public static void injectDlgHistory(HistoryListFragmentRevamp instance,
      HistoryFilterDialog dlgHistory) {
    instance.dlgHistory = dlgHistory;
  }

  @Override
  public void injectMembers(HistoryListFragmentRevamp instance) {
    // These two fields live on the superclass, so they are set through BaseActivityMembersInjector
    // rather than this class's own inject methods.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    // The fragment's own fields follow, one provider call each; if a provider throws, fields set
    // before it stay set and the rest are left untouched.
    injectDlgSheetInfo(instance, dlgSheetInfoProvider.get());
    injectCacheAuth(instance, cacheAuthProvider.get());
    injectDlgTypeFilter(instance, dlgTypeFilterProvider.get());
    injectDatePickerDialogFactory(instance, datePickerDialogFactoryProvider.get());
    injectActivityHolder(instance, activityHolderProvider.get());
    injectDateTime(instance, dateTimeProvider.get());
    injectDlgHistory(instance, dlgHistoryProvider.get());
    injectAdapterList(instance, adapterListProvider.get());
  }
}
