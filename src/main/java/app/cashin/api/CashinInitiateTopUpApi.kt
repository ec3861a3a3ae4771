/*
 * Declares a suspending Retrofit POST that sends a TopupRequest as the JSON body.
 */
package app.cashin.api

import app.cashin.model.TopupRequest
import app.cashin.model.VirtualAccountResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CashinInitiateTopUpApi {

    /**
     * Returns the raw Response, so non-2xx status codes do not throw.
     */
    @POST("/linking-service/me/bjj/topups/inquiries")
    suspend fun initiateInquiry(@Body data: TopupRequest): Response<VirtualAccountResponse>

}
