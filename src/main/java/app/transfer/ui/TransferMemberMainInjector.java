/*
 * Injection entry point a component offers for TransferMemberMainFragment instances.
 */
package app.transfer.ui;

public interface TransferMemberMainInjector {
  void injectTransferMemberMainRevampFragment(TransferMemberMainFragment fragment);
}
