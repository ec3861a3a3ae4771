/*
 * Wraps each BillerApi call in a suspend function that moves the work onto a background dispatcher
 * and returns the Retrofit Response untouched, so callers check the status code and body
 * themselves. The only state is the injected client and the optional dispatcher, and no method
 * here depends on another having run first. Two methods build query maps from request objects and
 * add only the fields that carry a value.
 */
package app.transaction.repository

import app.di.data.network.model.PageResponse
import app2.app.feature.payment.remote.BillerApi
import app.payment.model4.BillInfo
import app.payment.model4.BillerRegistration
import app.payment.model4.BillerSearchRequest
import app.payment.model4.BillsSummary
import app.payment.model4.ContentResponse
import app.payment.model4.InstallmentBill
import app.payment.model4.PageDto
import app.payment.model4.PageResult
import app.payment.model4.PaymentRequest
import app.payment.model4.PaymentRequest3
import app.payment.model4.PaymentTransaction
import app.payment.model4.Product
import app.payment.model4.ProductCode
import app.payment.model4.PageResponse as ProductListResponse
import app.payment.model4.ProductQuery
import app.payment.model4.ProviderDetail
import app.payment.model4.TransactionDetail2
import app.strings.StringDecoder
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * The dispatcher parameter defaults to null so the injected constructor needs only the API client;
 * a caller may pass its own dispatcher to run the calls elsewhere.
 */
class TransactionRepository @Inject constructor(
    private val transactionNewApiClient: BillerApi,
    private val dispatcher: CoroutineDispatcher? = null
) {

    /**
     * Read on every call, so a non-null dispatcher always takes precedence and Dispatchers.IO is
     * used otherwise.
     */
    private val ioDispatcher get() = dispatcher ?: Dispatchers.IO

    suspend fun enrollmentApiBpjsTk(data: ProductCode): Response<BillerRegistration> = withContext(ioDispatcher) {
        transactionNewApiClient.enrollmentApi(data)
    }

    suspend fun getBpjsTkRegistrationById(
        id: String,
        productCode: String
    ): Response<BillerRegistration> = withContext(ioDispatcher) {
        transactionNewApiClient.getRegistrationById(id, productCode)
    }

    suspend fun getBpjsTkRegistrationByUserId(productCode: String): Response<BillerRegistration> = withContext(ioDispatcher) {
        transactionNewApiClient.getRegistrationByUserId(productCode)
    }

    /**
     * Sends the caller's map unchanged to the V2 endpoint and returns the generic page type,
     * unlike the overload below that builds its own map.
     */
    suspend fun getProductList(queryParam: HashMap<String, String>): Response<PageResponse<Product>> {
        return withContext(ioDispatcher) {
            transactionNewApiClient.getProductListV2(queryParam)
        }
    }

    /**
     * Builds the query from a BillerSearchRequest instead of taking a ready map, and calls the
     * non-V2 endpoint.
     */
    suspend fun getProductList(request: BillerSearchRequest): Response<ProductListResponse> {
        return withContext(ioDispatcher) {
            val queryParam = hashMapOf<String, String>()

            // Each field is added only when it is neither null nor empty, and the !! depends on
            // that check. For example, providerCode "A" with every other field null gives a
            // one-entry map. If every field is null or empty, the map is sent with no filters.
            if (!request.providerCode.isNullOrEmpty()) queryParam[StringDecoder.getDecodedStringCached("19916")] = request.providerCode!!
            if (!request.productCategoryCode.isNullOrEmpty()) queryParam[StringDecoder.getDecodedStringCached("19917")] = request.productCategoryCode!!
            if (!request.type.isNullOrEmpty()) queryParam[StringDecoder.getDecodedStringCached("19918")] = request.type!!
            if (!request.sort.isNullOrEmpty()) queryParam[StringDecoder.getDecodedStringCached("19919")] = request.sort!!
            if (!request.name.isNullOrEmpty()) queryParam[StringDecoder.getDecodedStringCached("19920")] = request.name!!
            if (!request.page.isNullOrEmpty()) queryParam[StringDecoder.getDecodedStringCached("19921")] = request.page!!

            transactionNewApiClient.getProductList(queryParam)
        }
    }

    /**
     * The map keys come from different StringDecoder ids than getProductList uses, and the results
     * go to a separate getProducts endpoint.
     */
    suspend fun getProducts(data: ProductQuery): Response<ProductListResponse> = withContext(ioDispatcher) {
        val param = hashMapOf<String, String>()
        // The ProductQuery fields are used here as non-null strings, so only emptiness decides
        // whether a key is sent.
        if (data.providerCode.isNotEmpty()) param[StringDecoder.getDecodedStringCached("20391")] = data.providerCode
        if (data.productCategoryCode.isNotEmpty()) param[StringDecoder.getDecodedStringCached("20392")] = data.productCategoryCode
        if (data.type.isNotEmpty()) param[StringDecoder.getDecodedStringCached("20393")] = data.type
        transactionNewApiClient.getProducts(param)
    }

    suspend fun getRecentNumberList(queryParam: HashMap<String, String>): Response<PageResult> {
        return withContext(ioDispatcher) {
            transactionNewApiClient.getUniqueTransactions(queryParam)
        }
    }

    suspend fun getRecurringByUserId(): Response<BillsSummary> {
        return withContext(ioDispatcher) {
            transactionNewApiClient.getRecurringByUserId()
        }
    }

    suspend fun getTransactionDetail(transactionId: String): Response<PaymentTransaction> {
        return withContext(ioDispatcher) {
            transactionNewApiClient.getTransactionDetail(transactionId)
        }
    }

    suspend fun getUniqueProvider(queryParam: HashMap<String, String>): Response<PageResponse<ProviderDetail>> {
        return withContext(ioDispatcher) {
            transactionNewApiClient.getUniqueProvider(queryParam)
        }
    }

    /**
     * This call and inquiryRecurringBill take the same PaymentRequest and return the same type;
     * they differ only in the endpoint they call.
     */
    suspend fun inquiry(data: PaymentRequest): Response<TransactionDetail2> = withContext(ioDispatcher) {
        transactionNewApiClient.transactionInquiry(data)
    }

    suspend fun inquiryPaylater(inquiryId: String): Response<PageDto> = withContext(ioDispatcher) {
        transactionNewApiClient.getInquiryPaylater(inquiryId)
    }

    suspend fun inquiryRecurringBill(data: PaymentRequest): Response<TransactionDetail2> = withContext(ioDispatcher) {
        transactionNewApiClient.recurringBillInquiry(data)
    }

    /**
     * Unlike the inquiry calls, payment takes a PaymentRequest3 and returns a PaymentTransaction.
     */
    suspend fun payment(data: PaymentRequest3): Response<PaymentTransaction> = withContext(ioDispatcher) {
        transactionNewApiClient.transactionPayment(data)
    }

    suspend fun saveRecurringBill(request: BillInfo): Response<Unit> {
        return withContext(ioDispatcher) {
            transactionNewApiClient.saveRecurringBill(request)
        }
    }

    /**
     * page and size are forwarded unchecked, so any range limits are left to the server.
     */
    suspend fun transactionHistoryListV2(page: Int, size: Int): Response<ContentResponse> {
        return withContext(ioDispatcher) {
            transactionNewApiClient.transactionHistoryV2(page, size)
        }
    }

    suspend fun updateRecurringBill(request: BillInfo): Response<Unit> {
        return withContext(ioDispatcher) {
            // A null productId is sent as 0L in the id argument, while the whole BillInfo,
            // including that null field, still goes as the second argument.
            transactionNewApiClient.updateRecurringBill(request.productId ?: 0L, request)
        }
    }

    /**
     * Both strings are forwarded as given with no emptiness check, unlike the query-building
     * methods above.
     */
    suspend fun validateBill(
        beneficiaryNumber: String,
        productCode: String
    ): Response<InstallmentBill> = withContext(ioDispatcher) {
        transactionNewApiClient.getValidationBill(beneficiaryNumber, productCode)
    }
}
