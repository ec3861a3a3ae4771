package app.auth.api

import app.auth.model.AccountBalance2
import app.auth.model.UserProfile
import retrofit2.Response
import retrofit2.http.GET

/** The signed-in user's account: wallet balance and profile. */
interface UserRenovationClient {
    @GET("/payment-service/me/balance")
    suspend fun getBalance(): Response<AccountBalance2>

    @GET("/payment-service/me/balance")
    suspend fun userNewBalance(): Response<AccountBalance2>

    @GET("/user-service/me/profile")
    suspend fun getProfile(): Response<UserProfile>
}
