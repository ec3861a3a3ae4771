package unnamed

import app.billing.ui.network.DeviceInfo
import app.modules.qris.data.model.confirmation.OtpConfirmationRequest
import app.otp.claim.ClaimRequest
import app.payment.model.PinCredential
import app.payment.dto.PaymentRequest
import app.payment.response.PageResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class PaymentRepository(
    preferenceStore: PreferenceStore,
    private val dispatcher: CoroutineDispatcher? = null
) {
    var paylaterApi: PaylaterApi
    var inquiryApi: InquiryApi
    var paymentApi: BalanceApi

    /**
     * All three clients share one DeviceInfo that is built once for each repository.
     */
    init {
        val deviceInfo = DeviceInfo(preferenceStore)
        paylaterApi = PaylaterApiFactory.createPaylaterApi(deviceInfo)
        inquiryApi = UserServiceFactory.createUserService(deviceInfo)
        paymentApi = ApiClientFactory.createPaymentApi(deviceInfo)
    }

    /**
     * If no dispatcher is passed in, Dispatchers.IO is used.
     */
    fun getDispatcher(): CoroutineDispatcher = dispatcher ?: Dispatchers.IO
    suspend fun fetchPaylaterResponse(
        transactionId: String
    ): Response<PageResponse> = withContext(getDispatcher()) {
        paylaterApi.getTransactions(transactionId)
    }

    /** The account's QRIS features. */
    suspend fun getCobrandFeature() = withContext(getDispatcher()) { FetchFeaturesJob(this@PaymentRepository).run() }

    /** The merchant inquiry of a scanned QR payload. */
    suspend fun getInquiry(rawQr: String) = withContext(getDispatcher()) { uploadText(rawQr, this@PaymentRepository) }

    /** The wallet balance. */
    suspend fun requestBalance() = withContext(getDispatcher()) { fetchBalanceFromRepository(this@PaymentRepository) }

    /** A CPM code to show for paying, made or renewed with the PIN. */
    suspend fun requestGenerateQrCpm(cred: PinCredential) = withContext(getDispatcher()) { SubmitOtpJob(this@PaymentRepository, cred).run() }

    /** Asks for an OTP of the QRIS payment by the claim's mechanism. */
    suspend fun sendOTPAttempt(body: ClaimRequest) = withContext(getDispatcher()) { paylaterApi.requestOtp(body) }

    /** A new OTP for the transaction that asked for one. */
    suspend fun getNewOtpQR(transactionId: Int) = withContext(getDispatcher()) { paylaterApi.getInquiryOtps(transactionId) }

    /** The payment confirmed with the OTP that its transaction asked for. */
    suspend fun doTransactionPaymentOtp(otpId: Int, request: OtpConfirmationRequest) =
        withContext(getDispatcher()) { fetchOtpSubmission(otpId, request) }

    /** The payment, by the service's v1 endpoint (the new OTP flow). */
    suspend fun doTransactionNewOtp(request: PaymentRequest) = withContext(getDispatcher()) { fetchRequestSubmission(request) }

    /** The payment of the latest inquiry. */
    suspend fun doTransactionPaymentOnly(request: PaymentRequest) =
        withContext(getDispatcher()) { TransactionCall(this@PaymentRepository, request).execute() }
}
