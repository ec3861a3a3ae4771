/*
 * Retrofit calls for paylater history: a paged transaction list whose filters come from a query
 * map, plus page and size parameters.
 */
package app.network.paylater.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

import app.loan.model.BillDetail
import app.loan.model.ContentResponse

interface PaylaterHistoryApi {
    @GET("/paylater-service/v1/me/transactions")
    suspend fun getHistoryListFromPaylater(
        @QueryMap queryParams: Map<String, String>,
        @Query("page") page: Int, @Query("size") size: Int
    ): Response<ContentResponse>

    @GET
    suspend fun getHistoryDetailFromPaylater(
        @Url url: String
    ): Response<BillDetail>

}
