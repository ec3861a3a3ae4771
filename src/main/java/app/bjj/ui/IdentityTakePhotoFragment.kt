/*
 * Runs the identity photo capture screen: it shows the capture frame, hides the selfie frame and
 * reports an opened event. When the base class hands over the camera through captureImage, the
 * photo is written to a new file, the camera stops, a wait dialog appears and the view model
 * validates the image against the capture frame. The result returns through liveOnImageValidation,
 * which hides the wait dialog and, when content exists, re-enables the camera button and moves to
 * the result screen. Both the back press and the toolbar's leading icon open a confirmation sheet
 * instead of leaving at once.
 */
package app.bjj.ui

import android.net.Uri
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.R
import app.core.event.EventObserver
import app.di.common.components.CustomCameraImagePicker
import app.di.common.ui.setVisibleOrGone
import app.di.core.image.ImageConverter
import app.inputpin.AppBottomSheet
import app.resources.styles.BottomSheetStyle
import app.strings.StringLookup
import app.ui.dialog.WaitDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IdentityTakePhotoFragment: IdentityTakePhotoFragmentBase() {

    private val identityViewModel: IdentityTakePhotoViewModel by viewModels()
    private val readArgs by navArgs<OAuthLeadConsentArgs>()

    /**
     * Exposes the same instance held by identityViewModel, so the base class and this class act on
     * one view model.
     */
    override val viewModel: IdentityTakePhotoViewModel get() = identityViewModel

    @Inject
    lateinit var imageHelper: ImageConverter

    @Inject
    lateinit var dlgWait: WaitDialog

    private fun showConfirmationDialog(){
        val dialogSheet = AppBottomSheet.create(requireActivity()).apply {
            bottomSheetStyle = BottomSheetStyle.HORIZONTAL
            closeVisibility = false
            illustrationVisibility = false
            title = (this@IdentityTakePhotoFragment.getString(R.string.bjj_dialog_confirmation_title))
            description = this@IdentityTakePhotoFragment.getString(R.string.bjj_dialog_confirmation_description)
            buttonPrimaryLabel = this@IdentityTakePhotoFragment.getString(R.string.bjj_dialog_button_negative)
            buttonSecondaryLabel = this@IdentityTakePhotoFragment.getString(R.string.bjj_dialog_button_positive)

            // The primary button carries the negative label and only dismisses the sheet; the
            // secondary carries the positive label and navigates to the welcome page before
            // dismissing.
            dlgBtnCallback = (object : AppBottomSheet.DialogCallback{
                override fun onPrimaryButton(btmSheet: AppBottomSheet) {
                    btmSheet.dismiss()
                }

                override fun onSecondaryButton(btmSheet: AppBottomSheet) {
                    navigate(LoginPageDirections.welcomePageFragmentBjj())

                    btmSheet.dismiss()
                }
            })
        }

        dialogSheet.show()
    }

    override fun initComponent() {
        super.initComponent()

        binding.ktpFrameCapture.setVisibleOrGone(true)
        binding.toolbar.setTopAppBarTitle(getString(R.string.bjj_pembukaan_tabungan))

        // The selfie frame is hidden here and again in initEventListener, so it stays hidden
        // whichever of the two runs last.
        binding.frameSelfieCapture.setVisibleOrGone(false)

        viewModel.sendEventBjjEktpTakePhotoOpened(requireContext().getString(R.string.online_onboarding))
    }

    override fun initEventListener() {
        super.initEventListener()

        binding.toolbar.onClickLeadingIcon {
            showConfirmationDialog()
        }

        // Override Back Button
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The callback is bound to viewLifecycleOwner, so it stops intercepting back presses
            // once this fragment's view is destroyed.
            showConfirmationDialog()
        }

        with(binding) {
            frameSelfieCapture.setVisibleOrGone(false)
            selfieAlert.setVisibleOrGone(false)
        }
    }

    override fun initObserver() {
        super.initObserver()

        identityViewModel.liveOnImageValidation.observe(viewLifecycleOwner, EventObserver { event ->
            dlgWait.hide()

            // With null content the wait dialog is still hidden, but the camera button is not
            // re-enabled and no navigation happens.
            event.content?.let { content ->
                enableCameraButton()
                // The same validated content is passed for both of the first two arguments.
                navigate(
                    CameraFragmentDirections.actionOpenCameraFragmentToIdentityPhotoResultFragment(
                        content,
                        content,
                        readArgs.authCode,
                        readArgs.leadsId,
                        readArgs.state,
                        StringLookup.get("33122"),
                        null
                    )
                )
            }
        })
    }

    override fun captureImage(customCameraImagePicker: CustomCameraImagePicker) {
        viewModel.sendEventBjjEktpTakePhotoClicked(requireContext().getString(R.string.online_onboarding))
        val identityFile = fileHelper.getNewIdentityFile(requireContext())

        // Runs only once the picture is available; stopping the camera first frees it before
        // validation begins.
        customCameraImagePicker.takePicture(identityFile).whenAvailable {
            customCameraImagePicker.stop()

            dlgWait.show()

            // Launched in the view's lifecycle scope, so the delay and validation are cancelled if
            // the view is destroyed meanwhile.
            viewLifecycleOwner.lifecycleScope.launch {
                val uri = Uri.fromFile(identityFile)
                delay(500L)

                // Validate Image
                identityViewModel.onValidateIdentity(uri, binding.ktpFrameCapture, binding.parentLayout, requireContext())
            }
        }
    }
}
