/*
 * Drives the selfie step of the KYC flow using the front camera. A capture writes a new selfie
 * file, stops the camera and shows the wait dialog, then hands the file's URI to the view model
 * for a darkness check. When the check's result event arrives, the dialog is hidden, the camera
 * button is re-enabled and navigation goes to the result screen with the incoming arguments plus
 * the validation. The window is marked secure from resume until the view is destroyed.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.net.Uri
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.mobile.R
import app.ui.dialog.WaitDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.di.feature.onboarding.ui.kyc.model.SelfieValidation
import app.core.event.Event
import app.core.event.EventObserver
import app.di.common.components.CustomCameraImagePicker
import app.di.common.components.fragmentLazy
import app.di.common.ui.setVisibleOrGone

@AndroidEntryPoint
class SelfieCaptureFragment: BaseSelfieCaptureFragment() {

    @Inject lateinit var dlgWait: WaitDialog
    private val selfieViewModel by viewModels<SelfieDarknessViewModel>()
    /**
     * Returns the same instance as selfieViewModel, so the base class and this fragment observe
     * one shared view model.
     */
    override val viewModel: CameraViewModel get() = selfieViewModel
    private val args by navArgs<DocumentReviewArgs>()

    override val customCameraImagePicker: CustomCameraImagePicker by fragmentLazy {
        // The lambdas defer reading binding until the picker asks for the views, since binding is
        // not ready when this property is declared.
        CustomCameraImagePicker(CustomCameraImagePicker.Facing.Front, { binding.cameraView }, { binding.focusView })
    }

    override fun initComponent() {
        super.initComponent()
        binding.llSelfieRect.setVisibleOrGone(true)
        binding.rlBorderRectangle.setVisibleOrGone(false)
        binding.toolbar.topAppBarTitle = getString(R.string.kyc_selfie_take_photo_title)
        binding.bottomActions.tvInfo.text = getString(R.string.kyc_selfie_take_photo_info)
        binding.guideSelfieFocus.setVisibleOrGone(true)
        selfieViewModel.sendAnalyticsKycSelfieTakePhotoOpenedEvent()
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.bottomActions.fabSwitchCamera.setOnClickListener {
            onSwitchCameraClick(it)
        }
    }

    override fun initObserver() {
        super.initObserver()
        selfieViewModel.liveOnImageValidationFinished.observe(viewLifecycleOwner, EventObserver { event: Event<SelfieValidation> ->
            dlgWait.hide()
            // With null content the dialog is still hidden, but the camera button stays disabled
            // and no navigation happens.
            event.content?.let {
                val selfieVal = it
                enableCameraButton()
                val action = KycSelfieDirections.actionKycSelfieTakePhotoFragmentToKycSelfiePhotoResultFragment(
                    args.isOcrFailed,
                    args.data,
                    args.uriIdentity,
                    args.uriAdditionalDocument,
                    args.additionalDocumentType,
                    selfieVal
                )
                navigate(action)
            }
        })
    }

    override fun onCaptureImage(customCameraImagePicker: CustomCameraImagePicker) {
        val file = fileHelper.getNewSelfieFile(requireContext())
        customCameraImagePicker.takePicture(file).whenAvailable {
            customCameraImagePicker.stop()
            dlgWait.show()
            // The coroutine is tied to the view lifecycle, so destroying the view during the delay
            // cancels it and validation never starts.
            viewLifecycleOwner.lifecycleScope.launch {
                val uri = Uri.fromFile(file)
                // Hand the captured selfie to the view model after a short delay
                delay(500L)
                deliverImage(uri)
            }
            // launch does not block, so this analytics event is sent before the image is
            // delivered.
            selfieViewModel.sendAnalyticsKycSelfieTakePhotoEvent()
        }
    }

    private fun deliverImage(uri: Uri) {
        // The oval border and parent layout are passed along with the image so the view model can
        // read the on-screen overlay.
        selfieViewModel.onValidateSelfieImageDarkness(uri, binding.rlBorderOval, binding.parentLayout, requireContext())
    }

    private fun onSwitchCameraClick(view: View?) {
        customCameraImagePicker.switchCamera()
        selfieViewModel.sendAnalyticsKycSelfieTakePhotoSwitchCameraEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // FLAG_SECURE is cleared only here, not on pause, so it stays set while the fragment is
        // paused or stopped.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, which blocks screenshots and hides the content in the
        // recent-apps preview while the camera is shown.
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }


}
