/*
 * Runs the KYC selfie-guide screen. On setup it shows or hides the steps container from view-model
 * state and logs an opened analytics event. The user can go back, open a selfie guide sheet, or
 * continue to the take-photo screen, and the navigation arguments are carried forward unchanged.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.app.R

import app.ui.binding.KycSelfieGuideBinding
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.KycGuideHelper

import app.di.common.ui.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class KycSelfieGuideFragment :
    KycSelfieGuideBaseFragment(R.layout.kyc_selfie_guide) {

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    @Inject lateinit var dlgSheetKycGuide: KycGuideHelper

    private val binding by viewBinding {
        KycSelfieGuideBinding.bind(it)
    }
    private val viewModel: KycSelfieGuideViewModel by viewModels()
    private val args: DocumentReviewArgs2 by navArgs()

    override fun initComponent() {
        super.initComponent()
        // Visibility is read once from isShowContainerSteps here, so later changes to that value
        // are not reflected.
        binding.containerSteps.setVisibility(viewModel.isShowContainerSteps)
        viewModel.sendAnalyticsKycSelfieGuideOpenedEvent()
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
        }

        binding.btnShowGuide.setOnClick {
            // The sheet is built from requireContext(), which throws if the fragment is no longer
            // attached when the click arrives.
            dlgSheetKycGuide.showSelfieGuide(requireContext())
        }

        binding.bottomBar.onClickButtonPrimary {
            // All five received arguments are copied field by field into the take-photo
            // destination.
            navigate(
                KycSelfieGuideFragmentDirections.actionKycSelfieGuideFragmentToKycSelfieTakePhotoFragment(
                    isOcrFailed = args.isOcrFailed,
                    data = args.data,
                    uriIdentity = args.uriIdentity,
                    uriAdditionalDocument = args.uriAdditionalDocument,
                    additionalDocumentType = args.additionalDocumentType,
                )
            )
            // The continue event is sent only after navigate has been called.
            viewModel.sendAnalyticsKycSelfieGuideContinueEvent()
        }

    }

}
