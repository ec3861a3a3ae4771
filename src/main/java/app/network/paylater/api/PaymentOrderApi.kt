/*
 * Retrofit contract for payment orders. One POST creates an order from a PaymentRequest2 body, and
 * one GET fetches a sign-page PaymentLink for a given merchant code and order number.
 */
package app.network.paylater.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import app.loan.model.PaymentLink
import app.loan.model.PaymentRequest2
import app.loan.model.PaylaterOrder

interface PaymentOrderApi {
    @POST("/payment/orders")
    suspend fun requestCreateOrder(@Body data: PaymentRequest2): Response<PaylaterOrder>

    @GET("/payment/sign-page?")
    suspend fun requestSignPageUrl(
        @Query("merchantCode") merchantCode: String,
        @Query("orderNo") orderNo: String
    ): Response<PaymentLink>
}
