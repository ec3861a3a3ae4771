package app.cashout.ui.navigation;

/**
 * Component entry point called from TransferCcwMainFragmentBase.inject() to fill
 * TransferCcwMainFragment.
 */
public interface TransferCcwMainFragmentInjector {
  void injectTransferCcwMainFragment(TransferCcwMainFragment fragment);
}
