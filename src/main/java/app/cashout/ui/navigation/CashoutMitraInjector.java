/*
 * Component-side hook that injects the fields of a CashoutMitraMainFragment.
 */
package app.cashout.ui.navigation;

public interface CashoutMitraInjector {
    void injectCashoutMitraMainFragment(CashoutMitraMainFragment fragment);
}
