/*
 * Declares the call InjectingFragment uses to fill the dependencies of a PrePaidFragment.
 */
package app.ui.biller.navigation;

import app.wallet.feature.biller.ui.prepaid.PrePaidFragment;

public interface PrePaidComponent {
  void injectPrePaidFragment(PrePaidFragment prePaidFragment);
}
