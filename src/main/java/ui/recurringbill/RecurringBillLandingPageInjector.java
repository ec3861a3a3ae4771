/*
 * Declares the injection entry point for a BillerRecurringFragment's dependencies.
 */
package ui.recurringbill;

public interface RecurringBillLandingPageInjector {
    void injectRecurringBillLandingPageFragment(BillerRecurringFragment fragment);
}
