package app.client.feature.payment.api

import app.bill.model.BillPaymentInfo
import app.bill.model.MerchantInfo
import app.bill.model.PaymentResult
import app.bill.model.PhoneNumberInfo
import app.bill.model.PinInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The partner payment channel: a partner's payment session, identified by its payment id, is
 * claimed for the signed-in number, authorised with the PIN and then paid from the balance.
 */
interface ApiService {
    @POST("doPayment/{id}")
    suspend fun doPayment(@Path("id") id: String): Response<PaymentResult>

    @PUT("updatePin/{id}")
    suspend fun updatePin(@Path("id") id: String, @Body request: PinInfo): Response<Void?>

    @GET("getMerchantDetail/{id}")
    suspend fun getMerchantDetail(@Path("id") id: String): Response<MerchantInfo>

    @GET("getSessionsPayments/{id}")
    suspend fun getSessionsPayments(@Path("id") id: String): Response<BillPaymentInfo>

    @PATCH("patchPhoneNumber/{id}")
    suspend fun patchPhoneNumber(@Path("id") id: String, @Body request: PhoneNumberInfo): Response<Void?>
}
