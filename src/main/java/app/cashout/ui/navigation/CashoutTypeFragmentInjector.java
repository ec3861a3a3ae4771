/*
 * Component entry point that injects the members of a CashoutMitraFragment.
 */
package app.cashout.ui.navigation;

public interface CashoutTypeFragmentInjector {
  void injectCashoutTypeFragment(CashoutMitraFragment fragment);
}
