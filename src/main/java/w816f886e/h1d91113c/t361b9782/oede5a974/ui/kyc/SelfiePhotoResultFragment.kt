/*
 * Shows the captured selfie for review during KYC and lets the user retake it or continue.
 * initComponent fills the preview, the alerts and the bottom bar from the navigation args.
 * initEventListener wires the toolbar and buttons to back navigation and to the view model.
 * initObserver reacts to view model events: it either opens the identity form, or shows a wait
 * dialog and calls requestResubmitEKyc, hiding the dialog on success or error. The window is
 * marked secure while resumed and cleared when the view is destroyed.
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
import app.di.feature.onboarding.ui.kyc.model.IdentityFormDataBase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelfiePhotoResultFragment : SelfiePhotoFragmentBase(R.layout.kyc_photo_result) {

    @Inject
    lateinit var dlgWait: WaitDialog

    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    private val binding by viewBinding(KycPhotoResultBinding::bind)

    /**
     * Scoped to this fragment, so the view model lives only as long as this screen's back stack
     * entry.
     */
    private val viewModel by viewModels<KycResubmitViewModel>()

    private val args by navArgs<DocumentCaptureArgs>()

    override fun initComponent() {
        binding.toolbar.apply {
            setTopAppBarTitle(
                title =
                getString(
                    R.string.kyc_selfie_photo_result_title
                )
            )
        }

        binding.cvSelfiePhoto.setVisibleOrGone(true)

        binding.ivPreviewSelfiePhoto.setImageURI(
            args.selfiePhotoData.uriSelfie
        )

        // alertInfo and alertFailed use opposite conditions, so exactly one shows:
        // isValidationPassed false shows alertFailed with the imageNotValidMessageId text.
        binding.alertInfo.setVisibleOrGone(
            args.selfiePhotoData.isValidationPassed
        )
        binding.alertInfo.alertDescription = (
            getString(
                R.string.kyc_selfie_photo_result_info
            )
        )

        binding.alertFailed.setVisibleOrGone(
            !args.selfiePhotoData.isValidationPassed
        )
        // getString runs even when validation passed, so imageNotValidMessageId must be a valid
        // string resource id in both cases.
        binding.alertFailed.alertDescription = (
            getString(
                args.selfiePhotoData.imageNotValidMessageId
            )
        )

        binding.bottomBar.apply {
            // Continue is disabled for a failed selfie, so the only way forward is a retake, which
            // stays enabled.
            buttonPrimaryDisable = (
                !args.selfiePhotoData.isValidationPassed
            )
            buttonPrimaryLabel = (
                getString(viewModel.buttonText)
            )
        }

        viewModel.sendAnalyticsKycSelfiePhotoResultOpenedEvent()
    }

    override fun initEventListener() {
        binding.toolbar.onClickLeadingIcon {
            findNavController()
                .popBackStack()
        }

        binding.bottomBar.apply {
            // Popping returns to the capture screen, and the analytics call records whether the
            // discarded photo had passed validation.
            onClickButtonSecondary {
                findNavController()
                    .popBackStack()

                viewModel.sendAnalyticsKycSelfieRetakePhoto(
                    args.selfiePhotoData.isValidationPassed
                )
            }
            onClickButtonPrimary {
                // The view model decides which of the three navigation events fires; this fragment
                // only reacts to the result in initObserver.
                viewModel.onCheckNextNavigation()

                viewModel.sendAnalyticsKycSelfiePhotoResultContinueEvent()
            }
        }
    }

    override fun initObserver() {
        viewModel.liveNavigationForm.observe(
            viewLifecycleOwner,
            EventObserver {
                // The unnamed null fills the sixth parameter by position. The cast throws
                // ClassCastException if args.data is not an IdentityFormDataBase.
                navigate(
                    KycSelfiePhotoResultFragmentDirections
                        .actionKycSelfiePhotoResultFragmentToKycIdentityFormFragment(
                            isOcrFailed = args.isOcrFailed,
                            uriIdentity = args.uriIdentity,
                            uriSelfie = args.selfiePhotoData.uriSelfie,
                            data = args.data as IdentityFormDataBase,
                            uriAdditionalDocument = args.uriAdditionalDocument,
                            null,
                            additionalDocumentType = args.additionalDocumentType
                        )
                )
            }
        )

        viewModel.liveNavigationResubmitKycSelfie.observe(
            viewLifecycleOwner,
            EventObserver {
                // The wait dialog stays up until either liveViewData or liveError emits.
                dlgWait.show()

                viewModel.requestResubmitEKyc(
                    contentResolver = requireActivity().contentResolver,
                    uriSelfie = args.selfiePhotoData.uriSelfie
                )
            }
        )

        viewModel.liveNavigationResubmitKycSelfieAndKtp.observe(
            viewLifecycleOwner,
            EventObserver {
                dlgWait.show()

                // Unlike the selfie-only path, this one also uploads the identity photo, the
                // additional document and that document's type.
                viewModel.requestResubmitEKyc(
                    contentResolver = requireActivity().contentResolver,
                    uriSelfie = args.selfiePhotoData.uriSelfie,
                    uriKtp = args.uriIdentity,
                    uriAdditional = args.uriAdditionalDocument,
                    additionalDocumentType = args.additionalDocumentType
                )
            }
        )

        viewModel.liveViewData.observe(
            viewLifecycleOwner,
            EventObserver {
                // A successful resubmission leaves the flow for the submitted screen.
                dlgWait.hide()

                navigate(
                    KycSelfiePhotoResultFragmentDirections
                        .actionKycSelfiePhotoResultFragmentToKycUpgradeSubmittedFragment()
                )
            }
        )

        viewModel.liveError.observe(
            viewLifecycleOwner,
            EventObserver {
                // On failure the user stays on this screen with the bottom sheet and can retry.
                dlgWait.hide()

                dialogBottomSheet.show()
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared here rather than in onPause, so the flag stays set while paused and is removed
        // before other screens in the same activity use the window.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onResume() {
        super.onResume()

        // Keep the selfie preview out of screenshots and screen recordings
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }
}
