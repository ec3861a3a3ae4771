/*
 * Three suspending Retrofit GET calls each return a Response, so callers check isSuccessful and
 * the body themselves. The two list calls take sort, page and size query parameters and return a
 * PageResponse.
 */
package app.voucher.api

import app.billing.transaction.ExpiryInfo
import app.billing.transaction.Transaction
import app.billing.transaction.WalletBalance
import app.di.data.network.model.PageResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The loyalty points service: the user's points balance, the points that expire and the points history. */
interface LoyaltyClient {

    @GET("/loyalty-service/me/points/balance")
    suspend fun getBalance(): Response<WalletBalance>

    /**
     * EventViewModel calls this with sort "expiryDate,asc", page 0, size 1 and showThisMonthOnly
     * true.
     */
    @GET("/loyalty-service/me/points/expiries")
    suspend fun getBalanceObvoMex(
        @Query("sort") sort: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("showThisMonthOnly") showThisMonthOnly: Boolean,
    ): Response<PageResponse<ExpiryInfo>>

    /**
     * dateNow is sent as a plain string, so the caller decides its format.
     */
    @GET("/loyalty-service/me/points/histories")
    suspend fun getPointHistory(
        @Query("sort") sort: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("dateNow") dateNow: String,
    ): Response<PageResponse<Transaction>>
}
