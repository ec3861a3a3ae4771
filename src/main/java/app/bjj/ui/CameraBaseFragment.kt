/*
 * Shows a camera preview and leaves the handling of a captured image to subclasses. On each resume
 * it asks the picker for camera permission and forwards the result to the view model. The view
 * model's events then start the preview, switch the flash or pop back. A capture disables the
 * button until a subclass calls enableCameraButton, so further taps do nothing in between.
 */
package app.bjj.ui

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.R
import app.core.event.EventObserver
import app.core.io.ImageFileHelper
import app.di.common.components.CustomCameraImagePicker
import app.di.common.components.fragmentLazy
import app.di.common.ui.viewBinding
import app.ui.binding.OpenCameraBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class CameraBaseFragment : HiltTakePhotoBaseFragment(R.layout.fragment_open_camera) {
    @Inject
    lateinit var fileHelper: ImageFileHelper
    protected val binding: OpenCameraBinding by viewBinding(OpenCameraBinding::bind)

    /**
     * Back-facing picker; the views are passed as lambdas, so they are read from the current
     * binding when the picker uses them, not when it is built.
     */
    protected open val customCameraImagePicker: CustomCameraImagePicker by fragmentLazy {
        CustomCameraImagePicker(
            CustomCameraImagePicker.Facing.Back,
            { binding.cameraView },
            { binding.focusView }
        )
    }
    
    protected open val viewModel: CameraPermissionViewModel by viewModels()
    
    private fun onCaptureClicked(view: View) {
        binding.buttomCapture.isEnabled = false
        
        captureImage(customCameraImagePicker)
    }
    
    fun handleCaptureClick(view: View) = onCaptureClicked(view)
    
    private fun startCamera(){
        val context = requireContext()
        // The result is forwarded unchanged; the view model turns it into the events observed in
        // initObserver.
        customCameraImagePicker.requestPermission(context, object: CustomCameraImagePicker.PermissionCallback{
            override fun onPermissionResult(permissionResult: CustomCameraImagePicker.PermissionResult) {
                viewModel.requestStartCamera(permissionResult)
            }
        })
    }
    
    /**
     * Implementations must call enableCameraButton when the capture ends, or the capture button
     * stays disabled.
     */
    protected abstract fun captureImage(customCameraImagePicker: CustomCameraImagePicker)
    
    protected fun enableCameraButton(){
        binding.buttomCapture.isEnabled = true
    }

    override fun initEventListener() {
        super.initEventListener()

        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
        }

        binding.buttomCapture.setOnClickListener(::handleCaptureClick)

    }

    override fun initObserver() {
        super.initObserver()

        // Observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        viewModel.liveCameraStart.observe(viewLifecycleOwner, EventObserver{
            customCameraImagePicker.start()
        })

        viewModel.liveBackNavigate.observe(viewLifecycleOwner, EventObserver{
            findNavController().popBackStack()
        })

        viewModel.liveFlashTurnOff.observe(viewLifecycleOwner, EventObserver{
            customCameraImagePicker.turnOffFlash()
        })

        viewModel.liveFlashTurnOn.observe(viewLifecycleOwner, EventObserver{
            customCameraImagePicker.turnOnFlash()
        })

    }

    /**
     * Permission is requested again on every resume, so the camera can start after the screen
     * returns from the background.
     */
    override fun onResume(){
        super.onResume()
        startCamera()
    }

}
