/*
 * Collects a payment PIN from an on-screen keypad and drives its verification through the view
 * model, reacting to each outcome it posts. Payment details from the navigation arguments are
 * copied into the view model first. Keypad presses then build the PIN until the view model emits a
 * verify event. Results come back as one-shot events: success opens a webview screen, failures
 * hand an error event back or simply pop, a wrong PIN schedules an error message, and a lock shows
 * a sheet with the remaining wait. The timer field is shared between the error observer and
 * onDestroyView.
 */
package app.payment.transfer.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.api.R
import api.error.ErrorResponse
import app.api.model.EventObserver
import app.payment.dialog.BottomSheetContent
import app.payment.dialog.WaitDialog
import app.payment.transfer.EventCode
import app.payment.transfer.EventWrapper
import app.strings.StringDecoder
import unnamed.setVisible

import unnamed.EntryPinDirections
import unnamed.ListRowBinding
import unnamed.PaylaterParams
import unnamed.PaymentDetailArgs
import app.di.common.ui.viewBinding

import kotlin.math.roundToInt

/** Masukin Pin Pembayaran */
class PinEntryFragment : Fragment(R.layout.module_entry_pin_transaction) {

    /**
     * Bound to the fragment's view lifecycle, so it is only read between onViewCreated and
     * onDestroyView.
     */
    private val binding: ListRowBinding by viewBinding(ListRowBinding::bind)

    private val viewModel: PaylaterParams by viewModels()

    private val args by navArgs<PaymentDetailArgs>()

    /**
     * Lazy because the dialog needs a context, which requireContext only gives once the fragment
     * is attached.
     */
    private val dlgWait by lazy { WaitDialog(requireContext()) }

    private val dlgSheetInfoWithTitle by lazy { BottomSheetContent() }

    /** Hands the result to the previous screen and navigates back */
    private fun navigateBackWithResult(result: EventWrapper) {
        // The result is written to the previous entry's saved state before popping, so that entry
        // still exists when it is set and sees the value when it resumes.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(StringDecoder.decode("53495"), result)
        findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Focus goes to the PIN field first so key input lands there.
        binding.detailsView.requestFocus()

        // Forward results posted to this entry on to the previous screen
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<EventWrapper>(StringDecoder.decode("53498"))
            ?.observe(viewLifecycleOwner) { navigateBackWithResult(it) }

        // These must be set before any keypad input, since verification reads them from the view
        // model.
        viewModel.productCode = args.paymentMethod.productCode
        viewModel.inquiryId = args.paymentMethod.inquiryId
        viewModel.amount = args.paymentMethod.totalAmount.toInt().toString()
        viewModel.tipAmount = args.paymentMethod.tipAmount
        viewModel.transactionId = args.transactionId
        viewModel.couponCode = args.paymentMethod.couponCode
        viewModel.totalAmount = args.paymentMethod.farePrice.toString()
        viewModel.paymentCode = args.paymentMethod.discountPaymentCode

        // Back from the panel pops without setting any result for the previous screen.
        binding.panelIcon.setBackClickAction { findNavController().popBackStack() }
        binding.panelIcon.title = StringDecoder.decode("53500")

        binding.detailsView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The hint is only hidden here; showIncorrectPinError is what makes it visible again.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.titleText.setVisible(false)
                }
            }
        })

        // The field text is passed in, and the field is then overwritten with the view model's otp
        // so the two stay in step.
        binding.amountView.listener = { key ->
            val oldText = binding.detailsView.text.toString()
            // Appends the key (or removes the last digit on an empty key) and posts the PIN once it is complete
            viewModel.onOtpChange(oldText, key)

            binding.detailsView.setText(viewModel.otp)
        }

        // The event content must be non-null, otherwise the double-bang throws; the wait dialog
        // stays up until one of the result observers hides it.
        viewModel.verifyPinLiveData.observe(viewLifecycleOwner, EventObserver {
            dlgWait.show()
            viewModel.verifyPinUrl(it.content!!)
        })

        // Navigation happens only when the event carries a redirect; with null content the dialog
        // is just hidden.
        viewModel.inquirySuccessLiveData.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            it.content?.let { redirect ->
                findNavController().navigate(
                    EntryPinDirections.actionPaylaterFragmentToInputPinTransactionWebview(
                        paylaterWebviewUrl = redirect.getPaylaterWebviewUrl(),
                        transactionId = redirect.getTransactionId(),
                        referenceNumber = redirect.getReferenceNumber()
                    )
                )
            }
        })

        viewModel.callBackFailedLiveData.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()

            // The previous screen receives ON_ERROR_UPDATE_TRX through its saved state before this
            // screen is popped.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                StringDecoder.decode("53211"),
                EventWrapper(EventCode.ON_ERROR_UPDATE_TRX)
            )

            findNavController().popBackStack()
        })

        // Unlike the other failure path, this pops with no result handed back.
        viewModel.callBackPaylaterFailedLiveData.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()
            findNavController().popBackStack()
        })

        viewModel.errorVerifyPinLiveData.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()

            binding.detailsView.setError(true)
            // Stays 0 when no matching key is found; a matching entry with a null or non-numeric
            // value throws instead.
            var remainingAttemp = 0
            it.content?.details?.firstOrNull()?.additionalData?.forEach { data ->
                if (data?.key == StringDecoder.decode("53373"))
                    remainingAttemp = data.value!!.toInt()
            }
            // Any earlier timer is cancelled first, so only one delayed error message is ever
            // pending.
            timerError?.cancel()
            if (remainingAttemp == 2) {
                // Nothing happens on each tick; after 60 seconds the incorrect-PIN message is
                // shown.
                timerError = object : CountDownTimer(60 * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {}

                    override fun onFinish() {
                        showIncorrectPinError()
                    }
                }.start()
            } else {
                timerError = object : CountDownTimer(60 * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {}

                    override fun onFinish() {
                        showIncorrectPinError()
                    }
                }.start()
            }
        })

        viewModel.errorVerifyPinLimitLiveData.observe(viewLifecycleOwner, EventObserver {
            dlgWait.hide()

            // When the first entry's key matches, its value is used; otherwise the second entry's
            // value is used, so a missing value throws.
            val remainingAttemp = when (it.content?.details?.get(0)?.additionalData?.get(0)?.key) {
                StringDecoder.decode("52977") -> {
                    (it.content as ErrorResponse).details?.get(0)?.additionalData?.get(0)?.value?.toDouble()!!
                }

                else -> {
                    it.content?.details?.get(0)?.additionalData?.get(1)?.value?.toDouble()!!
                }
            }

            // For a value of 150 this gives "3": 150 divided by 60 is 2.5, and
            // roundToInt rounds it up to 3.
            val remainingHour = (remainingAttemp / 60).roundToInt().toString() + StringDecoder.decode("52978")
            // Below 60 the rounded value itself is shown, so 45.4 gives "45" with its suffix; from
            // 60 up the hour form is used, so 120 gives "2".
            val remainingMinute =
                if (remainingAttemp < 60) remainingAttemp.roundToInt()
                    .toString() + StringDecoder.decode("52979") else remainingHour

            val content =
                getString(R.string.error_pin_temporary_limit_desc_new, remainingMinute)

            // The sheet receives the formatted text together with an action that is built around
            // this fragment.
            dlgSheetInfoWithTitle.pinLocked(requireContext(), content, ClearAccountLockedAction(this))
        })
    }

    private fun showIncorrectPinError() {
        binding.detailsView.setError(true)

        binding.titleText.text = getString(R.string.pin_masih_salah)
        binding.titleText.setVisible(true)
    }

    /**
     * Holds the single pending error timer, or null when none is scheduled.
     */
    private var timerError: CountDownTimer? = null

    override fun onDestroyView() {
        // Cancelling here stops onFinish from touching the binding after the view is gone.
        timerError?.cancel()
        timerError = null
        super.onDestroyView()
    }

}
