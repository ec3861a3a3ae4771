/*
 * Retrofit calls to the wallet member endpoints. All four are POSTs whose request body says whose
 * data to read.
 */
package app.auth.api

import app.auth.model.AccessTokenHolder
import app.auth.model.AccountBalance2
import app.auth.model.UserProfile
import app.wallet.security.OtpAccount
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The wallet's member service: balance, profile, pocket and loyalty points of an account. */
interface UserClient {
    /**
     * Points takes an AccessTokenHolder body while the other three take an OtpAccount, yet
     * balance, points and pocket all parse as AccountBalance2.
     */
    @POST("/jaldezo/fif/member/points/mobile")
    suspend fun userMitalorPointsBalance(@Body data: AccessTokenHolder): Response<AccountBalance2>

    @POST("/jaldezo/fif/member/balance/mobile")
    suspend fun userBalance(@Body data: OtpAccount): Response<AccountBalance2>

    @POST("/jaldezo/fif/member/profile/mobile")
    suspend fun userProfile(@Body data: OtpAccount): Response<UserProfile>

    @POST("/jaldezo/fif/member/pocket/mobile")
    suspend fun userPocket(@Body data: OtpAccount): Response<AccountBalance2>
}
