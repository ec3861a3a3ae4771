package app.auth.api

import app.auth.model.OtpReference
import app.auth.model.PhoneConsent
import app.auth.model.UserState
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** Sign-up of a new phone number: whether it is taken, and its consent, answered by the OTP sent to it. */
interface RegistrationApi {
    @GET("/user-service/v1/registrations/phone-numbers/{phoneNumber}")
    suspend fun checkPhoneNumber(@Path("phoneNumber") phoneNumber: String): Response<UserState>

    @POST("/user-service/v1/registrations/consents")
    suspend fun registrationConsent(@Body data: PhoneConsent): Response<OtpReference>
}
