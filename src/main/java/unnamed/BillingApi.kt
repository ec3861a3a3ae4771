/*
 * A Retrofit interface that adds biller-service paylater calls to those of PaymentApi. Its calls
 * cover looking up the paylater limit for an inquiry and amount, creating a transaction, and
 * patching its paylater status.
 */
package unnamed

import app.modules.biller.paylater.data.model.BillerTransaction
import app.payment.model2.PartnerLimit2
import app.modules.biller.paylater.data.model.PaylaterStatusResponse
import app.payment.model2.PaymentRequest2
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BillingApi : PaymentApi {
    // Paylater services
    @GET("/biller-service/newinquiries/{inquiryId}/payment-methods/paylater")
    suspend fun getPaylaterLimit(
        @Path("inquiryId") inquiryId: Int,
        @Query("amount") amount: Double
    ) : Response<PartnerLimit2>

    /**
     * This path and the PATCH below have no leading slash, so Retrofit resolves them against the
     * base URL's path. The limit GET resolves from the host root.
     */
    @POST("biller-service/transactions")
    suspend fun createPaylaterTransaction(@Body data: PaymentRequest2): Response<BillerTransaction>

    /**
     * The status is sent as a raw RequestBody, so the caller chooses its content type.
     */
    @PATCH("biller-service/transactions/{id}/paylater")
    suspend fun updatePaylaterStatus(
        @Path("id") id: Int,
        @Body status: RequestBody
    ): Response<PaylaterStatusResponse>
}
