/*
 * Component-side hook that HiltInjectableFragment.inject() calls to fill an
 * AltoBankTransferFragment's fields.
 */
package app.bank.transfer.ui.altobank;

public interface TransferAltoBankMainFragmentInjector {
  void injectTransferAltoBankMainFragment(AltoBankTransferFragment injectedFragment);
}
