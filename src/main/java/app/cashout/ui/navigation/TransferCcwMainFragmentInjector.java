/*
 * Component entry point that injects the members of a TransferCcwMainFragment.
 */
package app.cashout.ui.navigation;

import com.app.feature.cashout.ui.navigation.TransferCcwMainFragment;

public interface TransferCcwMainFragmentInjector {
  void injectTransferCcwMainFragment(TransferCcwMainFragment fragment);
}
