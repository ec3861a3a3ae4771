/*
 * Drives the QR payment confirmation screen, turning user choices about tips, vouchers and payment
 * method into payment requests and screen events. Results and errors go out through one-shot Event
 * LiveData fields that the screen observes, not through return values. A typical flow is
 * validateTipsType, then validateTips or setTipsManually, then calculateDiscount, then
 * doTransactionQr. doTransactionQr may need an OTP step before the payment completes, and
 * getRetryOtp and sendOtp serve that step. The two detail fetches sort the returned status into
 * not-processing, processing or a full detail view state.
 */
package app.qris.ui.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coupon.model.BenefitType
import app.ui.coupon.model.Coupon
import app.analytics.event.PurchaseEvent
import app.sdk.qris.core.AppConfig
import app.api.model.Event
import app.api.model.JsonUtils
import app.qris.api.model.Resource
import app.api.model.otp.OtpErrors
import app.api.model.password.PasswordErrors
import app.payment.response.PageResponse
import app.payment.response.PaymentStatus
import api.error.ErrorResponse
import app.otp.claim.ClaimRequest
import app.otp.claim.OtpSession
import app.payment.request.TransactionResponse
import payment.transaction.TipType
import app.payment.dto.CouponRequest
import app.payment.dto.PaylaterTransaction
import app.payment.dto.PaymentOption
import app.payment.dto.PaymentRequest
import app.ui.payment.shared.paymentmethod.PaymentMethod
import app.payment.state.WalletState
import app.ui.payment.qr.PaymentRequest as QrTransactionData
import com.payment.app.ui.qristransactiondetail.model.DetailItem
import com.payment.app.ui.qristransactiondetail.model.KeyValueItem
import com.payment.app.ui.qristransactiondetail.model.TransactionRecord
import ui.transaction.mapper.PaymentDataMapper
import ui.transaction.mapper.TransactionSummaryMapper
import app.strings.StringDecoder
import unnamed.BaseViewModel
import unnamed.PaymentRepository
import unnamed.PayloadData
import unnamed.PreferenceStore
import unnamed.ApLogAnalytic
import unnamed.SimpleAnalyticsEvent
import unnamed.TransactionViewData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * Holds per-screen payment state: the chosen voucher, the discount pair, the last OTP-requiring
 * response and the request lists. Coroutines run in viewModelScope, so they are cancelled when the
 * ViewModel is cleared.
 */
class QrTransactionViewModel(
    internal var qrService: PaymentRepository,
    private val cacheAuth: PreferenceStore,
    private val apLogAnalytic: ApLogAnalytic
) : BaseViewModel() {

    // The injected service is replaced by one built from the cached auth.
    init {
        qrService = PaymentRepository(cacheAuth)
    }

    /**
     * Only stored and read back by getSelectedVoucher; checkSelectedVoucher tests it for null when
     * the payment method changes.
     */
    private var selectedVoucherData: Coupon? = null

    // Always reads as null; assignments are ignored.
    var transactionViewData: TransactionViewData?
        get() = null
        set(value) {}

    /**
     * Holds the redemption value first and the coupon code second. calculateDiscount sets it;
     * doTransactionQr reads it to cut the method's share and add a VOUCHER payment entry.
     */
    var discountPaymentCode: Pair<Double, String>? = null

    /**
     * Set only when a payment response asks for an OTP, so the OTP step and getRetryOtp can work
     * on that pending transaction.
     */
    internal var transactionResponseData: PaylaterTransaction? = null

    /**
     * Each LiveData is built on first access; the Event wrapper lets an observer handle a value
     * once.
     */
    val liveDataTransaction: MutableLiveData<Event<PaylaterTransaction?>> by lazy {
        MutableLiveData<Event<PaylaterTransaction?>>()
    }
    val liveDataTransactionPaymentOtp: MutableLiveData<Event<TransactionResponse?>> by lazy {
        MutableLiveData<Event<TransactionResponse?>>()
    }
    val liveDataDetailTransaction: MutableLiveData<Event<TransactionDetailViewState>> by lazy {
        MutableLiveData<Event<TransactionDetailViewState>>()
    }
    val liveDataOtpRetrySuccess: MutableLiveData<Event<PayloadData?>> by lazy {
        MutableLiveData<Event<PayloadData?>>()
    }

    val liveDataBalanceValid: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }
    val liveDataTips: MutableLiveData<Event<Double>> by lazy { MutableLiveData<Event<Double>>() }
    val liveDataTotalAmount: MutableLiveData<Event<Double>> by lazy { MutableLiveData<Event<Double>>() }
    val liveDataTipsTypeAny: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }

    val liveDataTipsTypePercentage: MutableLiveData<Event<String>> by lazy { MutableLiveData<Event<String>>() }
    val liveDataShowOtp: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }
    val liveDataShowNewOtp: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }
    val liveDataPhoneNumberOtp: MutableLiveData<Event<String?>> by lazy { MutableLiveData<Event<String?>>() }

    /**
     * Error channels; the screen tells failures apart by which field fires, not by any code inside
     * the value.
     */
    val liveErrorTransaction: MutableLiveData<Event<String?>> by lazy { MutableLiveData<Event<String?>>() }
    val liveErrorOtp: MutableLiveData<Event<String?>> by lazy { MutableLiveData<Event<String?>>() }
    val livePasswordError: MutableLiveData<Event<PasswordErrors.PasswordError?>> by lazy {
        MutableLiveData<Event<PasswordErrors.PasswordError?>>()
    }
    val livePinError: MutableLiveData<Event<String?>> by lazy { MutableLiveData<Event<String?>>() }
    val liveGetDetailError: MutableLiveData<Event<Boolean?>> by lazy { MutableLiveData<Event<Boolean?>>() }
    val liveOTPError: MutableLiveData<Event<OtpErrors.OtpError?>> by lazy {
        MutableLiveData<Event<OtpErrors.OtpError?>>()
    }
    val liveDataOtpRetryError: MutableLiveData<Event<OtpErrors.OtpError?>> by lazy {
        MutableLiveData<Event<OtpErrors.OtpError?>>()
    }

    val livePINTimeout: MutableLiveData<Event<String?>> by lazy { MutableLiveData<Event<String?>>() }
    val liveOTPTimeout: MutableLiveData<Event<String?>> by lazy { MutableLiveData<Event<String?>>() }
    val liveNewOTPGeneralError: MutableLiveData<Event<String?>> by lazy { MutableLiveData<Event<String?>>() }
    val liveNewOTPTimeout: MutableLiveData<Event<String?>> by lazy { MutableLiveData<Event<String?>>() }

    val liveErrorConnection: MutableLiveData<Event<String?>> by lazy { MutableLiveData<Event<String?>>() }
    val liveDataUnAuthorized: MutableLiveData<Event<String?>> by lazy { MutableLiveData<Event<String?>>() }

    /**
     * Fired by handlePayment and checkSelectedVoucher to tell the screen which method-specific UI
     * to show.
     */
    val liveJaldezoPaymentSelected: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }
    val livePaylaterSelected: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }
    val liveVoucherSelectedNotNull: MutableLiveData<Event<PaymentMethod>> by lazy {
        MutableLiveData<Event<PaymentMethod>>()
    }
    val liveNonVoucherSelected: MutableLiveData<Event<PaymentMethod>> by lazy {
        MutableLiveData<Event<PaymentMethod>>()
    }
    val liveDiscountCalculated: MutableLiveData<Event<Double>> by lazy { MutableLiveData<Event<Double>>() }
    val liveNoDiscountCalculated: MutableLiveData<Event<Double>> by lazy { MutableLiveData<Event<Double>>() }

    /**
     * Turns a PageResponse into the header record and row items used by
     * TransactionDetailViewState.
     */
    private val qrTransactionDetailHeaderViewDataBuilder: TransactionSummaryMapper by lazy {
        TransactionSummaryMapper()
    }

    private val qrTransactionDetailListAndPaymentViewDataBuilder: PaymentDataMapper by lazy {
        PaymentDataMapper()
    }

    /**
     * Only ever set to true or false, and posted on liveGetDetailError after each detail fetch.
     */
    private var isTransactionProcessing: Boolean? = false

    /**
     * Rebuilt on each doTransactionQr call. The same list instance is posted on
     * liveDataPaymentList, so a later call clears what observers received.
     */
    internal val paymentList: MutableList<PaymentOption> = mutableListOf()

    internal val promotionsList: MutableList<CouponRequest> = mutableListOf()

    val liveDataPaymentList: MutableLiveData<Event<List<PaymentOption>>> by lazy {
        MutableLiveData<Event<List<PaymentOption>>>()
    }
    val liveDataPromotionList: MutableLiveData<Event<List<CouponRequest>>> by lazy {
        MutableLiveData<Event<List<CouponRequest>>>()
    }

    /**
     * Internal mutable sources exposed read-only through liveOtpAttemptNotFound and liveSendOtp.
     */
    internal val mutableOtpAttemptNotFound by lazy { MutableLiveData<Event<ErrorResponse?>>() }
    private val _liveSendOtp by lazy { MutableLiveData<Event<OtpSession?>>() }

    val liveOtpAttemptNotFound: LiveData<Event<ErrorResponse?>>
        get() = mutableOtpAttemptNotFound

    val liveSendOtp: LiveData<Event<OtpSession?>>
        get() = _liveSendOtp

    /**
     * Built lazily on first use.
     */
    private val dataConvert: JsonUtils by lazy { JsonUtils() }

    /**
     * Posts false on liveGetDetailError; called when the detail has no extra data, is VOID, or the
     * response body is null.
     */
    internal fun postGetDetailNotProcessing() {
        isTransactionProcessing = false
        liveGetDetailError.value = Resource(null, isTransactionProcessing)
    }

    /**
     * Posts true on liveGetDetailError when the fetched status is still PENDING or PROCESSING.
     */
    internal fun postTransactionProcessing() {
        isTransactionProcessing = true
        liveGetDetailError.value = Resource(null, isTransactionProcessing)
    }

    fun getSelectedVoucher(): Coupon? = selectedVoucherData

    fun setSelectedVoucher(data: Coupon?) {
        selectedVoucherData = data
    }

    /**
     * Sets the value on the main dispatcher of viewModelScope; a failed or thrown call goes to
     * otpAttemptExceptionHandler instead.
     */
    fun sendOtp(body: ClaimRequest) {
        viewModelScope.launch(context = otpAttemptExceptionHandler) {
            _liveSendOtp.value = Resource(null, qrService.sendOTPAttempt(body).body())
        }
        // Runs right after launch returns, so the analytics event is sent before the OTP response
        // arrives and whether or not it succeeds.
        sendAnalyticsQris(StringDecoder.getDecodedStringCached("54565"))
    }

    /**
     * Calculate Discount
     */
    fun calculateDiscount(data: Coupon?) {
        // Clearing the voucher removes the discount, so doTransactionQr sends no VOUCHER entry and
        // the screen gets 0.0.
        if (data == null) {
            this.discountPaymentCode = null
            liveNoDiscountCalculated.value = Resource(null, 0.0)
        } else {
            // Any other benefit type leaves the previous discountPaymentCode unchanged and posts
            // nothing. For example, a DISCOUNT coupon worth 10000 sets the pair to (10000, its
            // code) and posts 10000.
            if (data.benefitType == BenefitType.DISCOUNT) {
                this.discountPaymentCode = Pair(data.redemptionValue, data.couponCode)
                liveDiscountCalculated.value = Resource(null, data.redemptionValue)
            }
        }
    }

    /**
     * Methods are compared by name. Switching away from the current method while a voucher is held
     * goes to liveVoucherSelectedNotNull; otherwise, including when the same method is chosen
     * again, it goes to liveNonVoucherSelected.
     */
    fun checkSelectedVoucher(paymentMethod: PaymentMethod, currentPaymentMethod: PaymentMethod) {
        if (selectedVoucherData != null && currentPaymentMethod.name != paymentMethod.name) {
            liveVoucherSelectedNotNull.value = Resource(null, paymentMethod)

        } else {
            liveNonVoucherSelected.value = Resource(null, paymentMethod)
        }
    }

    /**
     * Doing a transaction payment with OTP
     */
    fun doTransactionPaymentOtpQr(transactionData: QrTransactionData, otp: String) {
        viewModelScope.launch(exceptionHandlerOTP) {
            transactionOtpRequest(transactionData, otp)
        }
    }

    /**
     * Doing a transaction payment
     */
    fun doTransactionQr(
        transactionData: QrTransactionData,
        paymentMethod: PaymentMethod,
        pin: String,
        couponCode: String?
    ) {
        viewModelScope.launch(context = exceptionHandlerTransaction) {
            // Both lists are cleared first so that a retried payment does not send entries left
            // from an earlier attempt.
            paymentList.clear()
            promotionsList.clear()

            // The method's share is amount minus discount plus tip, e.g. 50000 - 10000 + 2000 =
            // 42000. A null amount throws, and exceptionHandlerTransaction reports it on
            // liveErrorTransaction; a missing tip amount counts as 0.0.
            paymentList.add(
                element = PaymentOption(
                    paymentMethod.name, transactionData.qrData.transactionAmount!!
                        .minus(discountPaymentCode?.first ?: 0.0)
                        .plus(transactionData.qrData.tip?.amount ?: 0.0)
                )
            )
            // The voucher entry carries the discount value and coupon code, e.g. 10000 and its
            // code, alongside the method's reduced share.
            discountPaymentCode?.let {
                paymentList.add(
                    element = PaymentOption(
                        PaymentMethod.VOUCHER.name, it.first, null, null, it.second
                    )
                )
            }
            // A coupon code becomes a promotion only when no DISCOUNT voucher was applied, so the
            // same coupon is never sent as both a payment and a promotion.
            if (discountPaymentCode == null) couponCode?.let {
                promotionsList.add(element = CouponRequest(it))
            }
            // The tip is read with a non-null assertion, so a QR without a tip object throws here
            // before any request is sent.
            val udb = PaymentRequest(
                tipAmount = transactionData.qrData.tip!!.amount,
                amount = transactionData.qrData.transactionAmount,
                payments = paymentList,
                promotions = promotionsList,
                pin = pin
            )

            // The config flag picks the endpoint; only the new-OTP path also posts the phone
            // number and the request lists for the OTP screen.
            if (AppConfig.newOtp) {
                qrService.doTransactionNewOtp(udb).apply {
                    // A null body or null needOtp throws from the assertion, and the launch
                    // context's handler receives the exception.
                    if (body()?.needOtp!!) {
                        transactionResponseData = body()
                        liveDataShowNewOtp.value = Resource(null, body()?.needOtp!!)
                        liveDataPhoneNumberOtp.value = Resource(null, body()?.otp?.phoneNumber)
                        liveDataPaymentList.value = Resource(null, paymentList)
                        liveDataPromotionList.value = Resource(null, promotionsList)
                    } else {
                        liveDataTransaction.value = Resource(null, this.body())
                    }
                }
            } else {
                // The older path only flags that an OTP is needed; the cached
                // transactionResponseData carries the rest to the OTP step.
                qrService.doTransactionPaymentOnly(udb).apply {
                    if (body()?.needOtp!!) {
                        transactionResponseData = body()
                        liveDataShowOtp.value = Resource(null, body()?.needOtp!!)
                    } else {
                        liveDataTransaction.value = Resource(null, this.body())
                    }
                }
            }
        }
    }

    /**
     * Requests a new OTP for the transaction
     */
    fun getRetryOtp(transactionData: QrTransactionData) {
        // Requires transactionData.id; a null id throws into exceptionHandlerRetryOTP.
        viewModelScope.launch(exceptionHandlerRetryOTP) {
            qrService.getNewOtpQR(
                transactionId = transactionData.id!!
            ).apply {
                // Writes the response's count into the cached pending transaction's otp field;
                // does nothing if no OTP-requiring response was cached.
                transactionResponseData?.otp?.otpId = body()?.count
                liveDataOtpRetrySuccess.value = Resource(null, this.body())
            }
        }
    }

    /**
     * Get Transaction Detail
     */
    fun getTransactionPaymentQrDetailFailedIfTimeout() {
        viewModelScope.launch(context = exceptionHandlerGetDetailFailedIfTimeout) {
            // Same fetch as the processing variant; only the exception handler differs, so a
            // failure is routed differently.
            qrService.fetchPaylaterResponse(AppConfig.AppFlags.transactionToken).apply {
                handleTransactionDetailResponse(data = body())
            }
        }
    }

    fun getTransactionPaymentQrDetailProcessingIfTimeout() {
        viewModelScope.launch(context = exceptionHandlerGetDetailProcessingIfTimeout) {
            qrService.fetchPaylaterResponse(AppConfig.AppFlags.transactionToken).apply {
                handleTransactionDetailResponse(data = body())
            }
        }
    }

    private fun handleTransactionDetailResponse(data: PageResponse?) {
        // Checked in this order: a null body, null content, or empty extra data counts as not
        // processing, as does VOID. Only the first content item is read, and an empty content list
        // makes first() throw.
        if (data?.content?.first()?.detailAdditionalData.isNullOrEmpty() || data?.content?.first()?.status == PaymentStatus.VOID) {
            postGetDetailNotProcessing()
        } else if (data?.content?.first()?.status == PaymentStatus.PENDING || data?.content?.first()?.status == PaymentStatus.PROCESSING) {
            postTransactionProcessing()
        } else {
            // Any other status, for example a completed one, builds the full view state from the
            // header, detail rows and payment rows.
            val headerViewData = qrTransactionDetailHeaderViewDataBuilder.from(data!!)
            val listTransactionDetail: List<KeyValueItem> =
                if (data.content?.first()?.detailAdditionalData.isNullOrEmpty()) {
                    emptyList()
                } else {
                    this.data(pageResponse = data)
                }
            // A null paymentMethods list makes list() throw at its non-null assertion.
            val listPaymentDetail = list(pageResponse = data)

            liveDataDetailTransaction.value =
                Resource(null, TransactionDetailViewState(headerViewData, listTransactionDetail, listPaymentDetail))
        }
    }

    private fun data(pageResponse: PageResponse): List<KeyValueItem>  {
        // Maps each extra-data entry of the first content item to one row, keeping their order.
        return pageResponse.content?.first()?.detailAdditionalData!!.map {
            qrTransactionDetailListAndPaymentViewDataBuilder.toDetailAdditionalData(it)
        }
    }

    private fun list(pageResponse: PageResponse): List<DetailItem> {
        // Maps each payment method of the first content item to one detail row.
        return pageResponse.content?.first()?.paymentMethods!!.map {
            qrTransactionDetailListAndPaymentViewDataBuilder.toPaymentMethod(it)
        }
    }

    /**
     * OTHER FUNCTION RELATED TO PAYMENT
     */
    fun handlePayment(paymentMethod: PaymentMethod) {
        // Only BALANCE and PAYLATER notify the screen; other methods post nothing.
        when (paymentMethod) {
            PaymentMethod.BALANCE -> liveJaldezoPaymentSelected.value = Resource(null, true)
            PaymentMethod.PAYLATER -> livePaylaterSelected.value = Resource(null, true)
            else -> {}
        }
    }

    // Total = transaction amount + tip - discount
    fun updateTotalAmount(transactionData: QrTransactionData) {
        // For example, 50000 + 2500 - 5000 = 47500. A null amount throws on the caller's thread;
        // a missing tip amount counts as 0.0.
        val totalAmount = transactionData.qrData.transactionAmount!!
            .plus(transactionData.qrData.tip?.amount ?: 0.0) - transactionData.discount
        liveDataTotalAmount.value = Resource(null, totalAmount)
    }

    //Analytic
    fun sendAnalyticsQris(eventName: String) {
        // Wraps the name in a simple event; sendApplyVoucherAnalytic below also sends the product.
        apLogAnalytic.run(SimpleAnalyticsEvent(eventName))
    }
    fun sendApplyVoucherAnalytic(eventName: String, product: String){
        apLogAnalytic.run(PurchaseEvent(eventName, product))
    }

    /**
     * Tips
     */
    fun setTipsManually(transactionData: QrTransactionData, tips: String) {
        // Input that is not a number, such as an empty field or "abc", becomes 0.0. validateTips
        // then overwrites this amount if the tip type is PERCENTAGE.
        transactionData.qrData.tip!!.amount = tips.toDoubleOrNull() ?: 0.0
        validateTips(transactionData)
    }

    /**
     * Validation
     */
    fun validateBalance(
        transactionAmount: Double,
        tip: Double,
        jaldezoBalanceStateViewData: WalletState,
        paymentMethod: PaymentMethod
    ) {
        // A missing balance counts as 0.0, so a method that needs funds fails validation unless
        // the total is 0.
        val balance = jaldezoBalanceStateViewData.balance ?: 0.0
        val isPaylaterLoaded = jaldezoBalanceStateViewData.isLoaded ?: false
        // For example, BALANCE with balance 40000, amount 38000 and tip 2000 gives 40000 >= 40000,
        // which is valid. POINT and unlisted methods use the same rule.
        liveDataBalanceValid.value = when (paymentMethod) {
            PaymentMethod.BALANCE -> {
                Resource(null, balance >= (transactionAmount + tip))
            }
            PaymentMethod.POINT -> {
                Resource(null, balance >= (transactionAmount + tip))
            }
            // PAYLATER checks only the tip against the balance, and while the wallet state is not
            // loaded the result is always valid.
            PaymentMethod.PAYLATER -> {
                if (isPaylaterLoaded) {
                    Resource(null, balance >= tip)
                } else {
                    Resource(null, true)
                }
            }
            else -> {
                Resource(null, balance >= (transactionAmount + tip))
            }
        }
    }

    fun validateTips(transactionData: QrTransactionData) {
        // A null tip amount posts 0.0 for non-percentage tips.
        var result = transactionData.qrData?.tip?.amount ?: 0.0
        // A null qrData or tip throws here, even for a non-percentage tip.
        if (transactionData.qrData!!.tip!!.type == TipType.PERCENTAGE) {
            // Percent over 100 times the amount, rounded half up to 4 places. For example, 10
            // percent of 50000 is 0.1 times 50000, which is 5000.0. Dividing by 100 always
            // terminates, so divide without a MathContext cannot throw.
            result =
                BigDecimal.valueOf(transactionData.qrData!!.tip!!.percentage!!)
                    .divide(BigDecimal(100.0))
                    .multiply(BigDecimal.valueOf(transactionData.qrData!!.transactionAmount!!))
                    .setScale(4, BigDecimal.ROUND_HALF_UP).toDouble()
            // The computed tip is written back so that updateTotalAmount and the later payment
            // request use it.
            transactionData.qrData.tip!!.amount = result
        }
        // Posts the tip, then recomputes the total, so both fields reflect the same tip amount.
        liveDataTips.value = Resource(null, result)
        updateTotalAmount(transactionData)
    }


    /**
     * The two checks are independent but exclusive, since a tip has one type; other types post
     * nothing. A null tip or type throws.
     */
    fun validateTipsType(transactionData: QrTransactionData) {
        if (transactionData.qrData!!.tip?.type!! == TipType.ANY) {
            liveDataTipsTypeAny.value = Resource(null, true)
        }
        // The percentage text sits between two decoded strings to form the label the screen shows.
        if (transactionData.qrData!!.tip?.type!! == TipType.PERCENTAGE) {
            val data = transactionData.qrData!!.tip?.percentage.toString()
            liveDataTipsTypePercentage.value = Resource(
                null,
                StringDecoder.getDecodedStringCached(
                    "54572"
                ) + data + StringDecoder.getDecodedStringCached("54573")
            )
        }
    }

    /**
     * Posted on liveDataDetailTransaction: the header record, the extra-data rows (empty if none)
     * and the payment-method rows.
     */
    data class TransactionDetailViewState(
        val transactionData: TransactionRecord,
        val transactionDetailData: List<KeyValueItem>,
        val paymentDetailData: List<DetailItem>
    )

    /**
     * Declared last, but they are read only inside method calls made after construction, so they
     * are initialized by then. Each launch picks the handler that matches its flow.
     */
    private val exceptionHandlerTransaction = PinExceptionHandler(CoroutineExceptionHandler, this)
    private val exceptionHandlerGetDetailProcessingIfTimeout = InvalidTokenExceptionHandler(CoroutineExceptionHandler, this)
    private val exceptionHandlerGetDetailFailedIfTimeout = TimeoutExceptionHandler(CoroutineExceptionHandler, this)
    private val exceptionHandlerOTP = OtpVerifyErrorHandler(this)
    private val exceptionHandlerRetryOTP = OtpRetryErrorHandler(this)
    private val otpAttemptExceptionHandler = NewOtpErrorHandler(this)

}
