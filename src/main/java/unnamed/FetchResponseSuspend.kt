/*
 * Creates a PaymentApi from ApiClient's Retrofit, suspends on fetchBalance and returns the
 * response body.
 */
package unnamed

import app.payment.model2.WalletBalance
import retrofit2.Retrofit

suspend fun fetchResponseSuspend(): WalletBalance? {
    val retrofit: Retrofit = ApiClient.createRetrofit()
    val api = retrofit.create(PaymentApi::class.java)
    val response = api.fetchBalance()
    // Retrofit gives a null body for unsuccessful responses.
    return response.body()
}
