/*
 * Supplies ReminderDatePicker objects to Dagger, resolving its single Context provider on each get
 * and passing that Context to the picker's constructor; create and newInstance are static
 * shortcuts for building the factory or the picker.
 */
package app.reminder.datepicker;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFactory implements Factory<ReminderDatePicker> {
  private final Provider<Context> contextProvider;

  public ContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReminderDatePicker get() {
    return newInstance(contextProvider.get());
  }

  public static ContextFactory create(Provider<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  public static ReminderDatePicker newInstance(Context context) {
    return new ReminderDatePicker(context);
  }
}
