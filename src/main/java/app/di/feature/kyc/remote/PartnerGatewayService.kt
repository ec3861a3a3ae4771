/*
 * Declares two POST endpoints on a partner gateway path: one looks up regional data from an
 * Address body, and one extracts ID-card data from a FileRef. Both suspend and return Response, so
 * callers must check the HTTP status themselves.
 */
package app.di.feature.kyc.remote

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.ApiResponse2
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.ApiResponse3
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.Address
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.FileRef

interface PartnerGatewayService {
    @POST("/orbitwallet/acme/getProvince/mobile")
    suspend fun getRegionalData(@Body data: Address): Response<ApiResponse2>
    @POST("/orbitwallet/acme/getdataktp")
    suspend fun getOcrKtp(@Body data: FileRef): Response<ApiResponse3>
}
