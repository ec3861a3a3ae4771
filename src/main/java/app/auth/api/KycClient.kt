package app.auth.api

import app.auth.model.KycSubmission
import retrofit2.Response
import retrofit2.http.GET

/** The KYC service as the home screen reads it: the signed-in user's latest KYC submission. */
interface KycClient {
    @GET("/kyc-service/me/kycs")
    suspend fun getKycStatus(): Response<KycSubmission>
}
