/*
 * Hilt entry point through which the generated component injects a CashoutStarterFragment's
 * fields.
 */
package app.cashout.ui;

public interface CashoutStarterInjector {
  void injectCashoutStarterFragment(
      CashoutStarterFragment cashoutStarterFragment);
}
