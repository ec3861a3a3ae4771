/*
 * Declares the Retrofit endpoints for identity verification: OTP request and check, occupation and
 * region lookups, OCR, KYC submission and resubmission, and partner consent. Each method suspends
 * and returns Response, so HTTP error statuses arrive as values to check, not as thrown
 * exceptions. Region lookups chain from province to city, district and village, each narrowed by
 * the names chosen above it.
 */
package app.di.feature.kyc.remote

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.KycPartnerInfo
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.KycSubmission
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.IdCardData
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.KycStatusRecord
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.ConsentRequest
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.PageResponse
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.UserDeviceInfo
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.UpgradeRequest
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.PersonalDetails
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.KycPhotoSubmission
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.PhotoUpload
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.FileRef
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.PageData
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.PageDataAlt
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.ClaimRequest
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.PageResponse2
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.AuthSession
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.OtpRequest
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.ApiResponse3
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.EmptyModel
import w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity.ContentWrapper

/**
 * Leading slashes make Retrofit resolve every path against the host root, dropping any path
 * segment in the base URL.
 */
interface KycService {
    @POST("/kyc-service/otps")
    suspend fun postRequestOtp(@Body data: ClaimRequest): Response<OtpRequest>
    /**
     * Retrofit URL-encodes otpId into the path, so characters in it are escaped rather than
     * splitting the path.
     */
    @POST("/kyc-service/otps/{otpId}")
    suspend fun postVerifyOtp(@Path("otpId") otpId: String, @Body data: UserDeviceInfo): Response<AuthSession>
    @GET("/kyc-service/jobs")
    suspend fun getOccupationList(): Response<ContentWrapper>
    @POST("/kyc-service/kyc-ocrs")
    suspend fun postUploadOcrResult(@Body data: IdCardData): Response<EmptyModel>
    @POST("/kyc-service/kycs")
    suspend fun postSubmitKyc(@Body data: KycSubmission): Response<UpgradeRequest>
    @GET("/kyc-service/me/kyc-partner")
    suspend fun getKycPartner(): Response<KycPartnerInfo>
    /**
     * Targets an existing record under /me by its Long kycId, sending photos rather than the full
     * KycSubmission used by postSubmitKyc.
     */
    @PATCH("/kyc-service/me/kycs/{kycId}")
    suspend fun patchResubmitKyc(@Path("kycId") kycId: Long, @Body data: KycPhotoSubmission): Response<UpgradeRequest>
    /**
     * body() may still be null on a successful response, so callers must handle a missing Boolean.
     */
    @POST("/kyc-service/kycs-partner/comparison")
    suspend fun postCompareDataKycPartner(@Body data: PersonalDetails): Response<Boolean>
    @GET("/master-data-service/kelurahan?size=60")
    suspend fun getVillageList(@Query("kecamatan") district: String, @Query("kota") city: String, @Query("provinsi") province: String): Response<PageResponse2>
    @POST("/kyc-service/me/kyc-partner/ACME")
    suspend fun postAutoPreferredKyc(@Body data: ConsentRequest): Response<KycPartnerInfo>
    @GET("/master-data-service/provinsi?size=60")
    suspend fun getProvinceList(): Response<PageResponse>
    @GET("/master-data-service/kecamatan?size=60")
    suspend fun getDistrictList(@Query("kota") city: String, @Query("provinsi") province: String): Response<PageData>
    @GET("/master-data-service/kota?size=60")
    suspend fun getCityList(@Query("provinsi") province: String): Response<PageDataAlt>
    /**
     * This is a POST despite its name, and PartnerGatewayService has a same-named method with the
     * same types on another path.
     */
    @POST("/kyc-service/ocr")
    suspend fun getOcrKtp(@Body data: FileRef): Response<ApiResponse3>
    /**
     * kycPartnerId picks the partner data record that the photo upload updates.
     */
    @PATCH("/kyc-service/me/kyc-partner/ACME/kyc-partner-datas/{kycPartnerId}")
    suspend fun patchUpdateDataAutoPreferredKyc(@Path("kycPartnerId") kycPartnerId: Long, @Body data: PhotoUpload): Response<KycStatusRecord>
}
