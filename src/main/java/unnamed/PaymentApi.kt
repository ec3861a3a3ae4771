/*
 * Declares suspend Retrofit endpoints for the wallet balance, paylater tenor options and a
 * partner's transactions; each one returns the raw Response, so callers check the status and body.
 */
package unnamed

import app.payment.model2.ContentResponse
import app.payment.model2.TransactionRecord
import app.payment.model2.WalletBalance
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PaymentApi {

    @GET("/payment-service/me/balance")
    suspend fun fetchBalance(): Response<WalletBalance>

    @GET("/paylater-service/partners/maucash/tenor")
    suspend fun fetchTenor(
        @QueryMap params: Map<String, String>
    ): Response<ContentResponse>

    /**
     * partnerId fills the path segment and referenceNumber is sent as a query parameter.
     */
    @GET("/paylater-service/v1/me/partners/{partnerId}/transactions")
    suspend fun fetchTransactions(
        @Path("partnerId") partnerId: Int,
        @Query("referenceNumber") referenceNumber: String
    ): Response<TransactionRecord>
}
