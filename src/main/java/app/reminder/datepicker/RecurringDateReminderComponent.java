/*
 * Declares the hook that fills the injected fields of a RecurringDateReminderView.
 */
package app.reminder.datepicker;

public interface RecurringDateReminderComponent {
  void injectItemViewRecurringDateReminder(RecurringDateReminderView instance);
}
