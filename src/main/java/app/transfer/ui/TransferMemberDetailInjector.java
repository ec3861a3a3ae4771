/*
 * Injection entry point a component offers for PaymentTransferMemberDetailFragment instances.
 */
package app.transfer.ui;

public interface TransferMemberDetailInjector {
  void injectTransferMemberDetailRevampFragment(PaymentTransferMemberDetailFragment fragment);
}
