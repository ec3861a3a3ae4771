/*
 * Declares Retrofit calls to provider endpoints for payment validation, tenor offers and paylater
 * limits, each with nullable responses.
 */
package app2.app.feature.payment.remote

import app.payment.model4.InstallmentInfo
import app.payment.model4.LimitSummary
import app.payment.model4.LoanOfferResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ProviderApi {

    /**
     * Both the Response and the list inside it may be null, as may each element.
     */
    @GET("/provider/payment-validation")
    suspend fun requestPaymentValidation(): Response<List<InstallmentInfo?>?>?

    @GET("/provider/maucash/tenor")
    suspend fun requestTenorList(
        @Query("merchantCode") merchantCode: String?,
        @Query("goodsCode") productCode: String,
        @Query("mobile") phoneNumber: String?,
        @Query("amount") amount: String?,
        @Query("transType") transactionType: String?
    ): Response<List<LoanOfferResponse?>?>?

    @GET("/provider/maucash/limit")
    suspend fun requestPaylaterBalance(): Response<LimitSummary?>?
}
