/*
 * Single entry point for filling a BankChooseFragment's fields; HiltFragment calls it.
 */
package app.bank.transfer.ui.altobank;

public interface AltoBankSelectionFragmentInjector {
  void injectTransferAltoBankSelectionFragment(BankChooseFragment fragment);
}
