/*
 * Injection entry point that FormFragmentBase.inject() casts its generated component to.
 */
package app.bank.transfer.ui.altobank;

public interface TransferFormComponent {
    public void injectTransferAltoBankFormFragment(TransferBankFormFragment fragment);
}
