/*
 * Hilt-injected fragment that reads autoPreferredType from its navigation arguments and reports an
 * opened event through its view model after the base initComponent has run.
 */
package app.di.feature.kyc.ui.autopreferred

import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

@AndroidEntryPoint
class KycAutoPreferredUpgradeFragment : HiltUpgradeSubmittedFragmentBase() {

    private val viewModel: KycAutoPreferredUpgradeViewModel by viewModels()

    /**
     * navArgs parses the arguments lazily, on first access.
     */
    private val args: AutoPreferredTypeArgs2 by navArgs()

    override fun initComponent() {
        super.initComponent()
        viewModel.sendAnalyticsKycAutoPreferredUpgradeSubmittedOpenedEvent(args.autoPreferredType)
    }
}
