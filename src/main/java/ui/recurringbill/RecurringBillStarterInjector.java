/*
 * Declares the entry point a component implements to fill a RecurringBillStarterFragment.
 */
package ui.recurringbill;

public interface RecurringBillStarterInjector {
  void injectRecurringBillStarterFragment(RecurringBillStarterFragment fragment);
}
