package unnamed

import retrofit2.Retrofit

/**
 * Returns only the body; Retrofit gives null for non-2xx responses, so callers cannot tell an HTTP
 * error from an empty body.
 */
suspend fun fetchResponseSuspend(): Any? {
    val retrofit: Retrofit = RetrofitProvider.get()
    val api = retrofit.create(PaymentApi::class.java)
    val response = api.fetchBalance()
    return response.body()
}
