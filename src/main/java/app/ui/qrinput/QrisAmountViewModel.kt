/*
 * Keeps the state of a QRIS amount-entry screen: it builds the typed amount and tip strings one
 * keypress at a time, checks their sum against a limit and publishes results as Event values in
 * LiveData. validateInputAmountOrTips is the main path: it reads the current input through
 * resolveInputValue, appends or removes a character, recalculates a percentage tip, compares
 * amount plus tip with the limit, stores the new input only when it fits, then emits a limit
 * result and refreshes tip and total. strInputAmount and strInputTips are the state shared by
 * these steps, and a percentage tip's amount is written back into the passed PaymentRequest. Other
 * methods emit tip-type flags, pick the confirmation screen from AppConfig.paylaterEnabled and
 * send analytics events.
 */
package app.ui.qrinput

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.client.sdk.R
import app.sdk.qris.core.AppConfig
import app.api.model.Event
import payment.transaction.TipType
import app.ui.payment.qr.PaymentRequest
import app.ui.payment.qr.PromoCard
import app.ui.qrinput.result.AmountResult
import java.math.BigDecimal
import javax.inject.Inject
import app.strings.StringLookup
import unnamed.AnalyticsEvent
import unnamed.ApLogAnalytic
import unnamed.BaseViewModel
import unnamed.SimpleAnalyticsEvent

class QrisAmountViewModel @Inject constructor(
    private val apLogAnalytic: ApLogAnalytic
) : BaseViewModel() {
    /**
     * Each LiveData here is created lazily on first access, so observers and writers share one
     * instance per view model.
     */
    val liveDataAmountLimitClassic: MutableLiveData<Event<AmountResult>> by lazy {
        MutableLiveData<Event<AmountResult>>()
    }
    val liveDataAmountLimitPreferred: MutableLiveData<Event<AmountResult>> by lazy {
        MutableLiveData<Event<AmountResult>>()
    }
    val liveDataTips: MutableLiveData<Event<Double>> by lazy { MutableLiveData<Event<Double>>() }
    /**
     * Private and written only by updateTotalAmount through totalAmountLiveData; no public member
     * of this class returns it.
     */
    private val liveDataTotalAmount: MutableLiveData<Event<Double>> by lazy { MutableLiveData<Event<Double>>() }
    val liveDataTipsTypeAny: MutableLiveData<Event<Boolean>> by lazy {
        MutableLiveData<Event<Boolean>>()
    }
    val liveDataTipsTypeNone: MutableLiveData<Event<Boolean>> by lazy {
        MutableLiveData<Event<Boolean>>()
    }
    val liveDataTipsTypePercentage: MutableLiveData<Event<String>> by lazy {
        MutableLiveData<Event<String>>()
    }
    /**
     * Both inputs hold raw keypad text, and strInputTips starts with the same initial value as
     * strInputAmount.
     */
    var strInputAmount: String = StringLookup.getDecodedString("54454")
    var strInputTips: String = strInputAmount
    private val _liveOldQrisConfirmationFragment: MutableLiveData<Event<Boolean>> by lazy {
        MutableLiveData<Event<Boolean>>()
    }
    private val _liveQrisConfirmationFragmentWithPaylaterComponent: MutableLiveData<Event<Boolean>> by lazy {
        MutableLiveData<Event<Boolean>>()
    }

    private fun oldQrisConfirmationLiveData(): MutableLiveData<Event<Boolean>> {
        return this._liveOldQrisConfirmationFragment
    }

    private fun paylaterConfirmationLiveData(): MutableLiveData<Event<Boolean>> {
        return this._liveQrisConfirmationFragmentWithPaylaterComponent
    }

    private fun recalculatePercentageTip(
        transactionData: PaymentRequest,
        inputAmount: String
    ): Unit {
        var amount: Double
        val tip = transactionData.qrData.tip
        if (tip?.type == TipType.PERCENTAGE) {
            amount = transactionData.qrData.tip?.amount.let { if (it != null) it else 0.0 }
            if (transactionData.qrData.tip!!.type == TipType.PERCENTAGE) {
                amount = transactionData.qrData.tip!!.percentage!!.let {
                    BigDecimal.valueOf(it).divide(BigDecimal("100")).multiply(BigDecimal.valueOf(inputAmount.toDouble()))
                        .setScale(4, BigDecimal.ROUND_HALF_UP).toDouble()
                }
                transactionData.qrData.tip!!.amount = amount
            }
            this.liveDataTips.value = Event(content = amount)
            updateTotalAmount(transactionData)
        }
    }

    // A limit of exactly 2,000,000 reports to the classic live data, any other to the preferred one
    private fun updateAmountLimit(
        limit: Double,
        status: Boolean,
        strInputAmount: String
    ): Unit {
        // Double.compareTo gives 0 only for an exact match, so 1999999.99 takes the preferred
        // branch.
        val compare = java.lang.Double.valueOf(limit).compareTo(java.lang.Double.valueOf(2000000.0))
        val replacement = StringLookup.getDecodedString("54455")
        val pattern = StringLookup.getDecodedString("54456")
        val amountFormat = StringLookup.getDecodedString("54458")
        val cardButtonText = StringLookup.getDecodedString("54459")
        val cardTitle = StringLookup.getDecodedString("54460")
        var formattedAmount = StringLookup.getDecodedString("54461")
        if (compare == 0) {
            try {
                // If the input does not parse or the format fails, formattedAmount keeps its
                // initial decoded value and the card is still posted.
                val formatted = String.format(amountFormat, strInputAmount.toDouble())
                formattedAmount = pattern.toRegex().replace(formatted, replacement)
            } catch (ie: java.lang.Exception) {
                ie.printStackTrace()
            }
            val cardMessage = StringLookup.getDecodedString("54463")
            val promoCard = PromoCard(cardTitle, cardMessage, R.drawable.jaldezo_sdk_icon_limit, cardButtonText)
            liveDataAmountLimitClassic.value = Event(content = AmountResult(status, formattedAmount, promoCard))
        } else {
            try {
                val formatted = String.format(amountFormat, strInputAmount.toDouble())
                formattedAmount = pattern.toRegex().replace(formatted, replacement)
            } catch (ie: java.lang.Exception) {
                ie.printStackTrace()
            }
            val cardMessage = StringLookup.getDecodedString("54464")
            val promoCard = PromoCard(cardTitle, cardMessage, R.drawable.jaldezo_sdk_icon_limit, cardButtonText)
            liveDataAmountLimitPreferred.value = Event(content = AmountResult(status, formattedAmount, promoCard))
        }
    }

    private fun updateTotalAmount(transactionData: PaymentRequest): Unit {
        // transactionAmount must be non-null here, or this throws. A missing tip amount counts as 0.0.
        val total = transactionData.qrData.transactionAmount!! + (transactionData.qrData.tip?.amount ?: 0.0)
        // Worked example: a transaction amount of 50000.0 and a tip of 2500.0 post 52500.0.
        totalAmountLiveData().value = Event(content = total)
    }

    private fun totalAmountLiveData(): MutableLiveData<Event<Double>> {
        return this.liveDataTotalAmount
    }

    // Fixed and percentage tips overwrite the tip input with the tip's current amount
    private fun resolveInputValue(tipOrAmount: Boolean, transactionData: PaymentRequest): String {
        val input: String
        // True selects the amount input and false the tip input; for the tip, a non-null tip type
        // is required, since the !! below throws otherwise.
        if (tipOrAmount) {
            input = this@QrisAmountViewModel.strInputAmount
        } else {
            val tip = transactionData.qrData.tip

            if (tip?.type!! == TipType.FIXED || transactionData.qrData.tip?.type!! == TipType.PERCENTAGE) {
                // BigDecimal.valueOf(2500.0).toString() gives "2500.0", so the tip input takes the
                // decimal form of the stored amount; an ANY tip keeps the typed text.
                this@QrisAmountViewModel.strInputTips =
                    transactionData.qrData.tip?.amount?.let { BigDecimal.valueOf(it).toString() }
                        ?: this@QrisAmountViewModel.strInputTips
            }

            input = this@QrisAmountViewModel.strInputTips
        }
        return input
    }

    /**
     * Exactly one of the two LiveData receives true, chosen from the flag's value at call time.
     */
    fun setQrisConfirmationFragment(): Unit {
        if (!AppConfig.paylaterEnabled) {
            this@QrisAmountViewModel.oldQrisConfirmationLiveData().value = Event(content = true)
        } else {
            paylaterConfirmationLiveData().value = Event(content = true)
        }
    }

    fun getLiveOldQrisConfirmationFragment(): LiveData<Event<Boolean>> {
        return this.oldQrisConfirmationLiveData()
    }

    fun getLiveQrisConfirmationFragmentWithPaylaterComponent(): LiveData<Event<Boolean>> {
        return this.paylaterConfirmationLiveData()
    }

    fun sendAnalyticsQrisPaymentContinueClicked(): Unit {
        this@QrisAmountViewModel.apLogAnalytic.run(
            SimpleAnalyticsEvent(StringLookup.getDecodedString("54465"))
        )
    }

    fun sendAnalyticsQrisPaymentOpened(transactionData: PaymentRequest): Unit {
        val report = this.apLogAnalytic
        // Kotlin's toString on a null receiver gives "null", so a missing merchant or id is sent
        // as that text.
        val merchantId = transactionData.qrData.merchant?.merchantId.toString()
        val eventName = StringLookup.getDecodedString("54467")
        val event = AnalyticsEvent(eventName, merchantId)
        report.run(event)
    }

    fun validateInputAmountOrTips(
        transactionData: PaymentRequest,
        amount: String,
        limit: Double,
        tipOrAmount: Boolean
    ): Unit {
        // Here tipOrAmount true means the amount field is being edited and false means the tip
        // field.
        val currentInput = this.resolveInputValue(tipOrAmount, transactionData)
        val defaultInput = StringLookup.getDecodedString("54472")
        var newInput: String
        // An empty amount removes the last character of the current input
        if (amount.isEmpty() && currentInput.isNotEmpty()) {
            // Worked example: "1250" becomes "125", and "1" becomes empty and is replaced by the
            // decoded default.
            newInput = currentInput.substring(0, currentInput.length - 1)

            if (newInput.isEmpty()) {
                newInput = defaultInput
            }
        } else {
            newInput = currentInput + amount
        }

        if (transactionData.qrData.tip?.type == TipType.PERCENTAGE) {
            // This posts a tip preview for the unvalidated input; the call at the end recomputes
            // it from the stored amount.
            this@QrisAmountViewModel.recalculatePercentageTip(transactionData, newInput)
        }

        val inputValue = try {
            // A parse failure falls back to the decoded default read as a Double instead of
            // aborting the validation.
            newInput.replace(StringLookup.getDecodedString("54474"), StringLookup.getDecodedString("54475")).toDouble()
        } catch (ie: java.lang.Exception) {
            ie.printStackTrace()
            defaultInput.toDouble()
        }

        // Reads the counterpart field, so editing the tip sums against the stored amount and the
        // reverse; for FIXED or PERCENTAGE tips this also refreshes strInputTips from tip.amount.
        val otherInput = this.resolveInputValue(!tipOrAmount, transactionData)
        val otherValue = try {
            otherInput.toDouble()
        } catch (ie: java.lang.Exception) {
            ie.printStackTrace()
            defaultInput.toDouble()
        }

        // Worked example: limit 2000000.0, amount "199999" plus key "9" gives 1999999, and a tip
        // of 2500.0 makes 2002499 > limit, so withinLimit is false and neither input changes.
        val total = inputValue + otherValue
        val withinLimit = total.compareTo(limit) <= 0
        // Whichever field is being edited is stored only when the total is within the limit; a
        // rejected keypress leaves both inputs as they were.
        if (!withinLimit || !tipOrAmount) {
            if (withinLimit) {
                strInputTips = newInput
            }
        } else {
            strInputAmount = newInput
        }

        // The input is resolved again after storing, so after a rejected keypress the result shows
        // the last accepted value, not the rejected one.
        this@QrisAmountViewModel.updateAmountLimit(limit, withinLimit, this.resolveInputValue(tipOrAmount, transactionData))
        // Restores the percentage tip from the accepted amount, replacing any preview posted
        // earlier for a rejected input.
        this@QrisAmountViewModel.recalculatePercentageTip(transactionData, strInputAmount)
    }

    /**
     * Like recalculatePercentageTip, but the base is qrData.transactionAmount; tip must be
     * non-null, and for percentage tips transactionAmount too, e.g. 10 percent of 80000.0 gives
     * 8000.0. Other tip types post their stored amount, or 0.0 when it is null.
     */
    fun validateTips(transactionData: PaymentRequest): Unit {
        var amount: Double
        amount = transactionData.qrData.tip?.amount.let { if (it != null) it else 0.0 }
        if (transactionData.qrData.tip!!.type == TipType.PERCENTAGE) {
            amount = transactionData.qrData.tip!!.percentage!!.let {
                BigDecimal.valueOf(it).divide(BigDecimal("100"))
                    .multiply(BigDecimal.valueOf(transactionData.qrData.transactionAmount!!))
                    .setScale(4, BigDecimal.ROUND_HALF_UP).toDouble()
            }
            transactionData.qrData.tip!!.amount = amount
        }

        this@QrisAmountViewModel.liveDataTips.value = Event(content = amount)
        updateTotalAmount(transactionData)
    }

    /**
     * ANY posts true to its LiveData and NONE posts false; FIXED posts nothing, and a null tip
     * type throws at the !!.
     */
    fun validateTipsType(transactionData: PaymentRequest): Unit {
        if (transactionData.qrData.tip?.type!! == TipType.ANY) {
            this@QrisAmountViewModel.liveDataTipsTypeAny.value = Event(content = true)
        } else if (transactionData.qrData.tip?.type == TipType.NONE) {
            liveDataTipsTypeNone.value = Event(content = false)
        }

        if (transactionData.qrData.tip?.type!! == TipType.PERCENTAGE) {
            // The label is a decoded prefix, the percentage truncated by toInt (12.5 gives 12) and
            // a decoded suffix.
            liveDataTipsTypePercentage.value = Event(
                content = StringBuilder().append(StringLookup.getDecodedString("54478"))
                    .append(transactionData.qrData.tip?.percentage?.toInt())
                    .append(StringLookup.getDecodedString("54479")).toString()
            )
        }
    }
}
