/*
 * Declares the entry point a component implements to fill a RecurringBillsFragment.
 */
package ui.recurringbill;

public interface RecurringBillsInjector {
  void injectRecurringBillsFragment(RecurringBillsFragment fragment);
}
