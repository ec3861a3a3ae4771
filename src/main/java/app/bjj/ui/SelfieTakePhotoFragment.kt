/*
 * Runs the front-camera selfie step of an onboarding flow. It shows the selfie frame, hides the
 * ID-card frame and alert, and reports opened and clicked events through the view model. A capture
 * writes to a new file, stops the camera, shows a wait dialog and passes the file's URI to the
 * view model for validation. The validation observer then hides the dialog and, when content is
 * present, moves to the result screen with this screen's navigation arguments.
 */
package app.bjj.ui

import android.net.Uri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.R
import app.identity.data.BjjRegisteredFifMapper
import app.di.common.components.CustomCameraImagePicker
import app.di.common.components.fragmentLazy
import app.core.event.EventObserver
import app.di.common.ui.setVisibleOrGone
import app.ui.dialog.WaitDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelfieTakePhotoFragment : HiltSelfieTakePhotoFragment() {

    @Inject
    lateinit var dlgWait: WaitDialog

    protected val selfieViewModel: SelfieViewModel by viewModels()

    /**
     * Returns the same instance as selfieViewModel, so the inherited permission handling and the
     * selfie validation share one view model.
     */
    override val viewModel: CameraPermissionViewModel
        get() = selfieViewModel

    /**
     * Views are passed as lambdas, so the picker reads them from binding only when it calls them,
     * not at construction.
     */
    override val customCameraImagePicker: CustomCameraImagePicker by fragmentLazy {
        CustomCameraImagePicker(
            CustomCameraImagePicker.Facing.Front,
            { binding.cameraView },
            { binding.focusView }
        )
    }

    private val args: OtpErrorFragmentArgs by navArgs()

    override fun captureImage(customCameraImagePicker: CustomCameraImagePicker) {
        selfieViewModel.sendEventBjjSelfieTakePhotoClicked(requireContext().getString(R.string.online_onboarding))
        val newSelfieFile = fileHelper.getNewSelfieFile(requireContext())
        customCameraImagePicker.takePicture(newSelfieFile)
            .whenAvailable {
                // The camera stays stopped while validation runs, and the wait dialog stays up
                // until the validation event arrives.
                customCameraImagePicker.stop()
                dlgWait.show()
                val uri = Uri.fromFile(newSelfieFile)
                selfieViewModel.onValidateSelfieImage(uri)
            }
    }

    override fun initComponent() {
        super.initComponent()
        binding.frameSelfieCapture.setVisibleOrGone(true)
        binding.toolbar.setTopAppBarTitle(getString(R.string.bjj_pembukaan_tabungan))
        selfieViewModel.sendEventBjjSelfieTakePhotoOpened(requireContext().getString(R.string.online_onboarding))
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.takePictureTitle.setText(getString(R.string.bjj_foto_selfie_title))
        binding.ktpFrameCapture.setVisibleOrGone(false)
        binding.ktpAlert.setVisibleOrGone(false)
        binding.toolbar.onClickLeadingIcon {
            findNavController().popBackStack()
        }
    }

    override fun initObserver() {
        super.initObserver()
        // The dialog is hidden on every result. When content is null, the screen stays put with
        // the camera stopped and the button not re-enabled.
        selfieViewModel.liveOnImageValidationFinished.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            it.content?.let { content ->
                enableCameraButton()
                // Converts the raw dataUserFif argument into the response type that the result
                // destination takes.
                val dataUserFif = BjjRegisteredFifMapper().createBjjRegisteredFifResponse(args.dataUserFif)
                navigate(
                    SelfieTakePhotoFragmentDirections.actionSelfieTakePhotoFragmentToBjjPhotoSelfieResultFragment(
                        selfiePhotoData = content,
                        authCode = args.authCode,
                        state = args.state,
                        leadsId = args.leadsId,
                        userConsent = args.userConsent,
                        dataUserFif = dataUserFif
                    )
                )
            }
        })
    }
}
