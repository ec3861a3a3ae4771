/*
 * Builds HistoryFilterDialog objects from three providers: a Context goes to the constructor, then
 * a date-picker factory and a HolderProvider are handed to DialogFragmentMembersInjector. get()
 * runs these steps in that order and returns a new dialog on each call.
 */
package app.ui.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.ui.components.HolderProvider;

public final class DatePickerFactory implements Factory<HistoryFilterDialog> {
  private final Provider<Context> activityCtxProvider;

  /**
   * Written with its full package name because this class shares the simple name DatePickerFactory
   * with the type it provides.
   */
  private final Provider<app.core.dialog.DatePickerFactory> datePickerDialogFactoryProvider;

  private final Provider<HolderProvider> activityHolderProvider;

  public DatePickerFactory(Provider<Context> activityCtxProvider,
      Provider<app.core.dialog.DatePickerFactory> datePickerDialogFactoryProvider,
      Provider<HolderProvider> activityHolderProvider) {
    this.activityCtxProvider = activityCtxProvider;
    this.datePickerDialogFactoryProvider = datePickerDialogFactoryProvider;
    this.activityHolderProvider = activityHolderProvider;
  }

  @Override
  public HistoryFilterDialog get() {
    HistoryFilterDialog instance = newInstance(activityCtxProvider.get());
    // Both injections happen after construction, so the dialog's constructor cannot use either
    // value. A dialog made by newInstance alone skips them.
    DialogFragmentMembersInjector.injectDatePickerDialogFactory(instance, datePickerDialogFactoryProvider.get());
    DialogFragmentMembersInjector.injectActivityHolder(instance, activityHolderProvider.get());
    return instance;
  }

  public static DatePickerFactory create(Provider<Context> activityCtxProvider,
      Provider<app.core.dialog.DatePickerFactory> datePickerDialogFactoryProvider,
      Provider<HolderProvider> activityHolderProvider) {
    return new DatePickerFactory(activityCtxProvider, datePickerDialogFactoryProvider, activityHolderProvider);
  }

  public static HistoryFilterDialog newInstance(Context activityCtx) {
    return new HistoryFilterDialog(activityCtx);
  }
}
