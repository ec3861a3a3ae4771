/*
 * Publishes the preset amount chips and checks typed or confirmed amounts against fixed limits. A
 * transfer goes on to confirmation only when its amount passes. Each check reports through
 * one-shot events: below the limit, above the limit, or a hide-error event on success, alongside
 * the button-state result. The analytics calls tag their events with the cached user's phone
 * number.
 */
package app.transfer.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.DefaultAnalyticsPublisher
import app.core.event.Event
import app.core.text2.CurrencyFormatter
import app.di.core.cache.AuthCache
import app.moengage.events.NamedPhoneEvent
import app.moengage.events.PhoneAmountEvent
import app.payment.transfer.model.SelectableAmount
import app.payment.transfer.model.TransferDetails
import com.app.BaseViewModel
import javax.inject.Inject

/**
 * Backs the amount step of the revamped member transfer: the amount chips, the amount limits and
 * the hand-over of the filled transfer to its confirmation.
 */
class ApLogViewModel @Inject constructor(
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val cacheAuth: AuthCache,
) : BaseViewModel() {

    private val transferAmountLive = MutableLiveData<Event<List<SelectableAmount>>>()
    private val continueButtonStateLive = MutableLiveData<Event<Boolean>>()
    private val hideErrorStateLive = MutableLiveData<Event<Boolean>>()
    private val continueConfirmationLive = MutableLiveData<Event<TransferDetails>>()
    private val amountBelowLimitLive = MutableLiveData<Event<Double>>()
    private val amountMoreThanLimitLive = MutableLiveData<Event<Double>>()

    val liveTransferMemberAmount: LiveData<Event<List<SelectableAmount>>> get() = transferAmountLive
    val liveContinueButtonState: LiveData<Event<Boolean>> get() = continueButtonStateLive
    val liveHideErrorState: LiveData<Event<Boolean>> get() = hideErrorStateLive
    val liveContinueConfirmation: LiveData<Event<TransferDetails>> get() = continueConfirmationLive
    val liveAmountBelowLimit: LiveData<Event<Double>> get() = amountBelowLimitLive
    val liveAmountMoreThanLimit: LiveData<Event<Double>> get() = amountMoreThanLimitLive

    /**
     * Read from the cache on each access. With no user data, toString on null gives the text
     * "null".
     */
    private val phoneNumber get() = cacheAuth.getUserData()?.phoneNumber.toString()

    fun getTransferAmount() {
        // Each chip pairs the whole number as text with its IDR display; 50_000.0 gives the value
        // "50000".
        transferAmountLive.value = Event(AMOUNTS.map {
            SelectableAmount(it.toLong().toString(), CurrencyFormatter.formatIdr(it))
        })
    }

    /** Reports whether the typed amount (digits only) lies within the transfer limits. */
    fun requestContinueButtonState(amount: String) {
        // Input that does not parse counts as 0.0. That falls below MIN_LIMIT, so an empty field
        // posts the below-limit event and a false button state.
        continueButtonStateLive.value = Event(checkLimits(amount.toDoubleOrNull() ?: 0.0))
    }

    fun onClickConfirmation(data: TransferDetails) {
        // A failing amount posts only its limit event; no confirmation event is sent.
        if (checkLimits(data.amount)) continueConfirmationLive.value = Event(data)
    }

    /**
     * Both bounds are inclusive: 1.0 and 1.0E7 pass, while 0.5 and 10000001.0 fail. Every branch
     * posts one event besides returning its result, so each call also touches the error streams.
     */
    private fun checkLimits(amount: Double): Boolean = when {
        amount < MIN_LIMIT -> {
            amountBelowLimitLive.value = Event(MIN_LIMIT)
            false
        }
        amount > MAX_LIMIT -> {
            amountMoreThanLimitLive.value = Event(MAX_LIMIT)
            false
        }
        else -> {
            // The payload is always false; the arrival of the event is the signal to clear the
            // error.
            hideErrorStateLive.value = Event(false)
            true
        }
    }

    fun sendInquiryAnalytic() {
        apLogAnalytic.publish(NamedPhoneEvent(EVENT_INQUIRY, phoneNumber))
    }

    fun sendAmountChipAnalytic(amount: String) {
        apLogAnalytic.publish(PhoneAmountEvent(phoneNumber, amount))
    }

    companion object {
        /** The limits of a member transfer, as the first transfer flow checks them. */
        const val MIN_LIMIT = 1.0
        /**
         * Ten million, the upper bound checked by checkLimits.
         */
        const val MAX_LIMIT = 1.0E7
        /**
         * Chip amounts in rupiah as Double; getTransferAmount turns each into Long text for the
         * chip value.
         */
        val AMOUNTS = listOf(50_000.0, 100_000.0, 200_000.0, 500_000.0)
        const val EVENT_INQUIRY = "transfer_member_amount_opened"
    }
}
