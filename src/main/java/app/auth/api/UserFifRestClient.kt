package app.auth.api

import app.auth.model.AccountBalance2
import app.mobile.data.account.api.model.TopUpBalanceRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The FIF REST service: the balance left for a top-up. */
interface UserFifRestClient {
    @POST("/fifpayrest/member/topup-balance")
    suspend fun userTopUpBalance(@Body data: TopUpBalanceRequest): Response<AccountBalance2>
}
