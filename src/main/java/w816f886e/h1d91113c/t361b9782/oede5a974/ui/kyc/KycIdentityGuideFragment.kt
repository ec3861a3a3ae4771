/*
 * Shows an identity guide screen. It sets the visibility of its steps container from the view
 * model, opens a guide sheet when asked, and on continue navigates to the take-photo screen.
 * Analytics events are sent when the screen opens and when the user continues.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.R
import app.ui.binding.KycIdentityGuideBinding
import app.ui.dialog.KycGuideHelper
import app.di.common.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KycIdentityGuideFragment : KycIdentityGuideBaseFragment(R.layout.kyc_identity_guide) {

    private val binding: KycIdentityGuideBinding by viewBinding(KycIdentityGuideBinding::bind)

    private val viewModel: KycIdentityGuideViewModel by viewModels()

    @Inject
    lateinit var dlgSheetKycGuide: KycGuideHelper

    override fun initComponent() {
        super.initComponent()

        // The view model value is assigned directly as the view's visibility, so it must be a View
        // visibility constant rather than a boolean.
        binding.containerSteps.visibility = viewModel.isShowContainerSteps

        viewModel.sendAnalyticsKycIdentityGuideOpenedEvent()
    }

    override fun initEventListener() {
        super.initEventListener()

        binding.toolbar.onClickLeadingIcon {
            // Popping the back stack returns to the previous destination.
            findNavController().popBackStack()
        }

        binding.btnShowGuide.setOnClick {

            dlgSheetKycGuide.showIdentityGuide(requireContext())
        }



        binding.bottomBar.onClickButtonPrimary {
            val action = KycIdentityGuideFragmentDirections.actionKycIdentityGuideFragmentToKycIdentityTakePhotoFragment()
            navigate(action)

            // The continue event is sent after the navigation request has been made.
            viewModel.sendAnalyticsKycIdentityGuideContinueEvent()
        }
    }
}
