/*
 * Declares one entry point that fills a RecurringBillConfirmationFragment's dependencies.
 */
package ui.recurringbill;

public interface RecurringBillConfirmationInjector {
    void injectRecurringBillConfirmationFragment(RecurringBillConfirmationFragment fragment);
}
