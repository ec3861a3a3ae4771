package unnamed

import app.billing.ui.network.DeviceInfo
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
}
