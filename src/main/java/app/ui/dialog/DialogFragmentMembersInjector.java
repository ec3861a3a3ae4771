/*
 * Fills two fields on an already built HistoryFilterDialog: injectMembers pulls a
 * DatePickerFactory and a HolderProvider from their providers and hands each to its own static
 * setter.
 */
package app.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.ui.components.HolderProvider;
import app.core.dialog.DatePickerFactory;

public final class DialogFragmentMembersInjector implements MembersInjector<HistoryFilterDialog> {
  private final Provider<DatePickerFactory> datePickerDialogFactoryProvider;

  private final Provider<HolderProvider> activityHolderProvider;

  public DialogFragmentMembersInjector(
      Provider<DatePickerFactory> datePickerDialogFactoryProvider,
      Provider<HolderProvider> activityHolderProvider) {
    this.datePickerDialogFactoryProvider = datePickerDialogFactoryProvider;
    this.activityHolderProvider = activityHolderProvider;
  }

  public static MembersInjector<HistoryFilterDialog> create(
      Provider<DatePickerFactory> datePickerDialogFactoryProvider,
      Provider<HolderProvider> activityHolderProvider) {
    return new DialogFragmentMembersInjector(datePickerDialogFactoryProvider, activityHolderProvider);
  }

  @Override
  public void injectMembers(HistoryFilterDialog instance) {
    // The date picker factory is set before the activity holder; each call reads both providers
    // again, so running it twice replaces both fields with whatever the providers return then.
    injectDatePickerDialogFactory(instance, datePickerDialogFactoryProvider.get());
    injectActivityHolder(instance, activityHolderProvider.get());
  }

  public static void injectDatePickerDialogFactory(HistoryFilterDialog instance,
      DatePickerFactory datePickerDialogFactory) {
    // Assigns the field directly, so the dialog's field must be visible within this package.
    instance.datePickerDialogFactory = datePickerDialogFactory;
  }

  public static void injectActivityHolder(HistoryFilterDialog instance,
      HolderProvider activityHolder) {
    instance.activityHolder = activityHolder;
  }
}
