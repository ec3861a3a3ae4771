/*
 * Validates the payment amount typed for an installment bill and prepares the confirmation step.
 * validateInputAmount posts two results: a ValidationState and whether the continue button is
 * enabled. Both are wrapped in Event. switchToConfirmation builds a new inquiry and posts it to
 * LiveData inherited from InquiryViewModel. Opening analytics are published from a coroutine in
 * viewModelScope.
 */
package app.ui.biller.installment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.R
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payload.events.ProductDiscountEvent
import app.core.event.Event
import biller.inquiry.view.BillerInputData
import biller.inquiry.view.BillerInquiryViewData
import contactpicker.ui.InquiryViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.billing.ConfirmationDetailData

class InstallmentFifNominalViewModel @Inject constructor(
    private val apLogAnalytic: DefaultAnalyticsPublisher
) : InquiryViewModel() {

    /**
     * Each backing LiveData is created on first access, and only the read-only LiveData getters
     * below are exposed, so only this class sets values.
     */
    private val validateInputAmountLive by lazy { MutableLiveData<Event<ValidationState>>() }
    private val continueButtonStateLive by lazy { MutableLiveData<Event<Boolean>>() }
    private val inquiryDataLive by lazy { MutableLiveData<Event<BillerInputData>>() }
    /**
     * Holds the saved radio selection as a plain Int, unlike the three fields above, which wrap
     * their values in Event.
     */
    private val radioMaxButtonSelectedLive by lazy { MutableLiveData<Int>() }

    val liveContinueButtonState: LiveData<Event<Boolean>>
        get() = continueButtonStateLive
    val liveInquiryInputData: LiveData<Event<BillerInputData>>
        get() = inquiryDataLive
    val liveReadioMaxButtonSelected: LiveData<Int>
        get() = radioMaxButtonSelectedLive
    val liveValidateInputAmountData: LiveData<Event<ValidationState>>
        get() = validateInputAmountLive

    /**
     * Missing response data turns both amounts into 0.0, so the event is still published when
     * billerInquiryNewApiResponse is null.
     */
    fun logAnalyticInstallmentFifOpened(inquiryBillerViewData: BillerInquiryViewData) {
        viewModelScope.launch(exceptionHandler) {
            val minimumPayment = inquiryBillerViewData.billerInquiryNewApiResponse?.minimumPayment ?: 0.0
            val obligancy = inquiryBillerViewData.billerInquiryNewApiResponse?.farePrice ?: 0.0

            apLogAnalytic.publish(
                ProductDiscountEvent(
                product = inquiryBillerViewData.paymentInfo.product,
                type = inquiryBillerViewData.paymentInfo.product.type,
                minimumAmount = minimumPayment,
                totalAmount = obligancy
            ))
        }
    }

    fun setInitialSelectedButton(savedClicked : Int) {
        radioMaxButtonSelectedLive.value = savedClicked
    }

    fun switchToConfirmation(
        isUseComponent: Boolean,
        inputAmount: String,
        confirmationAdditionalData: ConfirmationDetailData,
        inquiryBillerViewData: BillerInquiryViewData
    ) {

        // Only paymentInfo and bundleData come from the caller's inquiry; the typed amount and the
        // confirmation details come from the arguments.
        val inquiry = BillerInquiryViewData(
            paymentInfo = inquiryBillerViewData.paymentInfo,
            inputAmount = inputAmount,
            confirmationDetailData = confirmationAdditionalData,
            bundleData = inquiryBillerViewData.bundleData
        )
        // The same instance is posted to both inherited LiveData fields, for analytics and for the
        // component flow.
        liveInquiryLogAnalytic.value = Event(inquiry)
        liveInquiryWithComponentData.value = Event(inquiry)
    }

    /**
     * Checks run in a fixed order: blank input, then the minimum, then the upper bound. Example
     * with minimumAmount 50000 and totalKewajiban 200000: "30000" gives the less-than error,
     * "250000" gives the greater-than error, and "100000" gives no error and enables continue.
     */
    fun validateInputAmount(inputAmount: String, minimumAmount: Double, totalKewajiban: Double) {
        val isInputEmpty = inputAmount.isBlank()

        // Text that is not blank but cannot be parsed, such as "abc", is treated as 0.0, so it
        // fails the minimum check whenever minimumAmount is above zero.
        val paidAmount = inputAmount.toDoubleOrNull() ?: 0.0

        if (!isInputEmpty) {

            // Both bounds are inclusive: an amount equal to minimumAmount or to totalKewajiban
            // reaches the success branch.
            if (paidAmount < minimumAmount) {
                validateInputAmountLive.value =
                    Event(
                        (ValidationState(
                            isError = true,
                            errorMessageId = R.string.biller_confirmation_detail_label_input_nominal_payment_less_than
                        ))
                    )
                continueButtonStateLive.value = Event(false)
            } else if (paidAmount > totalKewajiban) {
                validateInputAmountLive.value =
                    Event(
                        (ValidationState(
                            isError = true,
                            errorMessageId = R.string.biller_confirmation_detail_label_input_nominal_payment_greater_than
                        ))
                    )
                continueButtonStateLive.value = Event(false)
            } else {
                validateInputAmountLive.value =
                    Event(
                        (ValidationState(
                            isError = false,
                            errorMessageId = R.string.jaldezo
                        ))
                    )
                continueButtonStateLive.value = Event(true)
            }
        } else {
            // Blank input shows no error, but continue stays disabled until an amount is entered.
            validateInputAmountLive.value =
                Event(
                    (ValidationState(
                        isError = false,
                        errorMessageId = R.string.jaldezo
                    ))
                )
            continueButtonStateLive.value = Event(false)
        }
    }

    /**
     * Every ValidationState posted above sets errorMessageId explicitly, even when isError is
     * false.
     */
    data class ValidationState(
        val isError: Boolean = false,
        val errorMessageId: Int = 1
    )

    data class ConfirmationArgs(
        val argsData: ConfirmationDetailData,
        val paidAmount: Double
    )
}
