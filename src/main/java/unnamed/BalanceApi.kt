/*
 * Retrofit interface declaring one suspending GET to the balance endpoint, whose body may be null.
 */
package unnamed

import app.payment.account.AccountBalance
import retrofit2.Response
import retrofit2.http.GET

interface BalanceApi {
    @GET("/payment-service/me/balance")
    suspend fun getBalance(): Response<AccountBalance?>
}
