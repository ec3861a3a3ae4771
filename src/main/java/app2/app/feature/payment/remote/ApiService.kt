package app2.app.feature.payment.remote

import api.transfer.model.PageResponse
import app.payment.model4.NullablePageDto
import app.payment.model4.TransactionDetail
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The wallet's transaction history: the list (one page at a time, newest first) and one
 * transaction's detail, read from the address the list gave it.
 */
interface ApiService {

    @GET("/history-service/me/history-list-new")
    suspend fun getHistoryListNew(
        @Query("statusCode") statusCode: String,
        @Query("page") page: Int,
        @Query("size") pageSize: Int,
        @Query("dateTime") paramDateTime: String
    ): Response<NullablePageDto>

    @GET("/history-service/me/history-list")
    suspend fun getHistoryList(
        @Query("transactionTypes") transactionTypes: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("page") page: Int,
        @Query("size") pageSize: Int
    ): Response<PageResponse>

    @GET
    suspend fun getHistoryDetail(@Url url: String): Response<TransactionDetail>
}
