/*
 * Component method that injects the fields of a reservation fragment.
 */
package app.cashout.ui.navigation;

public interface MitraReservationSuccessInjector {
    void injectMitraReservationSuccesFragment(CashoutWithdrawReservationFragment injectedFragment);
}
