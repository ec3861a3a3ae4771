/*
 * Declares, for Retrofit, the HTTP calls of a partner account-linking and onboarding flow under
 * linking-service: binding status, balance and web-view checks, address and country lookups, OCR
 * and selfie uploads, duplicate checks, OTP send, verify and resend, extra personal details, and
 * registration status. Every method is a suspend function returning Response<T>, so a non-2xx
 * reply does not throw; the caller reads isSuccessful, body() or errorBody() itself, while network
 * failures still throw. The me/bindings calls carry four device headers, and most onboarding calls
 * carry OS version, latitude and longitude headers, all passed in by the caller each time.
 */
package com.app.feature.linking.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import app.identity.model.AccountStatusResponse
import app.identity.model.DataResponse
import app.identity.model.ItemsResponse
import app.identity.model.CountryList
import app.identity.model.DataListResponse
import app.identity.model.ContentContainer
import app.identity.model.AccountSummary
import app.identity.model.IdentityData
import app.identity.model.IdentificationDocument
import app.identity.model.LeadSubmission
import app.identity.model.LeadOnboardingRequest
import app.identity.model.VerifyResult
import app.identity.model.RegisterRequest
import app.identity.model.OtpFlowState
import app.identity.model.LeadDevice
import app.identity.model.ForgetPasswordResponse
import app.identity.model.LeadLink
import app.identity.model.SelfieLeadSubmission
import app.identity.model.AuthResultBody
import app.identity.model.DeviceInfo
import app.identity.model.AuthRequest
import app.identity.model.UserId
import app.identity.model.ErrorResponse
import app.identity.model.DeviceAuthInfo
import app.identity.model.DeviceLoginInfo
import app.identity.model.LeadsUrl
import app.identity.model.UserCheckingResponse
import app.identity.model.OtpSubmitRequest
import app.identity.model.LeadLockRequest
import app.identity.model.DataBatch
import app.identity.model.LeadRequest
import app.identity.model.PageAuthInfo
import app.identity.model.PartnerReferral
import app.identity.model.ReapplyInfo
import app.identity.model.OtpResendRequest
import app.identity.model.RetryStatus
import app.identity.model.SubDistrictList
import app.identity.model.BindingCheckResponse
import app.identity.model.LeadSubmission2
import app.identity.model.AuthRequest2
import app.ui.loanapplication.AuthRedirect

interface LinkingServiceApi {

    /**
     * The argument named type is sent as the phoneNumber query parameter. The path starts with a
     * slash, so Retrofit resolves it from the host root and drops any path segment in the base
     * URL, unlike the paths here written without one.
     */
    @GET("/linking-service/me/bindings/bjj/status")
    suspend fun getBindingStatus(
        @Header("x-device-model") deviceModel: String,
        @Header("x-os-version") osVersion: String,
        @Header("x-channel-name") channelName: String,
        @Header("x-device-manufacturer") deviceManufacturer: String,
        @Query("phoneNumber") type: String
    ): Response<AccountStatusResponse>

    /**
     * The city, district and sub-district lookups all expand to the same address/{id} path, so
     * only the numeric ID tells the server which level is asked for, and each method decodes the
     * reply into its own type.
     */
    @GET("/linking-service/bjj/onboard/address/{provinceId}")
    suspend fun getCity(
        @Path("provinceId") provinceId: Int
    ): Response<DataResponse>

    @GET("/linking-service/bjj/onboard/address/{cityId}")
    suspend fun getDistrict(
        @Path("cityId") cityId: Int
    ): Response<ItemsResponse>

    @GET("/linking-service/bjj/onboard/countries")
    suspend fun getNationality(): Response<CountryList>

    @GET("/linking-service/bjj/onboard/address")
    suspend fun getProvince(): Response<DataListResponse>

    /**
     * Without a leading slash this path is appended to the base URL's own path, so it resolves
     * differently from the slash-prefixed calls when the base URL has one.
     */
    @GET("linking-service/me/registrations")
    suspend fun getStatus(): Response<ContentContainer>

    @GET("/linking-service/bjj/onboard/address/{districtId}")
    suspend fun getSubDistrict(
        @Path("districtId") districtId: Int
    ): Response<SubDistrictList>

    @GET("/linking-service/me/bindings/bjj/balance")
    suspend fun getUserBindingBalanceInformation(
        @Header("x-device-model") deviceModel: String,
        @Header("x-os-version") osVersion: String,
        @Header("x-channel-name") channelName: String,
        @Header("x-device-manufacturer") deviceManufacturer: String,
        @Query("phoneNumber") type: String
    ): Response<AccountSummary>

    /**
     * Sends the same four device headers and phoneNumber query as the status and balance calls;
     * only the path and the decoded type differ.
     */
    @GET("/linking-service/me/binding-partners/bjj/binding-webview")
    suspend fun getUserCheckingBinding(
        @Header("x-device-model") deviceModel: String,
        @Header("x-os-version") osVersion: String,
        @Header("x-channel-name") channelName: String,
        @Header("x-device-manufacturer") deviceManufacturer: String,
        @Query("phoneNumber") type: String
    ): Response<BindingCheckResponse>

    /**
     * Sends no headers at all, unlike the other POST calls here; the body is serialized by the
     * converter the Retrofit instance was built with.
     */
    @POST("linking-service/BJJ/kyc-biodata/access")
    suspend fun getUserDataAccess(
        @Body data: IdentificationDocument,
    ): Response<IdentityData>

    /**
     * Like the other onboarding POSTs, this takes latitude and longitude as strings, so the caller
     * fixes their format and precision before the call.
     */
    @POST("/linking-service/bjj/onboard/ocr/confirmation")
    suspend fun ocrConfirmation(
        @Body data: LeadSubmission,
        @Header("x-os-version") osVersion: String,
        @Header("x-latitude") latitude: String,
        @Header("x-longitude") longitude: String
    ): Response<LeadOnboardingRequest>

    @POST("/linking-service/bjj/onboard/ocr/upload")
    suspend fun ocrUpload(
        @Body data: LeadSubmission2,
        @Header("x-os-version") osVersion: String,
        @Header("x-latitude") latitude: String,
        @Header("x-longitude") longitude: String
    ): Response<VerifyResult>

    @POST("/linking-service/bjj/onboard/dedup")
    suspend fun postDedup(
        @Body data: RegisterRequest,
        @Header("x-os-version") osVersion: String,
        @Header("x-latitude") latitude: String,
        @Header("x-longitude") longitude: String
    ): Response<OtpFlowState>

    /**
     * The same webviews path is also used by postLogin, requestCreatePasswordUrl and requestTnc,
     * each posting a LeadDevice body. The server can tell these calls apart only by body or
     * headers, and each method parses the reply into a different type.
     */
    @POST("linking-service/bjj/onboard/webviews")
    suspend fun postForgetPassword(
        @Body data: LeadDevice,
        @Header("x-os-version") osVersion: String,
        @Header("x-latitude") latitude: String,
        @Header("x-longitude") longitude: String
    ): Response<ForgetPasswordResponse>

    @POST("linking-service/bjj/onboard/webviews")
    suspend fun postLogin(
        @Body data: LeadDevice,
        @Header("x-os-version") osVersion: String,
        @Header("x-latitude") latitude: String,
        @Header("x-longitude") longitude: String
    ): Response<LeadLink>

    @POST("linking-service/bjj/onboard/selfie/upload")
    suspend fun postSelfie(
        @Body data: SelfieLeadSubmission,
        @Header("x-os-version") osVersion: String,
        @Header("x-latitude") latitude: String,
        @Header("x-longitude") longitude: String
    ): Response<AuthResultBody>

    @POST("/linking-service/bjj/onboard/welcome")
    suspend fun postWelcome(
        @Body data: DeviceInfo,
        @Header("x-os-version") osVersion: String,
        @Header("x-latitude") latitude: String,
        @Header("x-longitude") longitude: String
    ): Response<AuthRequest>

    /**
     * Retrofit ignores parameter order, so putting the body after the headers here changes nothing
     * in the request.
     */
    @POST("/linking-service/me/bindings")
    suspend fun registerAccountBinding(
        @Header("x-device-model") deviceModel: String,
        @Header("x-os-version") osVersion: String,
        @Header("x-channel-name") channelName: String,
        @Header("x-device-manufacturer") deviceManufacturer: String,
        @Body data: AuthRequest2
    ): Response<UserId>

    @POST("/linking-service/bjj/onboard/webviews")
    suspend fun requestCreatePasswordUrl(
        @Body data: LeadDevice,
        @Header("x-os-version") osVersion: String,
        @Header("x-latitude") latitude: String,
        @Header("x-longitude") longitude: String
    ): Response<ErrorResponse>

    /**
     * Both drop-off calls sit under onboard/drop-off and send the same OS and location headers as
     * the main onboarding steps.
     */
    @POST("linking-service/bjj/onboard/drop-off/otp/send")
    suspend fun requestOtpLogin(
        @Body data: DeviceAuthInfo,
        @Header("x-os-version") osVersion: String,
        @Header("x-latitude") latitude: String,
        @Header("x-longitude") longitude: String
    ): Response<AuthRedirect>

    @POST("linking-service/bjj/onboard/webviews")
    suspend fun requestTnc(
        @Body data: LeadDevice,
        @Header("x-os-version") osVersion: String,
        @Header("x-latitude") latitude: String,
        @Header("x-longitude") longitude: String
    ): Response<LeadsUrl>

    @POST("linking-service/bjj/onboard/drop-off/user/checking")
    suspend fun requestUserChecking(
        @Body data: DeviceLoginInfo,
        @Header("x-os-version") osVersion: String,
        @Header("x-latitude") latitude: String,
        @Header("x-longitude") longitude: String
    ): Response<UserCheckingResponse>

    /**
     * This path has a leading slash and requestOtpLogin's does not, so the two OTP paths resolve
     * against different bases when the base URL carries a path.
     */
    @POST("/linking-service/bjj/onboard/otp/verification")
    suspend fun requestVerifyOtp(
        @Body data: OtpSubmitRequest,
        @Header("x-os-version") osVersion: String,
        @Header("x-latitude") latitude: String,
        @Header("x-longitude") longitude: String
    ): Response<LeadLockRequest>

    /**
     * A plain GET with no headers or parameters, while submitAdditionalInfo below posts with OS
     * and location headers.
     */
    @GET("/linking-service/bjj/onboard/additional/info/select")
    suspend fun selectAdditionalInfo(): Response<DataBatch>

    @POST("linking-service/bjj/onboard/additional/person/info")
    suspend fun submitAdditionalInfo(
        @Body data: LeadRequest,
        @Header("x-os-version") osVersion: String,
        @Header("x-latitude") latitude: String,
        @Header("x-longitude") longitude: String
    ): Response<PageAuthInfo>

    /**
     * Uses PATCH on the same registrations resource that getStatus reads with GET. Neither path
     * starts with a slash, so both are resolved relative to the base URL path.
     */
    @PATCH("linking-service/me/registrations/status")
    suspend fun submitStatus(
        @Body data: PartnerReferral,
        @Header("x-os-version") osVersion: String,
        @Header("x-latitude") latitude: String,
        @Header("x-longitude") longitude: String
    ): Response<ReapplyInfo>

    /**
     * Nothing in this interface sets the order of calls, so the callers must sequence OTP send,
     * verify and resend themselves.
     */
    @POST("/linking-service/bjj/onboard/otp/resend")
    suspend fun resendOtp(
        @Body data: OtpResendRequest,
        @Header("x-os-version") osVersion: String,
        @Header("x-latitude") latitude: String,
        @Header("x-longitude") longitude: String
    ): Response<RetryStatus>
}
