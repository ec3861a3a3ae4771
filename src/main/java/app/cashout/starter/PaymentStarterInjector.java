/*
 * Declares the single call through which the component fills a CashoutStarterFragment's fields.
 */
package app.cashout.starter;

public interface PaymentStarterInjector {
    void injectPaymentStarter(CashoutStarterFragment cashoutStarterFragment);
}
