/*
 * Shows a withdrawal reservation code with its expiry and waits for the withdrawal to settle. The
 * first binding uses the navigation arguments, and later ticket updates from the view model rebind
 * the screen. Each binding restarts one countdown whose finish asks the view model to check status
 * by transaction number. A status-change notification asks for the same check. Success, failure
 * and expiry outcomes each cancel the countdown before their dialog appears, so a pending timer
 * cannot set off another check once an outcome is known.
 */
package app.cashout.ui.navigation

import android.os.CountDownTimer
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.R
import app.di.common.DateTimeHelper
import app.di.core.cache.AuthCache
import app.core.event.Event
import app.core.event.EventObserver
import app.core.text2.CurrencyFormatter
import app.di.common.ui.HtmlConverter
import app.di.common.ui.viewBinding
import app.ui.binding.CashoutReservationBinding
import app.ui.search.model.PaymentSummary
import app.ui.search.model.ReservationTicket
import app.notification.WithdrawStatusHolder
import app.ui.dialog.DialogSheetInfo
import app.ui.dialog.StatusDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import app.strings.StringDecoder

@AndroidEntryPoint
class CashoutWithdrawReservationFragment :
    CashoutWithdrawReservationFragmentBase(R.layout.cashout_mitra_withdraw_reservation) {

    private val binding by viewBinding(CashoutReservationBinding::bind)
    private val viewModel by viewModels<WithdrawStatusViewModel>()
    private val args by navArgs<ReservationArgs>()

    @Inject
    lateinit var dlgInfo: DialogSheetInfo

    @Inject
    lateinit var dlgInfoFullscreen: StatusDialog

    @Inject
    lateinit var dateTime: DateTimeHelper

    @Inject
    lateinit var spannableHelper: HtmlConverter

    @Inject
    lateinit var withdrawNotification: WithdrawStatusHolder

    @Inject
    lateinit var cacheAuth: AuthCache

    /**
     * At most one timer is held here, so a rebinding or an outcome can cancel it; it is null when
     * no timer is running.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun initComponent() {
        bindReservation(args.reservationCode, args.expiry)
    }

    override fun initEventListener() {
        with(binding) {
            toolbar.onClick { findNavController().popBackStack() }
        }
    }

    override fun initObserver() {
        // A refreshed ticket replaces the shown code and expiry and restarts the countdown from
        // the new expiry.
        viewModel.liveUpdateWithdrawDetails.observe(
            viewLifecycleOwner,
            EventObserver { event: Event<ReservationTicket> ->
                event.content?.let { bindReservation(it.reservationCode, it.expiry) }
            },
        )

        // The check uses the transaction number from the navigation arguments, not from any
        // refreshed ticket.
        withdrawNotification.getWithdrawStatusChanged().observe(
            viewLifecycleOwner,
            EventObserver { _: Event<Unit> ->
                viewModel.requestCheckWithdrawStatus(args.transactionNumber)
            },
        )

        // Failure, success and expiry all stop the countdown first, so its finish cannot request a
        // status check behind an open dialog.
        viewModel.liveWithdrawFailed.observe(
            viewLifecycleOwner,
            EventObserver { event: Event<PaymentSummary> ->
                cancelCountdown()
                event.content?.let { showFailedDialog(it) }
            },
        )

        viewModel.liveWithdrawSuccess.observe(
            viewLifecycleOwner,
            EventObserver { event: Event<PaymentSummary> ->
                cancelCountdown()
                event.content?.let { showSuccessDialog(it) }
            },
        )

        viewModel.liveExpired.observe(
            viewLifecycleOwner,
            EventObserver { _: Event<Unit> ->
                cancelCountdown()
                showExpiredDialog()
            },
        )
    }

    /**
     * The code text, the expiry text and the countdown all come from the same expiry string, so
     * the screen and the timer agree. For example, a ten-character code splits into groups of
     * four, four and two, joined by the decoded separator.
     */
    private fun bindReservation(reservationCode: String, expiry: String) {
        // Shows the reservation code in groups of four characters
        binding.tvCcwReservationCode.text =
            reservationCode.chunked(4).joinToString(StringDecoder.getDecodedStringCached("34890"))
        // The expiry is parsed with one pattern and written out with another, using the ID locale.
        binding.tvCcwExpiredDate.text = dateTime.ParseAndFormatWithLocale(
            expiry,
            StringDecoder.getDecodedStringCached("34891"),
            StringDecoder.getDecodedStringCached("34892"),
            DateTimeHelper.CountryCode.ID.locale,
        )
        startCountdown(expiry)
    }

    private fun startCountdown(expiryDate: String) {
        // Any earlier timer is cancelled first; otherwise its finish could fire a second status
        // check after a rebinding.
        countDownTimer?.cancel()
        // Falls back to one hour from now when the expiry cannot be parsed
        val defaultMillis = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 1) }.timeInMillis
        // A null parse result falls through to the one-hour default on the next line.
        val parsed = dateTime.parseDateStringToDateWithoutTimezoneConversion(expiryDate, StringDecoder.getDecodedStringCached("34889"))
        val finishMillis = parsed?.time ?: defaultMillis

        // The duration is the target time minus the current time. For example, an expiry 90
        // seconds away gives 90000 ms, counted in 1000 ms steps.
        countDownTimer = object : CountDownTimer(
            finishMillis - Calendar.getInstance().timeInMillis,
            1000L,
        ) {
            // Ticks are ignored; only the finish drives behaviour.
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // The reference is cleared before the check, so a later cancelCountdown has no
                // finished timer to act on.
                countDownTimer = null
                viewModel.requestCheckWithdrawStatus(args.transactionNumber)
            }
        }.also { it.start() }
    }

    private fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Either button or a cancel leaves the screen, to home or to the transaction detail. The
     * amount is formatted as IDR inside the message before the HTML conversion.
     */
    private fun showSuccessDialog(data: PaymentSummary) {
        with(dlgInfoFullscreen) {
            setButtonFirst(true, getString(R.string.back_to_home))
            setButtonSecond(true, getString(R.string.view_detail_transaction))

            val successTitle = getString(R.string.thank_you)
            val successDesc = getString(
                R.string.cashout_mitra_success,
                CurrencyFormatter.formatIdr(data.amount),
            )

            show(
                title = successTitle,
                message = spannableHelper.fromString(successDesc).toString(),
                btnOkFirstCallback = { navigateToHome() },
                btnOkSecondCallback = { navigateToTransactionDetail(data) },
                onCancelCallback = { navigateToHome() },
            )
        }
    }

    /**
     * This follows the success dialog, but adds the failed-transaction icon and uses the failure
     * wording.
     */
    private fun showFailedDialog(data: PaymentSummary) {
        with(dlgInfoFullscreen) {
            setButtonFirst(true, getString(R.string.back_to_home))
            setButtonSecond(true, getString(R.string.view_detail_transaction))

            val title = getString(R.string.label_sorry)
            val desc = getString(
                R.string.cashout_ccw_failed,
                CurrencyFormatter.formatIdr(data.amount),
            )

            show(
                icon = R.drawable.transaction_failed,
                title = title,
                message = spannableHelper.fromString(desc).toString(),
                btnOkFirstCallback = { navigateToHome() },
                btnOkSecondCallback = { navigateToTransactionDetail(data) },
                onCancelCallback = { navigateToHome() },
            )
        }
    }

    /**
     * Retry goes back to the main cashout screen so a new reservation can be made; the second
     * action goes home.
     */
    private fun showExpiredDialog() {
        dlgInfo.show(
            requireContext(),
            title = getString(R.string.cashout_ccw_reservation_expired_title),
            message = getString(R.string.cashout_ccw_reservation_expired_desc),
            buttonText = getString(R.string.btn_retry_reserve),
            onClick = {
                navigate(
                    MitraReservationDirections
                        .actionMitraReservationSuccesFragmentToCashoutMitraMainFragment(),
                )
            },
            onSecondClick = { navigateToHome() },
        )
    }

    /**
     * The summary's header, detail and payment are passed unchanged to the transaction-detail
     * destination.
     */
    private fun navigateToTransactionDetail(data: PaymentSummary) {
        navigate(
            MitraReservationDirections.actionGlobalDetailTransactionNavigation(
                data.header,
                data.detail,
                data.payment,
            ),
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops a pending finish from calling the view model after the fragment is
        // destroyed.
        cancelCountdown()
    }
}
