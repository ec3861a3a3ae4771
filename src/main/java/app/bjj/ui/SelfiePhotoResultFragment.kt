/*
 * Shows the selfie taken for the partner registration and sends it through
 * SelfiePhotoResultViewModel when Continue is tapped. Location tracking starts when the view is
 * set up, but the coordinates are read only at that tap. Whichever of the three result observers
 * fires hides the wait dialog shown on Continue. An accepted selfie moves on to the additional
 * information form, and a rejected one leads back to the camera or to the welcome page. A failed
 * request only shows a message.
 */
package app.bjj.ui

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.common.device.LocationTracker
import app.core.event.EventObserver
import app.di.common.ui.viewBinding
import app.identity.data.BjjRegisteredFifMapper
import app.ui.SelfieCaptureArgs
import app.ui.binding.BjjPhotoSelfieResultBinding
import app.ui.dialog.SheetInfoDialog
import app.ui.dialog.WaitDialog
import com.app.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The selfie just taken for the partner registration (the nav graph's bjjPhotoSelfieResultFragment):
 * Continue sends it to the partner and goes on to the additional information form; Retake returns
 * to the camera.
 */
@AndroidEntryPoint
class SelfiePhotoResultFragment : SelfiePhotoResultFragmentBase(R.layout.bjj_photo_selfie_result) {

    @Inject
    lateinit var gpsTracker: LocationTracker

    @Inject
    lateinit var dlgWait: WaitDialog

    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    private val binding by viewBinding(BjjPhotoSelfieResultBinding::bind)
    private val viewModel: SelfiePhotoResultViewModel by viewModels()
    private val args: SelfieCaptureArgs by navArgs()

    override fun initComponent() {
        super.initComponent()
        binding.toolbar.setTopAppBarTitle(getString(R.string.bjj_pembukaan_tabungan))
        binding.bjjFotoSelfieTitle.text = getString(R.string.bjj_foto_selfie_title)
        binding.selfieResultStepbar.setStep(5)
        binding.ivPreviewSelfiePhoto.setImageURI(args.selfiePhotoData.uriSelfie)
        // Tracking starts here so that a position may already be known when Continue reads
        // latitude and longitude.
        gpsTracker.startFindLocation()
        viewModel.sendEventBjjSelfieReviewOpened(getString(R.string.online_onboarding))
    }

    override fun initEventListener() {
        super.initEventListener()
        binding.toolbar.onClickLeadingIcon { findNavController().popBackStack() }
        binding.bottomBar.onClickButtonSecondary {
            viewModel.sendEventBjjSelfieUlangClicked(getString(R.string.online_onboarding))
            findNavController().popBackStack()
        }
        binding.bottomBar.onClickButtonPrimary {
            viewModel.sendEventBjjSelfieLanjutkanClicked(getString(R.string.online_onboarding))
            dlgWait.show()
            // Latitude comes before longitude, matching submitSelfie's parameter order.
            viewModel.submitSelfie(
                requireActivity().contentResolver, args.selfiePhotoData.uriSelfie, args.authCode, args.state, args.leadsId,
                gpsTracker.latitude.toString(), gpsTracker.longitude.toString()
            )
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.liveSelfieAccepted.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            val accepted = it.content ?: return@EventObserver
            // The next step gets the auth code, state and lead id from the accepted answer, not
            // those this page received.
            navigate(
                BjjPhotoSelfieResultFragmentDirections.actionBjjPhotoSelfieResultFragmentToAdditionalInfoForm(
                    accepted.authCode, accepted.state, accepted.leadsId, args.userConsent,
                    BjjRegisteredFifMapper().createBjjRegisteredFifResponse(args.dataUserFif)
                )
            )
        })
        viewModel.liveSelfieRejected.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetInfo.showProblem(getString(R.string.kyc_selfie_take_photo_info))
            // The problem sheet is shown first. A true content (tries left) pops back to the
            // camera, while false or null goes to the welcome page.
            if (it.content == true) findNavController().popBackStack() else navigate(LoginPageDirections.welcomePageFragmentBjj())
        })
        viewModel.liveRequestError.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            dlgSheetInfo.showProblem(getString(R.string.lost_connection_error))
        })
    }
}
