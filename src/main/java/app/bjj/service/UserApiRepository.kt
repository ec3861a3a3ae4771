/*
 * Wraps each call of LinkingServiceApi in a suspend function that moves the call onto a coroutine
 * dispatcher, so callers can await it without blocking their own thread. Every method runs the
 * client call inside withContext and returns the retrofit Response unchanged, leaving status
 * checks and body parsing to the caller. Methods that take DeviceInfoHeaders fall into two groups.
 * The binding calls forward device model, OS version, channel name and manufacturer, while the
 * onboarding and login calls forward OS version, latitude and longitude. The area and list lookups
 * take only an id or nothing and send no headers.
 */
package app.bjj.service

import com.app.feature.linking.api.LinkingServiceApi
import app.identity.model.AccountStatusResponse
import app.identity.model.AccountSummary
import app.identity.model.AuthRequest
import app.identity.model.AuthRequest2
import app.identity.model.AuthResultBody
import app.identity.model.BindingCheckResponse
import app.identity.model.CountryList
import app.identity.model.ContentContainer
import app.identity.model.DataBatch
import app.identity.model.DataListResponse
import app.identity.model.DataResponse
import app.identity.model.DeviceAuthInfo
import app.identity.model.DeviceInfo
import app.identity.model.DeviceInfoHeaders
import app.identity.model.DeviceLoginInfo
import app.identity.model.ErrorResponse
import app.ui.loanapplication.AuthRedirect
import app.identity.model.ForgetPasswordResponse
import app.identity.model.IdentificationDocument
import app.identity.model.IdentityData
import app.identity.model.ItemsResponse
import app.identity.model.LeadDevice
import app.identity.model.LeadLink
import app.identity.model.LeadLockRequest
import app.identity.model.LeadOnboardingRequest
import app.identity.model.LeadRequest
import app.identity.model.LeadSubmission
import app.identity.model.LeadSubmission2
import app.identity.model.LeadsUrl
import app.identity.model.OtpFlowState
import app.identity.model.OtpResendRequest
import app.identity.model.OtpSubmitRequest
import app.identity.model.PageAuthInfo
import app.identity.model.PartnerReferral
import app.identity.model.RegisterRequest
import app.identity.model.ReapplyInfo
import app.identity.model.RetryStatus
import app.identity.model.SelfieLeadSubmission
import app.identity.model.SubDistrictList
import app.identity.model.UserCheckingResponse
import app.identity.model.UserId
import app.identity.model.VerifyResult

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

import javax.inject.Inject

/**
 * Keeps no state beyond the client and the optional dispatcher, both fixed at construction, so the
 * methods can be called in any order and each call is independent of the others.
 */
class UserApiRepository @Inject constructor(
    private val bjjServiceClient: LinkingServiceApi,
    private val dispatcher: CoroutineDispatcher? = null,
) {

    // Falls back to the IO dispatcher when none was injected
    private val coroutineDispatcher get() = dispatcher ?: Dispatchers.IO

    /**
     * Passes the four device-identity fields by position in the order model, OS version, channel,
     * manufacturer, then the phone number. The client's parameter order must match, because a swap
     * between values of the same type would still compile.
     */
    suspend fun getBindingStatus(
        headers: DeviceInfoHeaders,
        phoneNumber: String
    ): Response<AccountStatusResponse> {
        // withContext suspends the caller, runs the block on the chosen dispatcher and returns the
        // block's value; any exception the client throws propagates out of this function
        // unchanged.
        return withContext(coroutineDispatcher) {
            bjjServiceClient.getBindingStatus(
                headers.deviceModel,
                headers.xOsVersion,
                headers.channelName,
                headers.deviceManufacturer,
                phoneNumber
            )
        }
    }

    /**
     * Sends no headers, and the id is passed straight through with no range or sign check, so
     * validating it is left to the client or the server.
     */
    suspend fun getCity(provinceId: Int): Response<DataResponse> {
        return withContext(coroutineDispatcher) {
            bjjServiceClient.getCity(provinceId)
        }
    }

    suspend fun getDistrict(cityId: Int): Response<ItemsResponse> {
        return withContext(coroutineDispatcher) {
            bjjServiceClient.getDistrict(cityId)
        }
    }

    /**
     * Takes no input and no headers; nothing is cached here, so every call makes a fresh request
     * through the client.
     */
    suspend fun getNationality(): Response<CountryList> {
        return withContext(coroutineDispatcher) {
            bjjServiceClient.getNationality()
        }
    }

    suspend fun getProvince(): Response<DataListResponse> {
        return withContext(coroutineDispatcher) {
            bjjServiceClient.getProvince()
        }
    }

    /**
     * Like getNationality, it takes no parameters and adds neither device nor location headers.
     */
    suspend fun getStatus(
    ): Response<ContentContainer> {
        return withContext(coroutineDispatcher) {
            bjjServiceClient.getStatus()
        }
    }

    /**
     * Forwards the id alone, with the same pass-through behaviour as getCity and getDistrict.
     */
    suspend fun getSubDistrict(
        districtId: Int
    ): Response<SubDistrictList> {
        return withContext(coroutineDispatcher) {
            bjjServiceClient.getSubDistrict(districtId)
        }
    }

    /**
     * Uses the same device-identity header order as getBindingStatus; only the client method and
     * the response type differ.
     */
    suspend fun getUserBindingBalanceInformation(
        headers: DeviceInfoHeaders,
        phoneNumber: String
    ): Response<AccountSummary> {
        return withContext(coroutineDispatcher) {
            bjjServiceClient.getUserBindingBalanceInformation(
                headers.deviceModel,
                headers.xOsVersion,
                headers.channelName,
                headers.deviceManufacturer,
                phoneNumber
            )
        }
    }

    /**
     * The phone number comes first in this signature but is forwarded last, after the four device
     * fields. Callers using positional arguments must follow this signature, not the order of
     * getBindingStatus.
     */
    suspend fun getUserCheckingBinding(
        phoneNumber: String,
        headers: DeviceInfoHeaders
    ): Response<BindingCheckResponse> {
        return withContext(coroutineDispatcher) {
            bjjServiceClient.getUserCheckingBinding(
                headers.deviceModel,
                headers.xOsVersion,
                headers.channelName,
                headers.deviceManufacturer,
                phoneNumber
            )
        }
    }

    /**
     * Takes a request body but no headers at all, and passes the IdentificationDocument to the
     * client as is.
     */
    suspend fun getUserDataAccess(
        data: IdentificationDocument
    ): Response<IdentityData> {
        return withContext(coroutineDispatcher) {
            bjjServiceClient.getUserDataAccess(data)
        }
    }

    /**
     * Forwards the OS version, latitude and longitude instead of the device-identity fields. The
     * request object goes first, followed by those three values in that fixed order.
     */
    suspend fun ocrConfirmation(
        request: LeadSubmission,
        headers: DeviceInfoHeaders
    ): Response<LeadOnboardingRequest> {
        return withContext(coroutineDispatcher) {
            bjjServiceClient.ocrConfirmation(
                request,
                headers.xOsVersion,
                headers.xLatitude,
                headers.xLongitude
            )
        }
    }

    /**
     * Uses the same location header set as ocrConfirmation, but with a LeadSubmission2 body and a
     * VerifyResult response.
     */
    suspend fun ocrUpload(
        request: LeadSubmission2,
        headers: DeviceInfoHeaders
    ): Response<VerifyResult> {
        return withContext(coroutineDispatcher) {
            bjjServiceClient.ocrUpload(
                request,
                headers.xOsVersion,
                headers.xLatitude,
                headers.xLongitude
            )
        }
    }

    /**
     * Sends the RegisterRequest with the location header set; the OtpFlowState result is returned
     * without being read here.
     */
    suspend fun postDedup(
        data: RegisterRequest,
        headers: DeviceInfoHeaders
    ): Response<OtpFlowState> {
        return withContext(coroutineDispatcher) {
            bjjServiceClient.postDedup(
                data,
                headers.xOsVersion,
                headers.xLatitude,
                headers.xLongitude
            )
        }
    }

    /**
     * postForgetPassword, postLogin, requestCreatePasswordUrl and requestTnc all take a LeadDevice
     * body and the same location headers. They differ only in the client endpoint and the response
     * type.
     */
    suspend fun postForgetPassword(
        request: LeadDevice,
        headers: DeviceInfoHeaders
    ): Response<ForgetPasswordResponse> {
        return withContext(coroutineDispatcher) {
            bjjServiceClient.postForgetPassword(
                request,
                headers.xOsVersion,
                headers.xLatitude,
                headers.xLongitude
            )
        }
    }

    suspend fun postLogin(
        request: LeadDevice,
        headers: DeviceInfoHeaders
    ): Response<LeadLink> {
        return withContext(coroutineDispatcher) {
            bjjServiceClient.postLogin(
                request,
                headers.xOsVersion,
                headers.xLatitude,
                headers.xLongitude
            )
        }
    }

    /**
     * Forwards to the client's requestVerifyOtp, so the repository name and the client name
     * differ; search for requestVerifyOtp when tracing this call.
     */
    suspend fun postOtpVerification(
        data: OtpSubmitRequest,
        headers: DeviceInfoHeaders
    ): Response<LeadLockRequest> {
        return withContext(coroutineDispatcher) {
            bjjServiceClient.requestVerifyOtp(
                data,
                headers.xOsVersion,
                headers.xLatitude,
                headers.xLongitude
            )
        }
    }

    /**
     * Sends the SelfieLeadSubmission with the OS version and coordinates and returns
     * AuthResultBody unread.
     */
    suspend fun postSelfie(
        request: SelfieLeadSubmission, headers: DeviceInfoHeaders
    ): Response<AuthResultBody> {
        return withContext(coroutineDispatcher) {
            bjjServiceClient.postSelfie(
                request,
                headers.xOsVersion,
                headers.xLatitude,
                headers.xLongitude
            )
        }
    }

    /**
     * Unlike the other methods that carry a body, this one sends the device-identity fields, and
     * the body goes last, after the manufacturer.
     */
    suspend fun registerAccountBinding(
        headers: DeviceInfoHeaders,
        data: AuthRequest2
    ): Response<UserId> {
        return withContext(coroutineDispatcher) {
            bjjServiceClient.registerAccountBinding(
                headers.deviceModel,
                headers.xOsVersion,
                headers.channelName,
                headers.deviceManufacturer,
                data
            )
        }
    }

    suspend fun requestCreatePasswordUrl(
        request: LeadDevice,
        headers: DeviceInfoHeaders
    ): Response<ErrorResponse> {
        return withContext(coroutineDispatcher) {
            bjjServiceClient.requestCreatePasswordUrl(
                request,
                headers.xOsVersion,
                headers.xLatitude, headers.xLongitude
            )
        }
    }

    /**
     * Takes a DeviceAuthInfo body and returns AuthRedirect, a type imported from
     * app.ui.loanapplication rather than from the identity model package.
     */
    suspend fun requestOtpLogin(
        request: DeviceAuthInfo,
        headers: DeviceInfoHeaders
    ): Response<AuthRedirect> {
        return withContext(coroutineDispatcher) {
            bjjServiceClient.requestOtpLogin(
                request,
                headers.xOsVersion,
                headers.xLatitude,
                headers.xLongitude
            )
        }
    }

    suspend fun requestTnc(
        request: LeadDevice,
        headers: DeviceInfoHeaders
    ): Response<LeadsUrl> {
        return withContext(coroutineDispatcher) {
            bjjServiceClient.requestTnc(
                request,
                headers.xOsVersion,
                headers.xLatitude,
                headers.xLongitude
            )
        }
    }

    /**
     * Sends a DeviceLoginInfo body with the location headers and returns UserCheckingResponse.
     */
    suspend fun requestUserChecking(
        request: DeviceLoginInfo,
        headers: DeviceInfoHeaders
    ): Response<UserCheckingResponse> {
        return withContext(coroutineDispatcher) {
            bjjServiceClient.requestUserChecking(
                request,
                headers.xOsVersion,
                headers.xLatitude,
                headers.xLongitude
            )
        }
    }

    /**
     * Calls the client's postWelcome; the repository exposes it under the name requestWelcome.
     */
    suspend fun requestWelcome(
        data: DeviceInfo,
        headers: DeviceInfoHeaders
    ): Response<AuthRequest> {
        return withContext(coroutineDispatcher) {
            bjjServiceClient.postWelcome(
                data,
                headers.xOsVersion,
                headers.xLatitude,
                headers.xLongitude
            )
        }
    }

    /**
     * Takes no parameters and no headers, unlike submitAdditionalInfo, which sends a LeadRequest
     * with the location headers.
     */
    suspend fun selectAdditionalInfo(
    ): Response<DataBatch> {
        return withContext(coroutineDispatcher) {
            bjjServiceClient.selectAdditionalInfo()

        }
    }

    suspend fun submitAdditionalInfo(
        request: LeadRequest,
        headers: DeviceInfoHeaders
    ): Response<PageAuthInfo> {
        return withContext(coroutineDispatcher) {
            bjjServiceClient.submitAdditionalInfo(
                request,
                headers.xOsVersion,
                headers.xLatitude,
                headers.xLongitude
            )
        }
    }

    /**
     * Sends a PartnerReferral with the location header set and returns ReapplyInfo as delivered by
     * the client.
     */
    suspend fun submitStatus(
        request: PartnerReferral,
        headers: DeviceInfoHeaders
    ): Response<ReapplyInfo> {
        return withContext(coroutineDispatcher) {
            bjjServiceClient.submitStatus(
                request,
                headers.xOsVersion,
                headers.xLatitude,
                headers.xLongitude
            )
        }
    }

    /**
     * Forwards to the client's resendOtp with an OtpResendRequest body and the location headers.
     * The repository name does not match the client method, so trace this call by resendOtp.
     */
    suspend fun postGeoRequest(
        request: OtpResendRequest,
        headers: DeviceInfoHeaders
    ): Response<RetryStatus> {
        return withContext(coroutineDispatcher) {
            bjjServiceClient.resendOtp(
                request,
                headers.xOsVersion,
                headers.xLatitude,
                headers.xLongitude
            )
        }
    }
}
