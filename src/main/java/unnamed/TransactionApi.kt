/*
 * Retrofit endpoints on the qris-service that list paylater payment methods, create a transaction
 * and patch a transaction by id. Because the paths start with "/", they resolve against the host
 * root. Each endpoint returns the raw Response, so callers check the status.
 */
package unnamed

import app.payment.dto.PaylaterTransaction
import app.payment.dto.PaymentRequest
import app.payment.model2.PartnerLimit2
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionApi : PaymentApi {

    /**
     * Retrofit sends the amount through Double.toString, so 15000 goes out as "15000.0".
     */
    @GET("/qris-service/v2/inquiries/{token}/paymentMethods/payLater")
    suspend fun getPaymentMethods(
        @Path("token") token: String,
        @Query("amount") amount: Double,
    ): Response<PartnerLimit2>

    @POST("/qris-service/transactions")
    suspend fun createTransaction(
        @Body request: PaymentRequest
    ): Response<PaylaterTransaction>

    @PATCH("/qris-service/paylater-service/transactions/{id}/paylater")
    suspend fun updatePaylater(
        @Path("id") id: Int,
    ): Response<PaylaterTransaction>

}
