/*
 * Shows a success screen after a not-consent submission and fills in its icon, title and message.
 * It then reports an analytics "opened" event tagged with the autoPreferredType read from the
 * navigation arguments.
 */
package app.di.feature.kyc.ui.autopreferred

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import app.di.R

@AndroidEntryPoint
class KycAutoPreferredNotConsentSubmittedFragment :
    KycNotConsentSubmittedBaseFragment() {

    private val viewModel: KycNotConsentSubmittedTracker by viewModels()

    private val args: AutoPreferredTypeArgs by navArgs()

    /**
     * super runs first so the base fragment's setup finishes before these views are filled.
     */
    override fun initComponent() {
        super.initComponent()
        binding.apply {
            imgIcon.setImageResource(R.drawable.il_success)
            tvTitle.text =
                getString(R.string.kyc_autopreferred_not_consent_submitted_title)
            tvMessage.text =
                getString(R.string.kyc_autopreferred_not_consent_submitted_message)
        }
        // navArgs resolves lazily here, so the fragment must have been given its arguments by this
        // point.
        viewModel.sendAnalyticsKycAutoPreferredNotConsentSubmittedOpenedEvent(args.autoPreferredType)
    }
}
