package app.transaction.repository

import app2.app.feature.payment.remote.JaldeZoApi
import app.payment.model4.BillerAccountInfo
import app.payment.model4.BillerPricesResponse
import app.payment.model4.TrxListResponse
import app.payment.model4.TrxResponse
import app.di.data.network.model.Credentials
import retrofit2.Response
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every call runs on the chosen dispatcher and returns Retrofit's raw Response, so HTTP error
 * codes come back as unsuccessful responses, not exceptions; network failures still throw to the
 * caller.
 */
class TransactionService @Inject constructor(
    private val transactionClient: JaldeZoApi,
    private val dispatcherOverride: CoroutineDispatcher? = null
) {
    /**
     * Falls back to Dispatchers.IO whenever no override was passed to the constructor.
     */
    private val dispatcher: CoroutineDispatcher
        get() = dispatcherOverride ?: Dispatchers.IO

    suspend fun payment(data: Credentials): Response<BillerPricesResponse> {
        return withContext(dispatcher) {
            transactionClient.payment(data)
        }
    }

    /**
     * page goes to the API unchanged, with no range check here.
     */
    suspend fun transactionHistory(page: Int, data: BillerAccountInfo): Response<TrxListResponse> {
        return withContext(dispatcher) {
            transactionClient.transactionHistory(page, data)
        }
    }

    suspend fun transactionInquiry(data:Credentials):Response<BillerPricesResponse>{
        return withContext(dispatcher){
            transactionClient.transactionInquiry(data)
        }
    }

    suspend fun transactionInquiryPaylater(request: Credentials):Response<BillerPricesResponse> {
        return withContext(dispatcher){
            transactionClient.inquiryBillerPaylater(request)
        }
    }

    suspend fun validatePassword(data: Credentials):Response<TrxResponse>{
        return withContext(dispatcher){
            transactionClient.validatePassword(data)
        }
    }

}
