/*
 * Declares Retrofit suspend calls for cash withdrawal: the denominations offered for a bank code
 * and aggregator, the user's cashouts, and posting a withdrawal draft.
 */
package app.jaldezo.transfer

import app.payment.model3.PageResponse
import app.payment.model3.PageResult
import app.payment.model3.PaymentTransaction2
import app.payment.model3.WithdrawRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CashoutDraftApi {
    @GET("/cashout-service/channels/{bankCode}/denoms")
    suspend fun getCcwDenoms(
        @Path("bankCode") bankCode: String,
        @Query("sort") sort: String,
        @Query("aggregatorId") aggregatorId: String
    ): Response<PageResult>

    /**
     * Each map entry becomes one query parameter, so the caller decides which filters and paging
     * values are sent.
     */
    @GET("/cashout-service/me/cashouts")
    suspend fun getCashoutStatus(@QueryMap queryParams: Map<String, String>): Response<PageResponse>

    @POST("/cashout-service/draft")
    suspend fun postDraftWithdraw(@Body data: WithdrawRequest): Response<PaymentTransaction2>
}
