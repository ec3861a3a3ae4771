/*
 * Displays a withdrawal reservation and keeps it in step with the withdraw status held by
 * WithdrawStatusViewModel. initComponent binds the code and expiry from the navigation arguments.
 * initObserver lets status-change notifications and the countdown's end both trigger a status
 * check. The view model's results either rebind the fields or cancel the countdown and open a
 * result dialog. The single timer field is shared by startCountdown, cancelCountdown and
 * onDestroy, so at most one countdown is referenced at a time.
 */
package app.cashout.ui.navigation

import android.os.CountDownTimer
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.R
import app.ui.search.model.PaymentSummary
import app.di.common.DateTimeHelper
import app.di.core.cache.AuthCache
import app.core.event.EventObserver
import app.core.text2.CurrencyFormatter
import app.di.common.ui.HtmlConverter
import app.di.common.ui.viewBinding
import app.ui.binding.CashoutCcwReservationBinding
import app.notification.WithdrawStatusHolder
import app.ui.dialog.DialogSheetInfo
import app.ui.dialog.StatusDialog
import dagger.hilt.android.AndroidEntryPoint
import app.strings.StringDecoder
import java.util.Calendar
import javax.inject.Inject

/**
 * Shows the reservation code for a cash withdrawal and when it expires.
 *
 * A countdown runs until the expiry; when it ends, the withdraw status is checked again.
 * Success, failure and expiry of the reservation are each shown in a dialog.
 */
@AndroidEntryPoint
class CashoutCcwReservationFragment :
        ReservationSuccessBaseFragment(R.layout.cashout_ccw_withdraw_reservation) {

    /**
     * Each status-change notification from this holder triggers a fresh status check for the
     * transaction number in the nav args.
     */
    @Inject lateinit var withdrawNotification: WithdrawStatusHolder
    @Inject lateinit var spannableHelper: HtmlConverter

    private val binding: CashoutCcwReservationBinding by viewBinding(CashoutCcwReservationBinding::bind)
    /**
     * Holds the running countdown, or null when none runs; it is cleared on finish, on cancel and
     * when a final result arrives.
     */
    private var timer: CountDownTimer? = null
    private val viewModel: WithdrawStatusViewModel by viewModels()
    private val args: ReservationSuccessArgs by navArgs()

    override fun initComponent() {
        viewModel.sendAnalyticsInitSuccessReservationEvent(StringDecoder.getDecodedStringCached("35343"))

        // Initial values come from the nav args; liveUpdateWithdrawDetails may replace them later
        bindReservationFields(args.reservationCode, args.expiry)
    }

    override fun initEventListener() {
        binding.toolbar.onClick { findNavController().popBackStack() }
    }

    override fun initObserver() {
        // The check is made for the transaction number from the nav args, never for a value from
        // the notification itself.
        withdrawNotification.getWithdrawStatusChanged().observe(viewLifecycleOwner, EventObserver {
            viewModel.requestCheckWithdrawStatus(args.transactionNumber)
        })

        // Rebinding here also restarts the countdown, because bindReservationFields ends by
        // calling startCountdown with the new expiry.
        viewModel.liveUpdateWithdrawDetails.observe(viewLifecycleOwner, EventObserver { event ->
            event.content?.let { bindReservationFields(it.reservationCode, it.expiry) }
        })
        // Cancelling first keeps onFinish from requesting yet another status check after a final
        // result is already shown.
        viewModel.liveWithdrawSuccess.observe(viewLifecycleOwner, EventObserver { event -> cancelCountdown(); event.content?.let { showSuccessDialog(it) } })
        viewModel.liveWithdrawFailed.observe(viewLifecycleOwner, EventObserver { event -> cancelCountdown(); event.content?.let { showFailedDialog(it) } })
        viewModel.liveExpired.observe(viewLifecycleOwner, EventObserver { cancelCountdown(); showExpiredDialog() })
    }

    /**
     * Without this, a pending timer could still fire onFinish and call the view model after the
     * fragment is gone.
     */
    override fun onDestroy() { super.onDestroy(); cancelCountdown() }

    // --- Reservation fields ---

    private fun bindReservationFields(reservationCode: String, expiredOn: String) {
        binding.tvCcwReservationCode.text = formatReservationCode(reservationCode)
        binding.tvCcwExpiredDate.text = dateTime.ParseAndFormatWithLocale(
                expiredOn,
                StringDecoder.getDecodedStringCached("35329"),
                StringDecoder.getDecodedStringCached("35330"),
                DateTimeHelper.CountryCode.ID.locale
        )
        // Runs last, so the countdown always matches the expiry text just shown.
        startCountdown(expiredOn)
    }

    // Splits the code into groups of four characters for readability
    private fun formatReservationCode(code: String): String = code.chunked(4).joinToString(StringDecoder.getDecodedStringCached("35328"))

    // --- Countdown to the expiry; falls back to one hour if the date can't be parsed ---

    private fun startCountdown(expiredOn: String) {
        // Stops any earlier countdown so that rebinding never leaves two timers running.
        timer?.cancel()
        val expiredDate = dateTime.parseDateStringToDateWithoutTimezoneConversion(
            expiredOn, StringDecoder.getDecodedStringCached("35327")
        )?.time ?: Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 1) }.timeInMillis
        // For example, an expiry parsed as 12:30:00 with the clock at 12:00:00 gives 1,800,000 ms,
        // so onFinish fires after thirty minutes. A past expiry gives a negative value, and
        // Android's CountDownTimer then calls onFinish at once on start.
        val remainingMs = expiredDate - Calendar.getInstance().timeInMillis
        timer = object : CountDownTimer(remainingMs, 1000L) {
            // Only the end matters here, so the one-second ticks do nothing.
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // Cleared before the status request, so a later cancelCountdown finds no timer to
                // stop.
                timer = null
                viewModel.requestCheckWithdrawStatus(args.transactionNumber)
            }
        }
        timer?.start()
    }

    private fun cancelCountdown() { timer?.cancel(); timer = null }

    // --- Result dialogs ---

    private fun showSuccessDialog(payment: PaymentSummary) {
        viewModel.sendAnalyticsInitSuccessReservationEvent(StringDecoder.getDecodedStringCached("35335"))
        // Both buttons must be configured before showAnimated is called.
        dlgInfoFullscreen.setButtonFirst(true, getString(R.string.back_to_home))
        dlgInfoFullscreen.setButtonSecond(true, getString(R.string.view_detail_transaction))
        val title = getString(R.string.thank_you)
        // The amount is formatted as rupiah before it is placed into the string resource.
        val message = spannableHelper.fromString(getString(R.string.cashout_ccw_success, CurrencyFormatter.formatIdr(payment.amount)))
        // The image is left at the dialog's default
        dlgInfoFullscreen.showAnimated(
            title = title,
            message = message.toString(),
            btnOkFirstCallback = { navigateToHome() },
            btnOkSecondCallback = { navigate(WithdrawReservationDirections.actionGlobalDetailTransactionNavigation(payment.header, payment.detail, payment.payment)) },
            onCancelCallback = { navigateToHome() }
        )
    }

    /**
     * This mirrors the success dialog but passes an explicit failure image and sends a different
     * analytics key.
     */
    private fun showFailedDialog(payment: PaymentSummary) {
        viewModel.sendAnalyticsInitSuccessReservationEvent(StringDecoder.getDecodedStringCached("35333"))
        dlgInfoFullscreen.setButtonFirst(true, getString(R.string.back_to_home))
        dlgInfoFullscreen.setButtonSecond(true, getString(R.string.view_detail_transaction))
        val title = getString(R.string.label_sorry)
        val message = spannableHelper.fromString(getString(R.string.cashout_ccw_failed, CurrencyFormatter.formatIdr(payment.amount)))
        // Positional arguments follow the success dialog's order: the first button and cancel go
        // home, and the second opens the transaction detail.
        dlgInfoFullscreen.show(
            R.drawable.transaction_failed, title, message.toString(),
            { navigateToHome() },
            { navigate(WithdrawReservationDirections.actionGlobalDetailTransactionNavigation(payment.header, payment.detail, payment.payment)) },
            { navigateToHome() }
        )
    }

    /**
     * No payment is needed here. The primary action goes back to the transfer screen to reserve
     * again.
     */
    private fun showExpiredDialog() {
        dlgInfo.show(
            context = requireContext(),
            title = getString(R.string.cashout_ccw_reservation_expired_title),
            description = getString(R.string.cashout_ccw_reservation_expired_desc),
            primaryText = getString(R.string.btn_retry_reserve),
            secondaryText = getString(R.string.back_to_home),
            primaryAction = { navigate(WithdrawReservationDirections.actionWithdrawReservationSuccessFragmentToTransferCcwFragment()) },
            secondaryAction = { navigateToHome() }
        )
    }

    @Inject lateinit var cacheAuth: AuthCache
    /**
     * Used both for the displayed expiry text and for parsing the countdown's end time.
     */
    @Inject lateinit var dateTime: DateTimeHelper
    @Inject lateinit var dlgInfo: DialogSheetInfo
    @Inject lateinit var dlgInfoFullscreen: StatusDialog
}
