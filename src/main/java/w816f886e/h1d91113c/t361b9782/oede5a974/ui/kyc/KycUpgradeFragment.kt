/*
 * Sends an analytics event whenever the upgrade-submitted screen sets up its components.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KycUpgradeFragment :KycUpgradeSubmittedFragmentBase(){

    private val viewModel by viewModels<KycUpgradeSubmittedViewModel>()


    override fun initComponent() {
        // Base setup runs first, then the event is sent.
        super.initComponent()
        viewModel.sendAnalyticsKycUpgradeSubmittedOpenedEvent()
    }
}
