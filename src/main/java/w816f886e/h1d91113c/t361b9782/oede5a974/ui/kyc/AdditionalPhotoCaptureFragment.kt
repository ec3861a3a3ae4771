/*
 * Drives one camera capture for an additional identity-document photo, with titles, guide text and
 * analytics all keyed by the document type in the navigation arguments. A capture writes to a new
 * file from fileHelper, stops the camera and shows a wait dialog, then hands the file to the view
 * model for a darkness check. The view model answers through liveOnImageValidationFinished. That
 * observer hides the dialog and, when an image came back, re-enables capture and moves to the
 * result screen. The window is marked secure while this screen is shown.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.net.Uri
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.di.common.components.CustomCameraImagePicker
import app.core.event.EventObserver
import app.di.common.ui.setVisibleOrGone
import app.ui.dialog.WaitDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class AdditionalPhotoCaptureFragment() : BaseAdditionalTakePhotoFragment() {


    override val viewModel: KycAdditionalTakePhotoViewModel by viewModels()

    /**
     * Besides the document type, these arguments carry the OCR flag, data and identity URI, which
     * are passed on unchanged to the result screen.
     */
    private val args: DocumentResultArgs by navArgs()

    @Inject
    lateinit var dlgWait: WaitDialog

    override fun initComponent() {
        super.initComponent()

        binding.llSimRect.setVisibleOrGone(true)
        binding.toolbar.setTopAppBarTitle(getString(viewModel.getTopBarTitle(args.additionalDocumentType)))
        binding.bottomActions.tvInfo.text = getString(viewModel.getGuideText(args.additionalDocumentType))
        binding.guideSimFocus.setVisibleOrGone(true)
        viewModel.sendAnalyticsKycAdditionalTakePhotoOpenedEvent(args.additionalDocumentType)
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.bottomActions.fabSwitchCamera.setOnClickListener {
            customCameraImagePicker.switchCamera()
            viewModel.sendAnalyticsKycAdditionalTakePhotoSwitchCameraEvent(args.additionalDocumentType)
        }
    }

    override fun initObserver() {
        super.initObserver()

        viewModel.liveOnImageValidationFinished.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                dlgWait.hide()
                // A null result only hides the wait dialog, so the user stays on the stopped
                // camera with no navigation.
                event.content?.let { resultImage ->
                    enableCameraButton()
                    navigate(
                        KycAdditionalTakePhotoFragmentDirections.actionKycAdditionalTakePhotoFragmentToKycAdditionalPhotoResultFragment(
                            args.isOcrFailed,
                            args.data,
                            args.uriIdentity,
                            resultImage, args.additionalDocumentType
                        )
                    )
                    viewModel.sendAnalyticsKycAdditionalTakePhotoEvent(args.additionalDocumentType)
                }
            }
        )
    }

    override fun onCaptureImage(customCameraImagePicker: CustomCameraImagePicker) {
        val additionalFile =
            fileHelper.getNewAdditionalFile(this.requireContext())
        // The file is created before the call so that the same path can be turned into a URI once
        // the picture is available.
        customCameraImagePicker.takePicture(
            additionalFile
        ).whenAvailable {
            customCameraImagePicker.stop()
            dlgWait.show()
            viewLifecycleOwner.lifecycleScope.launch {
                val uri = Uri.fromFile(additionalFile)
                // Validate the captured image's darkness after a short delay. It is cancelled with
                // the view, as it reads binding views and requireContext().
                delay(500L)
                viewModel.onValidateImageDarkness(
                    uri, binding.llSimRect, binding.parentLayout,
                    requireActivity().contentResolver, requireContext(), args.additionalDocumentType
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared with the view so that other screens in the same activity are not left secure.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, which keeps screenshots and screen recording blocked each time the
        // screen returns to the foreground.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

}
