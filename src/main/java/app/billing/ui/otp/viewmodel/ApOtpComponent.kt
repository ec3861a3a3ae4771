/*
 * Asks the view model for the OTP attempt status of a phone number and turns the answer into UI: a
 * locked notice, a retry countdown, a notification-access check, or a bottom sheet where the user
 * picks SMS or WhatsApp. getOtpAttempt shows a wait dialog and starts the request, and the
 * observers registered at construction hide it and route each result. The chosen mechanism reaches
 * the caller through MechanismCallback. The phoneNumber field is written by getOtpAttempt and read
 * when later observer events show the sheet, so requests should go through getOtpAttempt for the
 * sheet to show the right number.
 */
package app.billing.ui.otp.viewmodel

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.billing.base.R
import app.api.model.EventObserver
import auth.otp.model.OtpStatus
import app.billing.ui.dialog.MessageDialog
import com.client.shared.common.OtpParser
import app.billing.ui.dialog.formatSeconds
import client.mobile.core.mechanism.OtpMechanism
import unnamed.ApiHolder
import unnamed.ContextHolder
import ui.otp.viewmodel.OtpViewModel
import ui.otp.viewmodel.OtpViewModelFactory
import unnamed.OtpBottomSheet
import unnamed.PreferenceStore
import app.payment.dialog.WaitDialog
import app.strings.ld947c65c

class ApOtpComponent(
    private val context: Context,
    private val dlgSheetInfoWithTitle: MessageDialog = MessageDialog(),
    private val dialogBottomSheetOtp: OtpBottomSheet = OtpBottomSheet(),
    private val fragment: Fragment,
    private val callback: MechanismCallback
) {
    companion object {
        // Runs the callback when this app may read notifications; otherwise asks the user to grant that access.
        fun checkPermissionListenerWhatsAppNotification(
            fragment: Fragment,
            callback: () -> Unit
        ) {
            val enabledListeners =
                Settings.Secure.getString(
                    fragment.requireContext().contentResolver,
                    ld947c65c.qc49a73ba("57254")
                )
            // A missing setting gives null, and the == true comparison turns that into false, so
            // access counts as not granted; the check is a plain substring match on the package
            // name.
            val isGranted = enabledListeners?.contains(fragment.requireContext().packageName) == true
            if (isGranted) {
                callback.invoke()
            } else {
                // The positive button only opens a settings screen and does not run the callback,
                // so the flow stops there; the negative button dismisses the dialog and continues
                // without the access.
                AlertDialog.Builder(fragment.requireContext())
                    .setTitle(fragment.requireContext().getString(R.string.jaldezo_sdk_title_access_notification_auto_fill_otp))
                    .setMessage(fragment.requireContext().getString(R.string.jaldezo_sdk_description_access_notification_auto_fill_otp))
                    .setPositiveButton(fragment.requireContext().getString(R.string.jaldezo_sdk_primary_access_notification_auto_fill_otp)) { _, _ ->
                        fragment.startActivity(Intent(ld947c65c.qc49a73ba("57250")))
                    }
                    .setNegativeButton(fragment.requireContext().getString(R.string.jaldezo_sdk_secondary_access_notification_auto_fill_otp)) { dialog, _ ->
                        dialog.dismiss()
                        callback.invoke()
                    }
                    .show()
            }
        }
    }

    /**
     * Receives the final mechanism, whether the user picked it in the sheet or it came straight
     * from the returned status.
     */
    interface MechanismCallback {
        fun onMechanismChosen(mechanism: OtpMechanism)
    }

    /**
     * A single-method interface, so showOtpSheet callers can pass a lambda.
     */
    fun interface MechanismListener {
        fun onClick(mechanism: OtpMechanism)
    }

    /**
     * Scoped to the fragment by ViewModelProvider, so other lookups of OtpViewModel on the same
     * fragment get this same instance.
     */
    private lateinit var viewModel: OtpViewModel
    /**
     * Built only on first use, which is the show call in getOtpAttempt.
     */
    private val waitDialog: WaitDialog by lazy { WaitDialog(context) }
    private var phoneNumber: String = ld947c65c.qc49a73ba("57842")

    /**
     * The observers bind to fragment.viewLifecycleOwner, which throws when the fragment has no
     * view, so construct this component only after the fragment's view exists.
     */
    init {
        viewModel = ViewModelProvider(
            fragment,
            OtpViewModelFactory(
                ApiHolder(PreferenceStore(contextHolder = ContextHolder(context)))
            )
        ).get(OtpViewModel::class.java)
        initObserver()
    }

    private fun handleOtpStatus(otpStatus: OtpStatus) {
        // Branches are checked in order, so a lock wins over any countdown and attemptRetryIn wins
        // over limitRetryIn. For example, with attemptRetryIn 30 and limitRetryIn 120, the dialog
        // shows 30 seconds. A WhatsApp status skips the sheet and only runs the access check.
        when {
            otpStatus.isLocked -> this.dlgSheetInfoWithTitle.showOtpLocked(this.context)
            otpStatus.attemptRetryIn > 0 -> showOtpLimitExceeded(otpStatus.attemptRetryIn)
            otpStatus.limitRetryIn > 0 -> showOtpLimitExceeded(otpStatus.limitRetryIn)
            otpStatus.mechanism == OtpMechanism.WHATSAPP -> checkPermissionListenerWhatsAppNotification(
                fragment
            ) {
                callback.onMechanismChosen(otpStatus.mechanism)
            }

            else -> showOtpSheet(phoneNumber) { mode ->
                this.callback.onMechanismChosen(mode)
            }
        }
    }

    /**
     * Formats the wait with formatSeconds and inserts it into the retry-limit string resource
     * before showing it.
     */
    private fun showOtpLimitExceeded(second: Long) {
        val msg = context.getString(
            R.string.jaldezo_sdk_otp_limit_retry_title,
            second.formatSeconds()
        )
        dlgSheetInfoWithTitle.showRequestOtpLimitExceeded(context, msg.let { String.format(it) })
    }

    private fun showOtpSheet(
        phoneNumber: String,
        callback: MechanismListener
    ) {
        this.dialogBottomSheetOtp.show(
            context,
            object : OtpBottomSheet.OtpActionListener {
                override fun onClickSms() {
                    // The sheet is dismissed before the callback, so it is gone when the caller
                    // moves on.
                    dialogBottomSheetOtp.dismissDialog()
                    callback.onClick(OtpMechanism.SMS)
                }

                override fun onClickWhatsApp() {
                    // Dismissal and the callback wait for the access check; if the user goes to
                    // settings instead, the sheet stays open.
                    checkPermissionListenerWhatsAppNotification(fragment) {
                        dialogBottomSheetOtp.dismissDialog()
                        callback.onClick(OtpMechanism.WHATSAPP)
                    }
                }
            },
            phone = phoneNumber
        )
    }

    private fun initObserver() {
        // Each observer hides the wait dialog first, since any result ends the request. A status
        // whose content is null is skipped and shows nothing.
        viewModel.liveOtpAttemptFound.observe(
            fragment.viewLifecycleOwner,
            EventObserver { otpStatus ->
                waitDialog.hide()
                otpStatus.content?.let { handleOtpStatus(it) }
            }
        )
        // When no attempt is on record, the user is offered the mechanism sheet directly.
        viewModel.liveOtpAttemptNotFound.observe(
            fragment.viewLifecycleOwner,
            EventObserver {
                waitDialog.hide()
                showOtpSheet(phoneNumber) { mode ->
                    this.callback.onMechanismChosen(mode)
                }
            }
        )
        // A timeout and a generic error show the same message with an empty callback, so closing
        // that dialog triggers nothing more.
        viewModel.liveTimeout.observe(
            fragment.viewLifecycleOwner,
            EventObserver {
                waitDialog.hide()
                this.dlgSheetInfoWithTitle.showProblem(
                    context = context,
                    message = fragment.getString(R.string.jaldezo_sdk_msg_general_error),
                    callback = {}
                )
            }
        )
        viewModel.liveErrorNetwork.observe(
            fragment.viewLifecycleOwner,
            EventObserver {
                waitDialog.hide()
                dlgSheetInfoWithTitle.showNetworkError(context)
            }
        )
        viewModel.liveError.observe(
            fragment.viewLifecycleOwner,
            EventObserver {
                waitDialog.hide()
                this.dlgSheetInfoWithTitle.showProblem(
                    context = context,
                    message = fragment.getString(R.string.jaldezo_sdk_msg_general_error),
                    callback = {}
                )
            }
        )
    }

    fun getOtpAttempt(phoneNumber: String) {
        waitDialog.show()
        // The field keeps the normalized number for the sheet, while the view model receives the
        // argument as passed.
        this.phoneNumber = OtpParser.normalizedPhoneNumber(phoneNumber)
        viewModel.getOtpAttempt(phoneNumber)
    }
}
