/*
 * Drives the BPJS TK registration flow. It enrolls a product code, polls a registration by id or
 * looks it up by user, and turns each response status into one of several one-shot LiveData
 * events. Statuses are compared against decoded strings held in fields, and each response body is
 * copied into BillerProductInfo by toRegistrationData before it is published. A successful
 * registration can be stored in the shared requestInquiry object and emitted later, so
 * setInquiryBpjsTkFromRegistrationSuccess must run before getInquiryBpjsTkFromRegistrationSuccess
 * for the emitted request to hold those values.
 */
package com.app.feature.transaction.ui.itemdetail.biller

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.strings.StringDecoder
import app.transaction.repository.TransactionRepository
import app.payment.model4.ProductCode
import app.payment.model4.BillerRegistration
import app.core.event.Event
import ui.itemdetail.biller.BillerProductInfo
import ui.itemdetail.biller.BpjsTkInquiryRequest
import javax.inject.Inject
import kotlinx.coroutines.launch

class BpjsTkRegistrationViewModel @Inject constructor(
    private val billerNewApiService: TransactionRepository
) : BaseViewModel() {

    /**
     * Product code sent with every by-id lookup; it is decoded once, when the ViewModel is built.
     */
    private val PRODUCT_CODE_REGISTRATION_BPJSTK =
        StringDecoder.getDecodedStringCached("26511")

    /**
     * Counts processing responses from getBpjsTkRegistrationById. It is public and only ever
     * incremented here, so resetting it between polling sessions is up to the caller.
     */
    var refreshCount = 0

    private val _liveBpjsTkRegistrationIsProcessed: MutableLiveData<Event<BillerProductInfo>> by lazy { MutableLiveData() }
    private val _liveBpjsTkRegistrationIsError: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    /**
     * Status that enrollment treats as accepted and polling treats as not yet finished.
     */
    private var registrationBpjsTkIsProcessed: String = StringDecoder.getDecodedStringCached("26507")

    private val _liveBpjsTkRegistrationIsSuccess: MutableLiveData<Event<BillerProductInfo>> by lazy { MutableLiveData() }

    private val _liveRequestInquiryBpjsTkFromRegistrationSuccess: MutableLiveData<Event<BpjsTkInquiryRequest>> by lazy { MutableLiveData() }

    private var registrationBpjsTkIsSuccess: String = StringDecoder.getDecodedStringCached("26508")

    private val _liveBpjsTkRegistrationIsFailed: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    private var registrationBpjsTkIsFailed: String = StringDecoder.getDecodedStringCached("26509")

    private val _liveBpjsTkRegistrationIsStillInProcess: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }

    private val _liveRefreshCountMax: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }

    /**
     * Copies each field one to one, so the same mapping serves enrollment, lookup by id and lookup
     * by user.
     */
    private fun toRegistrationData(billerRegistration: BillerRegistration): BillerProductInfo {
        return BillerProductInfo(
            id = billerRegistration.id,
            status = billerRegistration.status,
            message = billerRegistration.message,
            beneficiaryNumber = billerRegistration.beneficiaryNumber,
            referenceNumberPartner = billerRegistration.referenceNumberPartner,
            referenceProductCode = billerRegistration.referenceProductCode,
            billerProductCode = billerRegistration.billerProductCode,
            billerProductName = billerRegistration.billerProductName,
            productCategory = billerRegistration.productCategory,
            registUrl = billerRegistration.registUrl,
            totalMonth = billerRegistration.totalMonth
        )
    }

    fun enrollmentApiBpjsTk(
        productCode: String
    ) {
        viewModelScope.launch(exceptionHandler) {
            val result = billerNewApiService.enrollmentApiBpjsTk(
                ProductCode(
                    productCode
                )
            )
            // A null body posts nothing, so observers get no event for that call. Any status other
            // than the processed value, including the success value, is reported as an error.
            result.body()?.also { body ->
                if (body.status == registrationBpjsTkIsProcessed) {
                    _liveBpjsTkRegistrationIsProcessed.value = Event(toRegistrationData(body))
                } else {
                    _liveBpjsTkRegistrationIsError.value = Event(Unit)
                }
            }
        }
    }

    fun getBpjsTkRegistrationById(id: String) {
        viewModelScope.launch(exceptionHandler) {
            val result =
                billerNewApiService.getBpjsTkRegistrationById(id, PRODUCT_CODE_REGISTRATION_BPJSTK)
            result.body()?.also { body ->
                when (body.status) {
                    registrationBpjsTkIsSuccess -> {
                        _liveBpjsTkRegistrationIsSuccess.value = Event(toRegistrationData(body))
                    }
                    registrationBpjsTkIsFailed -> {
                        _liveBpjsTkRegistrationIsFailed.value = Event(Unit)
                    }
                    registrationBpjsTkIsProcessed -> {
                        // The third still-processing response is reported as the refresh limit
                        refreshCount += 1
                        // This uses equality, so without a reset the responses run 1 and 2 still
                        // in process, 3 limit, then 4 and later still in process again.
                        if (refreshCount == 3) {
                            _liveRefreshCountMax.value = Event(Unit)
                        } else {
                            _liveBpjsTkRegistrationIsStillInProcess.value = Event(Unit)
                        }
                    }
                    else -> {
                        _liveBpjsTkRegistrationIsError.value = Event(Unit)
                    }
                }
            }
        }
    }

    fun getBpjsTkRegistrationByUserId(productCode: String) {
        viewModelScope.launch(exceptionHandler) {
            // Publishes to the success event without checking the status, unlike the by-id lookup.
            val result = billerNewApiService.getBpjsTkRegistrationByUserId(productCode)
            result.body()?.also { body ->
                _liveBpjsTkRegistrationIsSuccess.value = Event(toRegistrationData(body))
            }
        }
    }

    fun setInquiryBpjsTkFromRegistrationSuccess(data: BillerProductInfo) {
        // Mutates the single requestInquiry instance in place. totalMonth is stored as text, so 3
        // becomes "3".
        requestInquiry.productCodeBpjsTk = data.billerProductCode
        requestInquiry.beneficiaryNumberBpjsTk = data.beneficiaryNumber
        requestInquiry.periodFirstBpjsTk = data.totalMonth.toString()
    }

    /**
     * All three fields start with the same decoded value. The property is declared after the
     * setter but is initialised at construction, before any method can run.
     */
    private var requestInquiry =
        StringDecoder.getDecodedStringCached("26510").let { initial ->
            BpjsTkInquiryRequest(
                initial,
                initial,
                initial
            )
        }


    fun getInquiryBpjsTkFromRegistrationSuccess() {
        // Emits the same requestInquiry object each time, so later setter calls also change what
        // earlier receivers hold.
        _liveRequestInquiryBpjsTkFromRegistrationSuccess.value = Event(requestInquiry)
    }

    /**
     * Read-only views. Reading one creates its lazy backing MutableLiveData if it does not exist
     * yet.
     */
    val liveBpjsTkRegistrationIsSuccess: LiveData<Event<BillerProductInfo>> get() = _liveBpjsTkRegistrationIsSuccess

    val liveBpjsTkRegistrationIsProcessed: LiveData<Event<BillerProductInfo>> get() =
        _liveBpjsTkRegistrationIsProcessed

    val liveBpjsTkRegistrationIsError: LiveData<Event<Unit>> get() = _liveBpjsTkRegistrationIsError

    val liveBpjsTkRegistrationIsFailed: LiveData<Event<Unit>> get() = _liveBpjsTkRegistrationIsFailed

    val liveBpjsTkRegistrationIsStillInProcess: LiveData<Event<Unit>> get() = _liveBpjsTkRegistrationIsStillInProcess

    val liveRefreshCountMax: LiveData<Event<Unit>> get() = _liveRefreshCountMax

    val liveRequestInquiryBpjsTkFromRegistrationSuccess: LiveData<Event<BpjsTkInquiryRequest>> get() =
        _liveRequestInquiryBpjsTkFromRegistrationSuccess

    fun setBeneficiaryNumberFirstPayment(firstPaymentDescription: String, beneficiaryNumber: String): String{
        // Replaces every occurrence of the decoded placeholder with the number. If the placeholder
        // is absent, the text comes back unchanged.
        return firstPaymentDescription.replace(StringDecoder.getDecodedStringCached("26517"), beneficiaryNumber)
    }

    fun setEndIndexBeneficiaryNumberFirstPaymentBpjsTk(beneficiaryNumber: String, startIndex: Int) : Int{
        // Returns the index just past the number: start 10 with an 11-character number gives 21,
        // which matches the exclusive end used by substring and spans.
        return startIndex + beneficiaryNumber.length
    }
}
