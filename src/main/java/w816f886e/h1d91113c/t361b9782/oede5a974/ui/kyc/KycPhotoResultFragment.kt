/*
 * Shows the captured identity photo with a pass or fail alert, then lets the user retake it or
 * continue. Everything the screen needs arrives in the nav args: the photo URI, the validation
 * result, the attempt counter, OCR data and an error message id. The primary button's state and
 * label come from KycIdentityViewModel, using the same counter and validation flag that
 * onCheckNextNavigation later receives. The view model answers through observed events that lead
 * to the selfie guide, the additional document screen, or a resubmission. The window is marked
 * secure from onResume until the view is destroyed.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.net.Uri
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.strings.StringLookup
import com.mobile.R
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.WaitDialog
import app.core.event.EventObserver
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import app.ui.binding.KycPhotoResultBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KycPhotoResultFragment :
    KycIdentityPhotoFragmentBase(R.layout.kyc_photo_result) {

    @Inject
    lateinit var dlgWait: WaitDialog

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    private val viewModel: KycIdentityViewModel by viewModels()

    private val binding: KycPhotoResultBinding by viewBinding(KycPhotoResultBinding::bind)

    private val args: IdentityPhotoArgs by navArgs()

    override fun initComponent() {
        super.initComponent()
        binding.toolbar.setTopAppBarTitle(getString(R.string.kyc_identity_photo_result_title))

        binding.cvIdentityPhoto.setVisibleOrGone(true)

        binding.ivPreviewIdentityPhoto.setImageURI(args.identityPhotoData.uriIdentity)

        // This alert and the failed alert below use the flag and its negation, so exactly one of
        // them is visible.
        binding.alertInfo.setVisibleOrGone(args.identityPhotoData.isValidationPassed)
        binding.alertInfo.alertDescription = getString(R.string.kyc_identity_photo_result_info)

        binding.alertFailed.setVisibleOrGone(args.identityPhotoData.isValidationPassed.not())
        // This id is resolved even when validation passed, so it must name an existing string
        // resource in every case, or getString throws.
        binding.alertFailed.alertDescription = getString(args.identityPhotoData.imageNotValidMessageId)

        // getButtonState is read as "enabled", so it is negated for a property that means
        // "disabled".
        binding.bottomBar.buttonPrimaryDisable = 
            viewModel.getButtonState(
                validationCounter = args.identityPhotoData.photoValidationCounter,
                isValidationPassed = args.identityPhotoData.isValidationPassed,
            ).not()
        

        binding.bottomBar.buttonPrimaryLabel = 
            getString(
                viewModel.getButtonText(
                    validationCounter = args.identityPhotoData.photoValidationCounter,
                    isValidationPassed = args.identityPhotoData.isValidationPassed,
                )
            )
        

        viewModel.sendAnalyticsKycIdentityPhotoResultOpenedEvent()
    }

    override fun initEventListener() {
        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
        }
        // Retake leaves this screen and logs whether the discarded photo had passed validation.
        binding.bottomBar.onClickButtonSecondary {
            findNavController().popBackStack()
            viewModel.sendAnalyticsKycIdentityRetakePhoto(args.identityPhotoData.isValidationPassed)
        }
        // The view model picks the next route from the counter and flag and reports it through one
        // of the navigation events observed below.
        binding.bottomBar.onClickButtonPrimary {
            viewModel.onCheckNextNavigation(
                validationCounter = args.identityPhotoData.photoValidationCounter,
                isValidationPassed = args.identityPhotoData.isValidationPassed,
            )
            viewModel.sendAnalyticsKycIdentityPhotoResultContinueEvent()
        }
    }

    override fun initObserver() {
        viewModel.liveNavigationSelfie.observe(viewLifecycleOwner, EventObserver {
            navigate(
                IdentityPhotoResultFragmentDirections.actionKycIdentityPhotoResultFragmentToKycSelfieGuideFragment(
                    args.isOcrFailed,
                    args.identityPhotoData.ocrResult,
                    args.identityPhotoData.uriIdentity,
                    Uri.parse(StringLookup.get("38329")),
                    StringLookup.get("38330")
                )
            )
        })

        // The wait dialog opens before the request starts and is hidden only by the liveViewData
        // or liveError observers.
        viewModel.liveNavigationResubmitKycKtp.observe(viewLifecycleOwner, EventObserver {
            dlgWait.show()

            // The content resolver is passed so the view model can read the photo bytes behind the
            // URI.
            val contentResolver = requireActivity().contentResolver
            viewModel.requestResubmitEKyc(contentResolver, args.identityPhotoData.uriIdentity)
        })

        viewModel.liveNavigationAdditionalDocument.observe(viewLifecycleOwner, EventObserver {
            navigate(
                IdentityPhotoResultFragmentDirections.actionKycIdentityPhotoResultFragmentToKycAdditionalFragment(
                    args.isOcrFailed,
                    args.identityPhotoData.ocrResult,
                    args.identityPhotoData.uriIdentity
                )
            )
        })

        // A resubmission response closes the wait dialog and jumps straight to the submitted
        // screen.
        viewModel.liveViewData.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()

            navigate(IdentityPhotoResultFragmentDirections.actionKycIdentityPhotoResultFragmentToKycUpgradeSubmittedFragment())
        })

        // Failure closes the wait dialog and shows the bottom sheet, so the user stays on this
        // screen.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()

            dialogBottomSheet.show()
        })
    }

    override fun onResume() {
        super.onResume()
        // FLAG_SECURE blocks screenshots and screen capture of the identity photo. It stays set
        // through onPause and is cleared only in onDestroyView.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
