/*
 * Declares Retrofit calls to the jaldezo biller endpoints for bill checks, payment, PIN
 * validation, paylater checks and paged history. Every call is a POST returning a Retrofit
 * Response.
 */
package app2.app.feature.payment.remote

import app.payment.model4.BillerAccountInfo
import app.payment.model4.BillerPricesResponse
import app.payment.model4.TrxListResponse
import app.payment.model4.TrxResponse
import app.di.data.network.model.Credentials
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface JaldeZoApi {

    /**
     * Both this and payment send Credentials and receive BillerPricesResponse, so the two differ
     * only in path.
     */
    @POST("/jaldezo/fif/checkbillers/mobile")
    suspend fun transactionInquiry(@Body data: Credentials?): Response<BillerPricesResponse>

    @POST("/jaldezo/fif/paymentbillers/mobile")
    suspend fun payment(@Body data: Credentials?): Response<BillerPricesResponse>

    @POST("/jaldezo/fif/billerValidatePin/mobile")
    suspend fun validatePassword(@Body data: Credentials?): Response<TrxResponse>

    /**
     * The page number is a path segment, not a query parameter, and the account is sent as the
     * body.
     */
    @POST("/jaldezo/fif/gethistorypage/mobile/{page}")
    suspend fun transactionHistory(
        @Path("page") page: Int,
        @Body data: BillerAccountInfo?
    ): Response<TrxListResponse>

    @POST("/jaldezo/fif/checkBillerPaylater/mobile")
    suspend fun inquiryBillerPaylater(@Body data: Credentials?): Response<BillerPricesResponse>
}
