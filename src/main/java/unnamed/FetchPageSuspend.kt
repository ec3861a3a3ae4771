/*
 * Creates a PaymentApi from RetrofitProvider's Retrofit and returns the fetchTransactions result
 * for one page.
 */
package unnamed

import retrofit2.Retrofit

suspend fun fetchPageSuspend(page: Int, id: String?): Any? {
    val retrofit: Retrofit = RetrofitProvider.get()
    val api = retrofit.create(PaymentApi::class.java)
    return api.fetchTransactions(page, id)
}
