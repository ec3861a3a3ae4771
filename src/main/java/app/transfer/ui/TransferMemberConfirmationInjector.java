/*
 * Injection entry point for TransferMemberConfirmationFragment; HiltBaseFragment.inject casts its
 * component to it.
 */
package app.transfer.ui;

public interface TransferMemberConfirmationInjector {
  void injectTransferMemberConfirmationRevampFragment(
      TransferMemberConfirmationFragment fragment);
}
