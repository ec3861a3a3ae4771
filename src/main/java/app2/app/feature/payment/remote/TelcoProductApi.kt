/*
 * Declares one Retrofit call that fetches telco product denominations by category, provider and
 * type.
 */
package app2.app.feature.payment.remote

import app.payment.model4.BillerResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TelcoProductApi {

    /**
     * Callers may omit merchantId and channel, in which case the default values are sent.
     */
    @GET("/fifpayrest/pds/getProductDenum")
    suspend fun telcoProductList(
        @Query("merchantId") merchantId: Int = 5,
        @Query("channel") channel: Int = 0,
        @Query("productCategory") productCategory: String,
        @Query("provider") provider: String,
        @Query("productType") productType: String
    ): Response<BillerResponse?>?
}
