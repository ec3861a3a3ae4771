/*
 * Declares how a component injects a BillerRecurringFailedFragment instance.
 */
package ui.recurringbill;

public interface RecurringBillNotLoadFragmentInjector {
  void injectRecurringBillNotLoadFragment(BillerRecurringFailedFragment fragment);
}
