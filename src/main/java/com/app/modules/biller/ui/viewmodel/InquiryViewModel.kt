package com.app.modules.biller.ui.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.DefaultAnalyticsPublisher
import app.biller.model.BillerType
import app.core.event.Event
import app.di.data.model.RemoteConfigRepository
import app.payment.model4.PaymentRequest
import app.transaction.repository.TransactionRepository
import app.di.data.network.model.FieldError
import app.network.GeneralApiException
import app.ui.billpayment.RecurringBillItem
import kotlinx.coroutines.CoroutineExceptionHandler
import biller.inquiry.view.BillerInquiryViewData
import kotlinx.coroutines.launch
import ui.billing.BillPaymentRequest
import ui.billing.ConfirmationDetailData
import javax.inject.Inject

/**
 * Sends a biller inquiry and hands its result to the confirmation screen; failures reach the
 * inherited error streams through inquiryExceptionHandler.
 */
class InquiryViewModel @Inject constructor(
    private val apRemoteConfig: RemoteConfigRepository,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val billerTransactionNewApiService: TransactionRepository,
) : contactpicker.ui.InquiryViewModel() {

    fun requestInquiry(
        context: Context,
        billerId: String,
        productCode: String,
        periods: InquiryBillerViewModel.InquiryPeriods? = null,
        customerName: String? = null,
        billerType: BillerType,
    ) {
        inquire(
            PaymentRequest(
                beneficiaryNumber = billerId,
                productCode = productCode,
                periodEnd = periods?.periodEnd,
                periodStart = periods?.periodStart,
                requestNote = customerName
            ),
            customerName,
            billerType,
        )
    }

    /** Sends [request]; the answer, under [customerName] where one is given, goes to the confirmation screen. */
    private fun inquire(request: PaymentRequest, customerName: String?, billerType: BillerType) {
        val productCode = request.productCode
        viewModelScope.launch(inquiryExceptionHandler(billerType)) {
            val detail = billerTransactionNewApiService.inquiry(request).body()!!
            val paymentInfo = BillPaymentRequest(
                productCode = productCode,
                productName = detail.product.name,
                beneficiaryNumber = detail.beneficiaryNumber,
                beneficiaryName = customerName ?: detail.customerName,
                inquiryId = detail.id,
                amountToPay = detail.totalPrice,
                farePrice = detail.farePrice,
                margin = detail.margin,
                productCategoryName = detail.product.productCategory.name,
                productCategoryCode = detail.product.productCategory.code,
                partner = detail.partner,
                product = detail.product
            )
            val inquiry = BillerInquiryViewData(
                paymentInfo = paymentInfo,
                confirmationDetailData = ConfirmationDetailData.fromRecurringValidation(detail.detailAdditionalData),
                billerInquiryNewApiResponse = detail,
                bundleData = null
            )
            liveInquiryLogAnalytic.value = Event(inquiry)
            liveInquiryWithComponentData.value = Event(inquiry)
        }
    }

    /** Inquires a donation of a set amount, paid from the user's own number; the answer goes to the confirmation screen. */
    fun payBill(
        context: Context,
        phoneNumber: String,
        productCode: String,
        amount: Double,
        clientReference: String,
        billerType: BillerType,
    ) {
        inquire(
            PaymentRequest(beneficiaryNumber = phoneNumber, productCode = productCode, amount = amount, requestNote = clientReference),
            clientReference,
            billerType,
        )
    }

    /** A status check of a recurring bill went through: the bill list is read again. */
    val liveRefreshBillData by lazy { MutableLiveData<Event<Unit>>() }

    /** A status check was refused by the biller (closed now): the biller's own message. */
    val liveOperationalOffResponse by lazy { MutableLiveData<Event<FieldError>>() }

    /**
     * Inquires a recurring bill of the list (its number and product) and hands the answer to the
     * inquiry screen. A status check ([bpjsCircuitEnabled]) also refreshes the list, and a refusal
     * of it is reported as the biller being unavailable rather than as an inquiry error.
     */
    fun recurringBillInquiry(
        context: Context,
        billItem: RecurringBillItem,
        bpjsCircuitEnabled: Boolean,
        billerType: BillerType,
    ) {
        val handler = CoroutineExceptionHandler { coroutineContext, exception ->
            if (bpjsCircuitEnabled && exception is GeneralApiException) {
                liveOperationalOffResponse.value = Event(
                    exception.body?.details?.firstOrNull() ?: FieldError(defaultMessage = exception.message)
                )
            } else {
                inquiryExceptionHandler(billerType).handleException(coroutineContext, exception)
            }
        }
        viewModelScope.launch(handler) {
            val detail = billerTransactionNewApiService.inquiryRecurringBill(
                PaymentRequest(beneficiaryNumber = billItem.beneficiaryNumber, productCode = billItem.productCode)
            ).body()!!
            val paymentInfo = BillPaymentRequest(
                productCode = billItem.productCode,
                productName = detail.product.name,
                beneficiaryNumber = detail.beneficiaryNumber,
                beneficiaryName = detail.customerName,
                inquiryId = detail.id,
                amountToPay = detail.totalPrice,
                farePrice = detail.farePrice,
                margin = detail.margin,
                productCategoryName = detail.product.productCategory.name,
                productCategoryCode = detail.product.productCategory.code,
                partner = detail.partner,
                product = detail.product
            )
            val inquiry = BillerInquiryViewData(
                paymentInfo = paymentInfo,
                confirmationDetailData = ConfirmationDetailData.fromRecurringValidation(detail.detailAdditionalData),
                billerInquiryNewApiResponse = detail,
                bundleData = null
            )
            if (bpjsCircuitEnabled) liveRefreshBillData.value = Event(Unit)
            liveInquiryWithComponentData.value = Event(inquiry)
        }
    }
}
