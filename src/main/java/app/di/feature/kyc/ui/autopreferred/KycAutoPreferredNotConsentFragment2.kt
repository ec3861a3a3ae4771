/*
 * Fills the duplicate-NIK screen of the auto-preferred KYC flow with its icon, title and message,
 * then reports an opened event for the type passed in the navigation arguments.
 */
package app.di.feature.kyc.ui.autopreferred

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.di.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KycAutoPreferredNotConsentFragment2 : KycDuplicateNikBaseFragment() {
    private val viewModel: KycAutoPreferredAnalyticsTracker by viewModels()

    private val args: KycAutoPreferredArgsV2 by navArgs()

    override fun initComponent() {
        // Base setup runs first, so anything it sets on these views is replaced by the lines
        // below.
        super.initComponent()

        binding.imgIcon.setImageResource(R.drawable.il_data_form)
        binding.tvTitle.text = getString(R.string.kyc_autopreferred_duplicate_nik_title)
        binding.tvMessage.text = getString(R.string.kyc_autopreferred_duplicate_nik_message)

        viewModel.sendAnalyticsKycAutoPreferredDuplicateNikOpenedEvent(args.autoPreferredType)
    }
}
