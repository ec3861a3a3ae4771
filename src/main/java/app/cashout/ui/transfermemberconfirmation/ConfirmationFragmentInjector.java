/*
 * Injection hook that ComponentBaseFragment.inject() casts its component to.
 */
package app.cashout.ui.transfermemberconfirmation;

public interface ConfirmationFragmentInjector {
    void injectTransferMemberConfirmationFragment(
            CashoutTransferMemberConfirmationFragment transferConfirmationFragment);
}
