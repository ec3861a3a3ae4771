/*
 * Shows an identity card photo for review and sends it for OCR, then moves the user on based on
 * the result. initComponent shows the wait dialog and passes the consent value to the view model.
 * The consent observers then fill the preview, either from the Base64 photo in the registered user
 * data or from the captured image URI, and enable the bottom buttons. The primary button sends the
 * chosen bitmap to submitOcr, and the result observer either offers a retake or builds an IdCard
 * and goes on to personal data.
 */
package app.bjj.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.R
import app.ui.loanapplication.IdCard
import app.identity.data.BjjRegisteredFifMapper
import app.ui.dialog.DialogSheetInfo
import app.ui.dialog.SheetInfoDialog
import app.ui.dialog.WaitDialog
import app.ui.binding.SubmitOcrBinding
import app.inputpin.AppBottomSheet
import app.resources.styles.BottomSheetStyle
import app.core.event.EventObserver
import app.di.core.image.ImageConverter
import app.core.io.ImageFileHelper
import app.core.common.device.LocationTracker
import app.di.common.ui.setVisibleOrGone
import app.di.common.ui.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.strings.StringDecoder
import javax.inject.Inject

@AndroidEntryPoint
class IdentityPhotoPreviewFragment : BaseInjectFragment(R.layout.fragment_submit_ocr) {

    private val binding by viewBinding(SubmitOcrBinding::bind)

    /**
     * Navigation arguments read throughout: consent value, auth code, leads id, state, registered
     * user data, cropped capture and photo URI.
     */
    private val args: IdentityVerificationArgs by navArgs()

    private val viewModel: IdentityPhotoResultViewModel by viewModels()

    @Inject
    lateinit var dlgWait: WaitDialog

    @Inject
    lateinit var fileHelper: ImageFileHelper

    @Inject
    lateinit var gpsTracker: LocationTracker

    @Inject
    lateinit var imageHelper: ImageConverter

    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    @Inject
    lateinit var dlgSheetInfoWithTittle: DialogSheetInfo

    private var dlg : BottomSheetDialog? = null

    /**
     * Decodes standard-alphabet Base64 into raw bytes, then asks BitmapFactory to build a bitmap
     * from the whole array.
     */
    private fun decodeBase64Image(b64: String): Bitmap {
        val imageBytes = Base64.decode(b64, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    }

    /**
     * Shared by the toolbar's leading icon and the system back button, so both paths ask before
     * leaving the flow.
     */
    private fun showExitConfirmation() {
        val dialog = AppBottomSheet.create(requireActivity())
        dialog.bottomSheetStyle = (BottomSheetStyle.HORIZONTAL)
        dialog.illustrationVisibility = (false)
        dialog.title = (getString(R.string.bjj_dialog_confirmation_title))
        dialog.description = (getString(R.string.bjj_dialog_confirmation_description))
        dialog.buttonPrimaryLabel = (getString(R.string.bjj_dialog_button_negative))
        dialog.buttonSecondaryLabel = (getString(R.string.bjj_dialog_button_positive))
        // The primary button only closes the sheet and keeps the user here. The secondary button
        // navigates to the welcome page first and then closes the sheet.
        dialog.dlgBtnCallback = (object : AppBottomSheet.DialogCallback {
                override fun onPrimaryButton(bottomSheet: AppBottomSheet) {
                    bottomSheet.dismiss()
                }

                override fun onSecondaryButton(bottomSheet: AppBottomSheet) {
                    navigate(LoginPageDirections.welcomePageFragmentBjj())
                    bottomSheet.dismiss()
                }
            })
        dialog.show()
    }

    override fun initComponent() {
        super.initComponent()

        binding.toolbar.topAppBarBtnLabel = (
            getString(R.string.bjj_pembukaan_tabungan)
        )
        // Only the one consent value gets the alternative title; any other value, including null,
        // gets the default title.
        if(args.userConsent == StringDecoder.decode("31583")) {
            binding.identityPhotoTitle.text = getString(R.string.bjj_foto_e_ktp_o2o_title)
        }else{
            binding.identityPhotoTitle.text = getString(R.string.bjj_foto_e_ktp)
        }

        // In this fragment the wait dialog is hidden only by the observers: the consent, result
        // and error ones.
        dlgWait.show()

        // A null consent is replaced by a fixed decoded value, so the view model always gets a
        // non-null string.
        viewModel.userConsent(args.userConsent ?: StringDecoder.decode("31584"))

        binding.identityPhoto.setVisibleOrGone(true)

        // Records that the review screen opened, tagged with the online onboarding label like
        // every other event here.
        viewModel.sendEventBjjEktpPhotoReviewOpened(
            requireContext().getString(R.string.online_onboarding)
        )
    }

    /**
     * Used when consent was given. It decodes the registered Base64 photo, turns it into a URI
     * through the image converter and shows it in the preview.
     */
    fun convertBase64ToUri(identityPhoto : String){
        val imageBytes = Base64.decode(identityPhoto, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

        val imageUriIdentity = imageHelper.convertBitmapToUriIdentity(bitmap!!, requireContext())

        dlgWait.hide()
        // Retake stays disabled here, because this photo comes from the registered data rather
        // than from a capture.
        binding.bottomBar.buttonPrimaryDisable = (false)
        binding.bottomBar.buttonSecondaryDisable = (true)
        binding.previewIdentityPhoto.setImageURI(imageUriIdentity)
    }

    override fun initEventListener() {
        super.initEventListener()

        binding.toolbar.onClickLeadingIcon {
            showExitConfirmation()
        }

        // Tying the callback to the view lifecycle removes it when the view is destroyed. While
        // the view exists, back opens the confirmation instead of popping the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            showExitConfirmation()
        }

        binding.ktpPreviewStepbar.setStep(3)


        binding.bottomBar.onClickButtonSecondary {
            viewModel.sendEventBjjEktpPhotoUlangClicked(
                requireContext().getString(R.string.online_onboarding)
            )
            // Popping the back stack returns to the previous screen so the user can take the photo
            // again.
            findNavController().popBackStack()
        }

        binding.bottomBar.onClickButtonPrimary {
            viewModel.sendEventBjjEktpPhotoLanjutkanClicked(
                requireContext().getString(R.string.online_onboarding)
            )
            // Location is read at click time and sent as text.
            var lat = gpsTracker.latitude.toString()
            var lon = gpsTracker.longitude.toString()

            //MAKE SHOW WAITING DIALOG
            dlgWait.show()

            // With this consent value the photo comes from the registered user data, otherwise from the cropped capture
            val bitmap = if (args.userConsent == StringDecoder.decode("33133")) {

                // Uses the same consent check as the existing comment above. If dataUserFif or its
                // photo is null, toString produces the text "null", and that text is what gets
                // decoded.
                val identityEncoded = decodeBase64Image(args.dataUserFif?.identityPhotoEncoded.toString())
               identityEncoded

            } else {
                // In the other case the cropped capture is required.
                args.croppedIdentity?.croppedImageIdentity!!
            }
            // Both consent and the registered photo go through toString, so null values reach
            // submitOcr as the text "null". The reply arrives through
            // liveRetakeIdentityPhotoSuccess or liveRequestError.
            viewModel.submitOcr(bitmap, lon,lat, args.authCode, args.leadsId, args.state , args.userConsent.toString(), args.dataUserFif?.identityPhotoEncoded.toString() )

        }
    }

    override fun initObserver() {
        super.initObserver()

        // A page name equal to the decoded value means the photo was rejected, and a retake sheet
        // is shown. Any other page name is treated as a successful read.
        viewModel.liveRetakeIdentityPhotoSuccess.observe(viewLifecycleOwner, EventObserver { it ->
            if(it.content?.pageName == StringDecoder.decode("33238")){
                viewModel.sendEventBjjEktpPhotoWarningOpened(
                    requireContext().getString(R.string.online_onboarding)
                )
                dlgWait.hide()
                val r = AppBottomSheet.create(requireActivity())
                r.run {
                    bottomSheetStyle = (BottomSheetStyle.SINGLE)
                    illustration = (R.drawable.ic_illustration_ktp)
                    title = (this@IdentityPhotoPreviewFragment.getString(R.string.bjj_identity_photo_not_match_title))
                    description = (this@IdentityPhotoPreviewFragment.getString(R.string.bjj_identity_photo_not_match_desc))
                    buttonPrimaryLabel = (this@IdentityPhotoPreviewFragment.getString(R.string.bjj_identity_photo_not_match_button))
                    dlgBtnCallback = (object : AppBottomSheet.DialogCallback {
                        override fun onPrimaryButton(bottomSheet: AppBottomSheet) {

                            viewModel.sendEventBjjEktpPhotoCobaLagiClicked(
                                requireContext().getString(R.string.online_onboarding)
                            )
                            // The result is read when the button is tapped, taken from the event
                            // already delivered to this observer.
                            val verifyResult = it.content!!
                            // Starts a new capture with the flow identifiers from the result. The
                            // fixed fourth argument is passed in place of the original consent
                            // value.
                            navigate(
                                IdentityPhotoResultFragmentDirections.actionIdentityPhotoResultFragmentToKtpTakePhotoFragment(
                                    verifyResult.authCode,
                                    verifyResult.state,
                                    verifyResult.leadsId,
                                    StringDecoder.decode("33173")
                                )
                            )
                            bottomSheet.dismiss()
                        }
                    })
                    show()
                }
            }
            else{
                dlgWait.hide()
                val verifyResult = it.content!!

                // Converts the registered user data from the arguments into the form the personal
                // data screen expects.
                val mapper = BjjRegisteredFifMapper()
                val bjjData = mapper.createBjjRegisteredFifResponse(args.dataUserFif)

                val ktp = with(verifyResult.result) {
                    // These arguments are positional and must follow the IdCard constructor
                    // order. The two fixed values fill slots the OCR result does not supply.
                    IdCard(
                        address,
                        occupation,
                        gender,
                        nik,
                        bloodType,
                        birthPlace,
                        birthday,
                        religion,
                        expiryDate,
                        neighborhood,
                        province,
                        nationality,
                        fullName,
                        maritalStatus,
                        zipCode,
                        StringDecoder.decode("33241"),
                        StringDecoder.decode("33242"),
                        dateIssuing = dateIssuing
                    )
                }

                // Passes the built IdCard, the flow identifiers from the result, the original
                // consent and the mapped registered data to the personal data screen.
                navigate(
                    IdentityPhotoResultFragmentDirections.actionIdentityPhotoResultFragmentToPersonalDataFragment(
                        ktp,
                        verifyResult.authCode,
                        verifyResult.leadsId,
                        verifyResult.state,
                        args.userConsent,
                        bjjData
                    )
                )
            }
        })

        // Any failed request ends the wait and shows a lost-connection problem sheet, leaving the
        // user on this screen.
        viewModel.liveRequestError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetInfo.showProblem(getString(R.string.lost_connection_error))

        })

        // Consent path: the preview comes from the registered Base64 photo.
        viewModel.liveUserConsentYes.observe(viewLifecycleOwner, EventObserver {
            convertBase64ToUri(args.dataUserFif?.identityPhotoEncoded.toString())
        })

        // Other path: both buttons are enabled, and the preview shows the captured photo from its
        // URI argument.
        viewModel.liveUserConsentNo.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            binding.bottomBar.buttonPrimaryDisable = (false)
            binding.bottomBar.buttonSecondaryDisable = (false)
            binding.previewIdentityPhoto.setImageURI(args.identityPhotoData.imageUri)

        })


    }
}
