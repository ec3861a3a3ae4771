/*
 * Base fragment for a photo-taking screen that drives a custom camera picker through a view model.
 * Each resume requests camera permission and passes the result to the view model, and the camera
 * actually starts only when the view model's start event arrives. Flash changes and back
 * navigation also arrive as view model events. A capture tap disables the button and hands the
 * picker to the subclass.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.di.BaseFragment
import app.R
import app.ui.binding.KycTakePhotoBinding
import app.core.event.EventObserver
import app.core.io.ImageFileHelper
import app.di.common.components.CustomCameraImagePicker
import app.di.common.components.fragmentLazy
import app.di.common.ui.viewBinding
import javax.inject.Inject

abstract class BaseTakePhotoFragment : BaseFragment(R.layout.kyc_takephoto) {

    @Inject lateinit var fileHelper: ImageFileHelper

    protected val binding by viewBinding(KycTakePhotoBinding::bind)
    /**
     * Open so subclasses can supply their own view model, and initObserver then observes whichever
     * instance is used.
     */
    protected open val viewModel by viewModels<CameraViewModel>()
    /**
     * Camera and focus views are passed as lambdas, so the binding is read only when the picker
     * asks for them.
     */
    protected open val customCameraImagePicker by fragmentLazy {
        CustomCameraImagePicker(
            CustomCameraImagePicker.Facing.Back,
            { binding.cameraView },
            { binding.focusView }
        )
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun startCamera() {
        // The result is not acted on here; the view model decides, and the camera starts only
        // through liveStartCamera.
        customCameraImagePicker.requestPermission(requireContext(), object : CustomCameraImagePicker.PermissionCallback {
            override fun onPermissionResult(permissionResult: CustomCameraImagePicker.PermissionResult) {
                viewModel.onRequestStartCamera(permissionResult)
            }
        })
    }

    protected fun enableCameraButton() {
        binding.bottomActions.fabCamera.isEnabled = true
    }

    override fun initEventListener() {
        binding.toolbar.onClickLeadingIcon { navigateBack() }

        with(binding.bottomActions) {
            // The button stays disabled until the subclass calls enableCameraButton()
            fabCamera.setOnClickListener {
                // Disabling before delegating stops repeated taps from starting a second capture.
                binding.bottomActions.fabCamera.isEnabled = false
                onCaptureImage(customCameraImagePicker)
            }

            fabSwitchCamera.setOnClickListener { customCameraImagePicker.switchCamera() }
        }
    }

    override fun initObserver() {
        with(viewModel) {
            liveNavigateBack.observe(viewLifecycleOwner, EventObserver {
                navigateBack()
            })

            liveStartCamera.observe(viewLifecycleOwner, EventObserver {
                customCameraImagePicker.start()
            })

            liveTurnOffFlash.observe(viewLifecycleOwner, EventObserver {
                customCameraImagePicker.turnOffFlash()
            })

            liveTurnOnFlash.observe(viewLifecycleOwner, EventObserver {
                customCameraImagePicker.turnOnFlash()
            })
        }
    }

    /**
     * Called with the capture button already disabled.
     */
    protected abstract fun onCaptureImage(customCameraImagePicker: CustomCameraImagePicker)

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, so the camera runs only while the fragment is resumed, and every
        // resume repeats the permission request.
        customCameraImagePicker.stop()
    }

    override fun onResume() {
        super.onResume()
        startCamera()
    }
}
