/*
 * Retrofit contract with one suspend POST that sends Credentials to the biller paylater payment
 * endpoint and returns a BillInquiryResponse wrapped in a Response.
 */
package app.network.paylater.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import app.di.data.network.model.Credentials
import app.loan.model.BillInquiryResponse

interface BillerPaymentApi {
    @POST("/jaldezo/fif/paymentBillerPaylater/mobile")
    suspend fun requestDoPaymentBiller(@Body data: Credentials): Response<BillInquiryResponse>
}
