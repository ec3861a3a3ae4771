/*
 * Front-camera selfie capture screen for the auto-preferred KYC flow, filling in the hooks of
 * TakePhotoFragmentBase. Capturing writes to a new selfie file, stops the picker and shows the
 * wait dialog. After a short delay it hands the image to the view model's darkness check. The
 * validation-finished observer then hides the dialog and, when the event has content, opens the
 * result screen. Every analytics event carries args.autoPreferredType, and the window is marked
 * secure while the screen is resumed.
 */
package app.di.feature.kyc.ui.autopreferred

import android.net.Uri
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.app.R
import app.ui.dialog.WaitDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.CameraViewModel
import app.core.event.EventObserver
import app.di.common.components.CustomCameraImagePicker
import app.di.common.components.fragmentLazy
import app.di.common.ui.setVisibleOrGone
import javax.inject.Inject

@AndroidEntryPoint
class SelfieCaptureFragment : TakePhotoFragmentBase() {

    @Inject
    lateinit var dlgWait: WaitDialog

    /**
     * Also returned as the base class's viewModel, so the base logic and this screen share one
     * view model instance.
     */
    protected val selfieViewModel: KycSelfieTakePhotoTracker by viewModels()

    /**
     * Starts on the front camera; the views are passed as lambdas, so binding is only read when
     * the picker calls them.
     */
    override val customCameraImagePicker: CustomCameraImagePicker by fragmentLazy {
        CustomCameraImagePicker(CustomCameraImagePicker.Facing.Front, { binding.cameraView }, { binding.focusView })
    }

    override val viewModel: CameraViewModel
        get() = selfieViewModel

    private val args: KycAutoPreferredArgs by navArgs()

    override fun initComponent() {
        super.initComponent()

        binding.llSelfieRect.setVisibleOrGone(true)
        binding.rlBorderRectangle.setVisibleOrGone(false)

        binding.toolbar.setTopAppBarTitle(getString(R.string.kyc_selfie_take_photo_title))
        binding.bottomActions.tvInfo.setText(getString(R.string.kyc_selfie_take_photo_info))
        binding.guideSelfieFocus.setVisibleOrGone(true)
        selfieViewModel.sendAnalyticsKycAutoPreferredSelfieTakePhotoOpenedEvent(args.autoPreferredType)
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.bottomActions.fabSwitchCamera.setOnClickListener { onSwitchCameraClicked(it) }
    }

    override fun initObserver() {
        super.initObserver()
        // The dialog is hidden for every event. The camera button is re-enabled and navigation
        // happens only when the content is non-null.
        selfieViewModel.liveOnImageValidationFinished.observe(viewLifecycleOwner, EventObserver {
            getProgressDialog().hide()
            it.content?.let {
                enableCameraButton();
                navigate(KycAutoPreferredSelfiePhotoDirections.actionKycAutoPreferredSelfieTakePhotoFragmentToKycAutoPreferredSelfiePhotoResultFragment(
                    it,
                    args.autoPreferredType
                ))
            }
        })
    }

    private fun onSwitchCameraClicked(v: View) {
        customCameraImagePicker.switchCamera()
        selfieViewModel.sendAnalyticsKycAutoPreferredSelfieTakePhotoSwitchCameraEvent(args.autoPreferredType)
    }

    override fun onCaptureImage(customCameraImagePicker: CustomCameraImagePicker) {
        val file = fileHelper.getNewSelfieFile(requireContext())
        val promise = customCameraImagePicker.takePicture(file);
        // The callback stops the picker and shows the dialog before launching validation. The
        // capture analytics event is sent right away, not after validation finishes.
        promise.whenAvailable {
            customCameraImagePicker.stop()
            getProgressDialog().show()
            // The view lifecycle scope cancels the delayed validation if the view is destroyed
            // within the 500 ms.
            viewLifecycleOwner.lifecycleScope.launch {
                val uri = Uri.fromFile(file)
                // Validation runs 500 ms after the picture is ready, while the progress dialog
                // stays up.
                delay(500L)
                validateCapturedImage(uri)
            }
            selfieViewModel.sendAnalyticsKycAutoPreferredSelfieTakePhotoEvent(args.autoPreferredType)
        }
    }


    private fun validateCapturedImage(uri: Uri) {
        selfieViewModel.onValidateSelfieImageDarkness(
            uri,
            binding.rlBorderOval, binding.parentLayout,
            requireContext(),
            args.autoPreferredType
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with onResume, so the secure flag stays on through pauses and is cleared only
        // when the view is torn down.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onResume() {
        super.onResume()
        // FLAG_SECURE blocks screenshots and display on non-secure screens. It is set again on
        // each resume.
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    fun getProgressDialog(): WaitDialog {
        return dlgWait
    }
}
