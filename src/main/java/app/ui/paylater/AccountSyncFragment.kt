/*
 * Runs a paylater account sync screen, with the sync itself confirmed by OTP. The view model
 * reports each outcome through one-shot events that are observed in initObserver. A sync tap leads
 * to a continue event, and that event starts an OTP request. A successful request opens an OTP
 * bottom sheet, whose callbacks send the typed code and the current GPS coordinates back to the
 * view model. Sync success or failure closes the sheet and shows a result dialog that leads home.
 */
package app.ui.paylater

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.R
import app.di.core.cache.AuthCache
import app.core.event.EventObserver
import app.core.common.device.LocationTracker
import app.di.common.ui.viewBinding
import app.ui.binding.PaylaterAccountSyncBinding
import app.ui.dialog.DialogSheetInfo
import app.ui.dialog.OtpBottomSheet
import app.ui.dialog.OtpListener
import app.ui.dialog.ResultDialog
import app.ui.dialog.SheetInfoDialog
import app.ui.dialog.StatusDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountSyncFragment :
    PaylaterSyncAccountFragmentBase(R.layout.paylater_account_sync) {

    @Inject
    lateinit var cacheAuth: AuthCache

    @Inject
    lateinit var dlgInfoFullscreen: StatusDialog

    @Inject
    lateinit var dlgSheetInfo: SheetInfoDialog

    @Inject
    lateinit var dlgSyncInfo: ResultDialog

    /**
     * One OTP sheet instance is shared by several observers: it is shown on request success,
     * notified on retry success, given errors, and hidden on any final sync result.
     */
    @Inject
    lateinit var dlgSheetOtp: OtpBottomSheet

    /**
     * Its latitude and longitude are read only when an OTP is submitted, so tracking is started
     * early in initObserver.
     */
    @Inject
    lateinit var gpsTracker: LocationTracker

    @Inject
    lateinit var dlgSheetInfoWithTitle: DialogSheetInfo


    /**
     * The binding wraps the inflated view, so it should only be touched while the fragment's view
     * exists.
     */
    private val binding by viewBinding(PaylaterAccountSyncBinding::bind)
    private val viewModel: AccountSyncViewModel by viewModels()

    override fun initEventListener() {

        binding.toolbar.onClick {
            navigateBack()
        }

        binding.btnCancel.setOnClickListener {
            navigateBack()
        }

        binding.btnSync.setOnClickListener {
            // The tap does not sync directly; the view model's answer comes back through the
            // observers registered in initObserver.
            viewModel.requestSyncAccount()
        }
    }

    override fun initObserver() {
        // Tracking starts before the OTP sheet can appear, which gives the tracker time to get a
        // fix before the submit reads the coordinates.
        gpsTracker.startFindLocation()

        viewModel.liveError.observe(viewLifecycleOwner,EventObserver{
            dlgSheetInfo.showInfo(message = it.message)
        })

        viewModel.liveViewData.observe(viewLifecycleOwner, EventObserver {
            // If the content is null, the message text is left unchanged.
            it.content?.let { item ->
                binding.tvMessage.text = getString(R.string.paylater_account_sync_registered_with_number, item.formattedPhoneNumber)
            }
        })

        viewModel.liveOtpRequestSuccess.observe(viewLifecycleOwner, EventObserver{
            // The non-null assertion throws if the event arrives without content.
            dlgSheetOtp.showSheet(it.content!!, object : OtpListener {
                override fun onOtpError(msg: String) {
                    // The message passed to the listener is ignored; the view model is only told
                    // that the attempt limit was reached.
                    viewModel.requestOtpAttemptExceeded()
                }

                override fun onOtpRequest() {
                    viewModel.requestRetryUserOtp()
                }

                override fun onOtpSubmit(inputOtp: String) {
                    // The coordinates are turned into strings at the moment of submission, so they
                    // are whatever the tracker holds right then.
                    viewModel.requestSubmitSyncAccount(inputOtp, gpsTracker.latitude.toString(), gpsTracker.longitude.toString())
                }

            }, childFragmentManager)
        })

        viewModel.liveOtpRetryRequestSuccess.observe(viewLifecycleOwner, EventObserver{
            dlgSheetOtp.onOtpReceive()
        })

        viewModel.liveOtpRetryRequestError.observe(viewLifecycleOwner, EventObserver {
            dlgSheetOtp.showError(msg = it.content!!)
        })

        viewModel.liveSyncSuccess.observe(viewLifecycleOwner, EventObserver{
            // The sheet is hidden before the result dialog is shown, so the two never stack.
            dlgSheetOtp.hideOtp()
            showSyncSuccessDialog()
        })

        viewModel.liveSyncError.observe(viewLifecycleOwner, EventObserver{
            dlgSheetOtp.hideOtp()
            showSyncFailedDialog()
        })

        viewModel.liveContinueSyncAccount.observe(viewLifecycleOwner, EventObserver{
            // This only chains into the OTP request; its result comes back through
            // liveOtpRequestSuccess or liveOtpRequestError.
            viewModel.requestUserOtp()
        })

        viewModel.liveContinueSyncAccountNotAllowed.observe(viewLifecycleOwner, EventObserver{
            // The choice depends on the event message, and the non-blank branch formats that
            // message into the text.
            val errorDesc = if (it.message.isBlank()) {
                getString(R.string.otp_request_exceeded_desc)
            } else {
                getString(R.string.error_otp_max_request_desc_w_time, it.message)
            }

            dlgSheetInfoWithTitle.show(
                requireContext(),
                R.drawable.ic_illustration_otp,
                getString(R.string.otp_request_exceeded_title),
                errorDesc,
                getString(R.string.back_to_home),
                onClick = {
                    navigateToHome()
                })
        })

        viewModel.liveSyncOtpAttemptError.observe(viewLifecycleOwner, EventObserver {
            // The OTP sheet is closed first, and the dialog's only button leaves the flow for
            // home.
            dlgSheetOtp.hideOtp()
            dlgSheetInfoWithTitle.show(
                requireContext(),
                R.drawable.ic_illustration_otp,
                getString(R.string.otp_masih_salah),
                String.format(getString(R.string.error_otp_max_failed_limit_w_time, it.content)),
                getString(R.string.back_to_home), onClick = {
                    navigateToHome()
                }
            )
        })

        viewModel.liveSyncOtpError.observe(viewLifecycleOwner, EventObserver{
            dlgSheetOtp.showError(msg = it.message)
        })

        viewModel.liveOtpRequestError.observe(viewLifecycleOwner, EventObserver {
            // The error holds string resource ids, which are resolved below for the title and
            // description.
            val error = it.content!!
            dlgSheetInfoWithTitle.show(
                requireContext(),
                title = getString(error.title),
                message = getString(error.description),
                buttonText = getString(R.string.button_ok),
                onClick = {
                }
            )
        })
    }

    override fun loadData() {
        viewModel.loadInitialData()
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun showSyncSuccessDialog() {
        // The shared dialog is reused for both success and failure, so its button is set again
        // before each show.
        dlgSyncInfo.setButton(true, getString(R.string.back_to_home))
        dlgSyncInfo.show(
            title = getString(R.string.paylater_sync_success_title),
            message = getString(R.string.paylater_sync_success_message),
        ) {
            navigateToHome()
        }
    }

    private fun showSyncFailedDialog() {
        dlgSyncInfo.setButton(true, getString(R.string.back_to_home))
        dlgSyncInfo.showProblem(
            title = getString(R.string.paylater_sync_failed_title),
            message = getString(R.string.paylater_sync_failed_message)
        ) {
            navigateToHome()
        }
    }
}
