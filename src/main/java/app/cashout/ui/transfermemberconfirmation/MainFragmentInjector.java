/*
 * Hook a component exposes for filling the injected fields of a CashoutTransferMemberFragment.
 */
package app.cashout.ui.transfermemberconfirmation;

public interface MainFragmentInjector {
    void injectTransferMemberMainFragment(CashoutTransferMemberFragment transferMainFragment);
}
