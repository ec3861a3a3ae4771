/*
 * Shows the result of an additional KYC document photo and lets the user retake it or continue.
 * initComponent fills the screen from the navigation args: the preview image, an info or failure
 * alert picked by isValidationPassed, and the primary button state. Continue asks the view model
 * to pick the next step, which comes back on one of two LiveData streams: open the selfie guide,
 * or resubmit both photos behind a wait dialog. The resubmission then either navigates to the
 * submitted screen or hides the wait dialog and shows a bottom-sheet dialog.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.view.WindowManager

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.app.R
import app.core.event.EventObserver
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.WaitDialog
import app.ui.binding.KycPhotoResultBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AdditionalPhotoResultFragment :
    ComponentManagedFragment(R.layout.kyc_photo_result) {

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    @Inject
    lateinit var dlgWait: WaitDialog

    private val viewModel by viewModels<KycAdditionalPhotoViewModel>()
    private val args: ScanReviewArgs by navArgs()

    private val binding by viewBinding(KycPhotoResultBinding::bind)

    override fun initComponent() {
        binding.toolbar.setTopAppBarTitle(getString(viewModel.getTopBarTitle(args.additionalDocumentType)))

        binding.cvIdentityPhoto.setVisibleOrGone(true)
        binding.ivPreviewIdentityPhoto.setImageURI(args.additionalPhotoData.uriAdditional)

        // This alert and alertFailed take opposite conditions, so exactly one of the two is
        // visible.
        binding.alertInfo.setVisibleOrGone(args.additionalPhotoData.isValidationPassed)
        binding.alertInfo.alertDescription = getString(viewModel.getDescriptionText(args.additionalDocumentType))

        binding.alertFailed.setVisibleOrGone(!args.additionalPhotoData.isValidationPassed)
        binding.alertFailed.alertDescription = getString(args.additionalPhotoData.imageNotValidMessageId)

        // A photo that failed validation cannot be continued with, so retake is the only way on.
        binding.bottomBar.buttonPrimaryDisable = !args.additionalPhotoData.isValidationPassed
        binding.bottomBar.buttonPrimaryLabel = getString(viewModel.buttonText)

        viewModel.sendAnalyticsKycAdditionalPhotoResultOpenedEvent(args.additionalDocumentType)
    }

    override fun initEventListener() {
        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
        }

        // Pops back to the camera before sending analytics. The event carries the validation flag,
        // so it shows whether a passing photo was retaken.
        binding.bottomBar.onClickButtonSecondary {
            findNavController().popBackStack()
            viewModel.sendAnalyticsKycAdditionalRetakePhoto(
                args.additionalPhotoData.isValidationPassed,
                args.additionalDocumentType
            )
        }
        binding.bottomBar.onClickButtonPrimary {
            // Nothing navigates here: the chosen step arrives through liveNavigationSelfie or
            // liveNavigationResubmitKycKtpAndSim, observed in initObserver.
            viewModel.onCheckNextNavigation()
            viewModel.sendAnalyticsKycAdditionalPhotoResultContinueEvent(args.additionalDocumentType)
        }
    }

    override fun initObserver() {
        viewModel.liveNavigationSelfie.observe(viewLifecycleOwner, EventObserver {
            // Passes the earlier args through unchanged, plus this photo's URI, so the selfie flow
            // gets both documents.
            navigate(
                KycAdditionalPhotoResultFragmentDirections
                    .actionKycAdditionalPhotoResultFragmentToKycSelfieGuideFragment(
                        isOcrFailed = args.isOcrFailed,
                        data = args.data,
                        uriIdentity = args.uriIdentity,
                        uriAdditionalDocument = args.additionalPhotoData.uriAdditional,
                        additionalDocumentType = args.additionalDocumentType
                    )
            )
        })

        viewModel.liveNavigationResubmitKycKtpAndSim.observe(viewLifecycleOwner, EventObserver {
            // Shown before the request starts and hidden only by the liveViewData or liveError
            // observers below.
            dlgWait.show()
            // The content resolver lets the view model read the image data behind both URIs.
            viewModel.requestResubmitEKyc(
                requireActivity().contentResolver,
                args.uriIdentity,
                args.additionalPhotoData.uriAdditional,
                args.additionalDocumentType
            )
        })

        viewModel.liveViewData.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            navigate(
                KycAdditionalPhotoResultFragmentDirections
                    .actionKycAdditionalPhotoResultFragmentToKycUpgradeSubmittedFragment(),
            )
        })
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dialogBottomSheet.show()
        })
    }

    override fun onResume() {
        super.onResume()
        // Blocks screenshots while the document photo is shown
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the secure flag set in onResume so the activity's other screens can be captured
        // again.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

}
