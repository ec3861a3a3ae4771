/*
 * Wraps three paylater calls on ProviderApi in suspend functions, each switching to a dispatcher
 * before calling the client and returning its Retrofit Response unchanged. A constructor-supplied
 * dispatcher replaces Dispatchers.IO.
 */
package app.transaction.repository

import app2.app.feature.payment.remote.ProviderApi
import app.payment.model4.InstallmentInfo
import app.payment.model4.LimitSummary
import app.payment.model4.LoanOfferResponse
import app.payment.model4.TopUpRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class PaylaterRepository @Inject constructor(
    private val paylaterClient: ProviderApi,
    private val dispatcher: CoroutineDispatcher? = null,
) {
    /**
     * Resolved on every access, so a null constructor argument falls back to Dispatchers.IO each
     * time.
     */
    private val ioDispatcher: CoroutineDispatcher
        get() = dispatcher ?: Dispatchers.IO

    suspend fun requestPaylaterBalance(): Response<LimitSummary?>? {
        // withContext suspends the caller until the client call finishes on ioDispatcher, then
        // resumes on the caller's context.
        return withContext(ioDispatcher) {
            paylaterClient.requestPaylaterBalance()
        }
    }

    suspend fun requestPaymentValidation(): Response<List<InstallmentInfo?>?>? {
        return withContext(ioDispatcher) {
            paylaterClient.requestPaymentValidation()
        }
    }

    suspend fun requestTenorList(request: TopUpRequest): Response<List<LoanOfferResponse?>?>? {
        return withContext(ioDispatcher) {
            // Flattens the request into five positional arguments in this fixed order: merchant
            // code, product code, phone number, amount, transaction type.
            paylaterClient.requestTenorList(
                request.merchantCode,
                request.productCode,
                request.phoneNumber,
                request.amount,
                request.transactionType
            )
        }
    }
}
