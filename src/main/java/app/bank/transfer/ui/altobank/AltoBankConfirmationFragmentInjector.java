/*
 * Single entry point for filling a confirmation fragment's fields.
 */
package app.bank.transfer.ui.altobank;

public interface AltoBankConfirmationFragmentInjector {
  void injectTransferAltoBankConfirmationFragment(TransferAltoBankConfirmationFragment
      fragment);
}
