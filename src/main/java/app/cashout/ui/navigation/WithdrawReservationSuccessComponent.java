/*
 * Component contract for injecting the CCW reservation fragment.
 */
package app.cashout.ui.navigation;

public interface WithdrawReservationSuccessComponent {
  void injectWithdrawReservationSuccessFragment(CashoutCcwReservationFragment fragment);
}
