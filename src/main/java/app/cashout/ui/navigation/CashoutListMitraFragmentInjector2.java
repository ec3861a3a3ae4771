/*
 * Component entry point that injects the members of a CashoutListMitraFragment.
 */
package app.cashout.ui.navigation;

public interface CashoutListMitraFragmentInjector2 {
  void injectCashoutListMitraFragment(CashoutListMitraFragment fragment);
}
