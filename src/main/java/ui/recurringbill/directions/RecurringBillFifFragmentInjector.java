/*
 * Declares the entry point a component implements to fill a RecurringBillFifFragment.
 */
package ui.recurringbill.directions;

public interface RecurringBillFifFragmentInjector {
  void injectRecurringBillFifFragment(RecurringBillFifFragment fragment);
}
