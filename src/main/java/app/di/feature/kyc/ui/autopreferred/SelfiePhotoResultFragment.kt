/*
 * Shows the captured selfie with a pass or fail alert and lets the user retake it or continue in
 * the auto-preferred KYC flow. Everything displayed comes from the navigation args. Continuing
 * shows a wait dialog and hands off to the view model, whose LiveData events drive the rest: the
 * fragment answers data requests with Android objects, and on a navigation or error event it hides
 * the wait dialog before moving on or showing the error sheet.
 */
package app.di.feature.kyc.ui.autopreferred

import android.net.Uri
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.strings.StringLookup as ld947c65c
import com.app.R
import app.ui.binding.KycPhotoResultBinding
import app.ui.dialog.DialogBottomSheet
import app.ui.dialog.WaitDialog
import app.di.feature.onboarding.ui.kyc.model.IdentityFormDataBase
import app.core.event.EventObserver
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelfiePhotoResultFragment :
    SelfiePhotoResultBaseFragment(R.layout.kyc_photo_result) {
    @Inject
    lateinit var dialogBottomSheet: DialogBottomSheet

    @Inject
    lateinit var dlgWait: WaitDialog

    private val viewModel by viewModels<KycAutoPreferredLandingViewModel>()

    private val binding: KycPhotoResultBinding by viewBinding(KycPhotoResultBinding::bind)

    private val args: AutoPreferredConfirmArgs by navArgs()

    /**
     * Runs the view setup. The info and failure alerts key off the same isValidationPassed flag,
     * so exactly one of them is visible, and the failure text's resource id also comes from the
     * args.
     */
    override fun initComponent() {
        with(binding) {
            // Setup Toolbar
            toolbar.setTopAppBarTitle(getString(R.string.kyc_selfie_photo_result_title))

            // Setup Preview Selfie Photo
            cvSelfiePhoto.setVisibleOrGone(true)
            ivPreviewSelfiePhoto.setImageURI(args.selfiePhotoData.uriSelfie)
            alertInfo.setVisibleOrGone(args.selfiePhotoData.isValidationPassed)
            alertInfo.alertDescription = getString(R.string.kyc_selfie_photo_result_info)
            alertFailed.setVisibleOrGone(!args.selfiePhotoData.isValidationPassed)
            alertFailed.alertDescription = getString(args.selfiePhotoData.imageNotValidMessageId)

            // Setup Bottom Bar
            bottomBar.buttonPrimaryDisable = !args.selfiePhotoData.isValidationPassed
            bottomBar.buttonPrimaryLabel = getString(viewModel.getButtonPrimaryText(args.autoPreferredType))

            // Send Analytics
            viewModel.sendAnalyticsKycAutoPreferredSelfiePhotoResultOpenedEvent(args.autoPreferredType)
        }
    }

    override fun initEventListener() {
        with(binding) {
            toolbar.onClickLeadingIcon {
                findNavController().popBackStack()
            }
            // Retake pops back to the capture screen first, then reports whether the discarded
            // photo had passed validation.
            bottomBar.onClickButtonSecondary {
                findNavController().popBackStack()
                viewModel.sendAnalyticsKycAutoPreferredSelfieRetakePhoto(
                    isValid = args.selfiePhotoData.isValidationPassed,
                    autoPreferredType = args.autoPreferredType
                )
            }
            // The wait dialog stays up until one of the navigation or error observers below hides
            // it.
            bottomBar.onClickButtonPrimary {
                dlgWait.show()
                viewModel.handleNextNavigation(args.autoPreferredType)
                viewModel.sendAnalyticsKycAutoPreferredSelfiePhotoResultContinueEvent(args.autoPreferredType)
            }
        }
    }

    override fun initObserver() {
        // The fragment answers this event with the activity's content resolver and the selfie Uri
        // from args, both of which belong to the view side.
        viewModel.liveUpdateData.observe(viewLifecycleOwner, EventObserver {
            viewModel.requestUpdateData(
                contentResolver = requireActivity().contentResolver,
                uriSelfie = args.selfiePhotoData.uriSelfie
            )
        })

        viewModel.liveGetDataPartner.observe(viewLifecycleOwner, EventObserver {
            // requireContext throws if the fragment is detached, but observers tied to
            // viewLifecycleOwner only fire while the view exists.
            viewModel.requestGetDataPartner(requireContext())
        })

        viewModel.liveNavigationSubmitted.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            navigate(
                KycAutoPreferredSelfieDirections.actionKycAutoPreferredSelfiePhotoResultFragmentToKycAutoPreferredUpgradeSubmittedFragment(
                    args.autoPreferredType
                )
            )
        })

        viewModel.liveNavigationForm.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()

            // The form opens with OCR marked as not failed. The identity Uri falls back to the
            // parsed lookup string when the event content has none, and the additional-document
            // Uri always uses that same parsed string.
            navigate(
                KycAutoPreferredSelfieDirections.actionKycAutoPreferredSelfiePhotoResultFragmentToKycIdentityFormFragment(
                    isOcrFailed = false,
                    uriIdentity = it.content?.uriIdentity ?: Uri.parse(ld947c65c.qc49a73ba("37706")),
                    uriSelfie = args.selfiePhotoData.uriSelfie,
                    data = it.content!! as IdentityFormDataBase,
                    uriAdditionalDocument = Uri.parse(ld947c65c.qc49a73ba("37706")),
                    autoPreferredType = args.autoPreferredType
                )
            )
        })

        // Any error clears the wait dialog before showing the injected bottom sheet.
        viewModel.liveError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dialogBottomSheet.show()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag here lets other screens of the activity be captured again.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onResume() {
        super.onResume()
        // FLAG_SECURE keeps the selfie out of screenshots and the recent-apps preview. It is set
        // on every resume and cleared only when the view is destroyed, so it stays on while the
        // fragment is paused.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }
}
