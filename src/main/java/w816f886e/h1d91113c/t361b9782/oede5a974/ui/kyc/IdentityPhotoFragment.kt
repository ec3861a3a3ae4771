/*
 * A KYC screen captures an identity document photo with the inherited custom camera, validates it
 * through the view model and then opens the result screen. On capture, the camera is stopped and a
 * wait dialog is shown. After a short delay, the photo URI is passed with the guide rectangle and
 * parent layout to the view model's darkness validation. When the view model's one-shot event
 * arrives, the dialog is hidden and a non-null result drives navigation. The secure window flag is
 * set in onResume and cleared in onDestroyView.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import android.net.Uri
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.R
import app.ui.dialog.WaitDialog
import app.core.event.EventObserver
import app.di.core.image.ImageConverter
import app.di.common.components.CustomCameraImagePicker
import app.di.common.ui.setVisibleOrGone
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IdentityPhotoFragment : KycIdentityTakePhotoBaseFragment() {
    @Inject
    lateinit var dlgWait: WaitDialog

    @Inject
    lateinit var imageHelper: ImageConverter

    override val viewModel: IdentityPhotoViewModel by viewModels()

    override fun initComponent() {
        super.initComponent()
        binding.llIdentityRect.setVisibleOrGone(true)
        binding.toolbar.setTopAppBarTitle(getString(R.string.kyc_identity_take_photo_title))
        binding.bottomActions.tvInfo.text = getString(R.string.kyc_identity_take_photo_info)
        binding.guideIdentityFocus.setVisibleOrGone(true)
        viewModel.sendAnalyticsKycIdentityTakePhotoOpenedEvent()
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.bottomActions.fabSwitchCamera.setOnClickListener {
            customCameraImagePicker.switchCamera()
            viewModel.sendAnalyticsKycIdentityTakePhotoSwitchCameraEvent()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // EventObserver delivers each event once, and the wait dialog is hidden even when the
        // event has no content.
        viewModel.liveOnImageValidationOrOcrFinished.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            // Re-enabling the camera button and navigating happen only for non-null content, and
            // isOcrFailed comes from the same payload.
            it.content?.let {
                enableCameraButton()
                navigate(
                    KycIdentityTakePhotoFragmentDirections.actionKycIdentityTakePhotoFragmentToKycIdentityPhotoResultFragment(
                        isOcrFailed = it.isOcrFailed,
                        identityPhotoData = it
                    )
                )
            }
        })
    }

    override fun onCaptureImage(customCameraImagePicker: CustomCameraImagePicker) {
        // Each capture gets a fresh file from fileHelper, and its URI is built from that file once
        // the picture is available.
        val photoIdentity = fileHelper.getNewIdentityFile(requireContext())
        customCameraImagePicker.takePicture(photoIdentity).whenAvailable {
            customCameraImagePicker.stop()
            dlgWait.show()
            // The view-lifecycle scope cancels the delayed validation if the view is destroyed
            // first, so binding is not touched afterward.
            viewLifecycleOwner.lifecycleScope.launch {
                val identityPhotoUri = Uri.fromFile(photoIdentity)
                // Validation runs 500 ms after the capture is available
                delay(500L)
                validateCapturedImage(identityPhotoUri)
            }
            // The analytics event is sent right after launching, without waiting for validation to
            // finish.
            viewModel.sendAnalyticsKycIdentityTakePhotoEvent()
        }
    }

    private fun validateCapturedImage(identityPhotoUri: Uri) {
        viewModel.onValidateIdentityImageDarkness(
            imageUri = identityPhotoUri,
            guidelineView = binding.llIdentityRect,
            parentView = binding.parentLayout,
            contentResolver = requireActivity().contentResolver,
            context = requireContext(),
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The safe calls skip clearing the flag when the fragment is no longer attached to an
        // activity.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Setting the flag here reapplies it every time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        // Blocks screenshots and screen recording while this screen is shown
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }
}
