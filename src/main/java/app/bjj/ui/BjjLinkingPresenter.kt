/*
 * Verifies the OTP the partner sent and asks the partner for the pages that follow it, and
 * publishes each outcome as a one-shot Event on its own LiveData. submitOtp routes the answer to
 * one of four outcomes: mismatch, generic error, lock with a wait time, or the next page.
 * resendOtp registers the contact again, caches the new refId in AuthCache, then reports either a
 * lock or a countdown. requestCreatePasswordUrl and forgetPasswordRequest share the leadDevice and
 * headers builders and report only when the response has a body.
 */
package app.bjj.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.DefaultAnalyticsPublisher
import app.bjj.service.UserApiRepository
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.identity.model.DeviceInfoHeaders
import app.identity.model.ErrorResponse
import app.identity.model.ForgetPasswordResponse
import app.identity.model.LeadDevice
import app.identity.model.LeadLockRequest
import app.identity.model.LeadType
import app.identity.model.RegisterRequest
import app.identity.model.OtpSubmitRequest
import app.network.AlertException
import app.network.GeneralApiException
import app.network.OtpExpiredException
import app.strings.StringLookup
import com.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The partner bank's OTP step: the code the partner sent is verified; the answer names the next page
 * of the registration, or locks the entry for a wait time. A refused code is reported as not matching.
 */
class BjjLinkingPresenter @Inject constructor(
    private val bjjService: UserApiRepository,
    private val deviceInfo: DeviceIdentity,
    private val cacheAuth: AuthCache,
    private val apLogAnalytic: DefaultAnalyticsPublisher
) : BaseViewModel() {

    /**
     * Fed only by requestCreatePasswordUrl, with the response body as it came.
     */
    private val verifyOtpSuccess by lazy { MutableLiveData<Event<ErrorResponse>>() }
    val liveVerifyOtpSuccess: LiveData<Event<ErrorResponse>> get() = verifyOtpSuccess

    /**
     * Fed by three paths in submitOtp: a non-successful response, a GeneralApiException and an
     * AlertException; the message may be null.
     */
    private val otpNotMatch by lazy { MutableLiveData<Event<String?>>() }
    val liveOtpNotMatch: LiveData<Event<String?>> get() = otpNotMatch

    /**
     * Carries the message of an OtpExpiredException from submitOtp.
     */
    private val otpExpired by lazy { MutableLiveData<Event<String?>>() }
    val liveOtpExpired: LiveData<Event<String?>> get() = otpExpired

    /**
     * Carries a wait time from two sources: submitOtp passes body.waitTime, and resendOtp passes
     * waitTime or 0 when it is absent.
     */
    private val otpSubmitLocked by lazy { MutableLiveData<Event<Int>>() }
    val liveOtpSubmitLocked: LiveData<Event<Int>> get() = otpSubmitLocked

    /**
     * The resend countdown from resendOtp, or 0 when the answer has none.
     */
    private val waitTimeOtp by lazy { MutableLiveData<Event<Int>>() }
    val liveWaitTimeOtp: LiveData<Event<Int>> get() = waitTimeOtp

    /**
     * Fed only by forgetPasswordRequest.
     */
    private val requestUrlForgetPassword by lazy { MutableLiveData<Event<ForgetPasswordResponse>>() }
    val liveRequestUrlForgetPassword: LiveData<Event<ForgetPasswordResponse>> get() = requestUrlForgetPassword

    /**
     * The whole verification body, but only when it is present and not locked.
     */
    private val specificPage by lazy { MutableLiveData<Event<LeadLockRequest>>() }
    val liveSpecificPage: LiveData<Event<LeadLockRequest>> get() = specificPage

    /**
     * Callers pass longitude first, while DeviceInfoHeaders receives latitude first; the OS
     * version comes from DeviceIdentity.
     */
    private fun headers(longitude: String, latitude: String) = DeviceInfoHeaders(latitude, longitude, deviceInfo.osVersion)

    /**
     * Device description shared by the create-password and forget-password requests; it always
     * uses LeadType.LOGIN and a cached looked-up first field.
     */
    private fun leadDevice(leadsId: Int, authCode: String?) = LeadDevice(
        StringLookup.getDecodedStringCached("32168"),
        android.os.Build.MANUFACTURER,
        deviceInfo.deviceModel,
        deviceInfo.osVersion,
        leadsId,
        authCode,
        LeadType.LOGIN
    )

    /**
     * Runs without exceptionHandler, so every failure is caught inline and mapped to one of this
     * presenter's own events.
     */
    fun submitOtp(
        otp: String,
        authCode: String,
        state: String,
        refId: String,
        longitude: String,
        latitude: String,
        leadsId: Int,
        newUser: Boolean
    ) {
        viewModelScope.launch {
            // The first catch clause that matches wins, so an expired OTP is handled before the
            // general API and alert cases, and the last clause gets only what none of the others
            // matched.
            try {
                val request = OtpSubmitRequest(
                    leadsId, otp, refId, authCode,
                    StringLookup.getDecodedStringCached("32210"),
                    android.os.Build.MANUFACTURER,
                    deviceInfo.deviceModel,
                    deviceInfo.osVersion,
                    state,
                    newUser
                )
                val response = bjjService.postOtpVerification(request, headers(longitude, latitude))
                val body = response.body()
                when {
                    // A client that hands refusals back as responses: the code was not the one sent.
                    !response.isSuccessful -> otpNotMatch.value = Event(response.message())
                    // A successful response without a body is a generic error, not a mismatch.
                    body == null -> liveError.value = Event(Unit)
                    // For a locked answer only the wait time is passed on. For example, lock with
                    // waitTime 30 emits Event(30) and nothing on specificPage.
                    body.lock -> otpSubmitLocked.value = Event(body.waitTime)
                    else -> specificPage.value = Event(body)
                }
            } catch (e: OtpExpiredException) {
                otpExpired.value = Event(e.message)
            } catch (e: GeneralApiException) {
                // The partner refuses a code that is not the one it sent.
                otpNotMatch.value = Event(e.message)
            } catch (e: AlertException) {
                // The error interceptor's form of the partner's OTP_NOT_MATCH.
                otpNotMatch.value = Event(e.message)
            } catch (e: Exception) {
                // Any other failure, such as a network error, goes to the base class's shared
                // error LiveData.
                liveError.value = Event(Unit)
            }
        }
    }

    /**
     * Unlike submitOtp, failures here go to the base exceptionHandler, and none of this
     * presenter's OTP events fire for them.
     */
    fun resendOtp(
        phoneNumber: String,
        email: String,
        state: String,
        authCode: String,
        longitude: String,
        latitude: String
    ) {
        // A new code is asked for as the first one was: the lead's contact is registered again.
        viewModelScope.launch(exceptionHandler) {
            // The nulls are fields that this resend does not send again.
            val request = RegisterRequest(
                email, phoneNumber, null,
                StringLookup.getDecodedStringCached("32210"),
                android.os.Build.MANUFACTURER,
                deviceInfo.deviceModel,
                deviceInfo.osVersion,
                authCode, state, null
            )
            // A missing body emits nothing. The refId is cached before the lock check, so it is
            // saved even when the lead is locked.
            bjjService.postDedup(request, headers(longitude, latitude)).body()?.let { flow ->
                cacheAuth.saveRefId(flow.refId)
                // lock is nullable and only true counts as locked, so null is treated as unlocked
                // and reports the countdown.
                if (flow.lock == true) otpSubmitLocked.value = Event(flow.waitTime ?: 0)
                else waitTimeOtp.value = Event(flow.countdown ?: 0)
            }
        }
    }

    /**
     * Emits only when the body is non-null; a null body leaves the observer without any event.
     */
    fun requestCreatePasswordUrl(authCode: String?, leadsId: Int, longitude: String, latitude: String) {
        viewModelScope.launch(exceptionHandler) {
            val response = bjjService.requestCreatePasswordUrl(leadDevice(leadsId, authCode), headers(longitude, latitude))
            response.body()?.let { verifyOtpSuccess.value = Event(it) }
        }
    }

    /**
     * Like requestCreatePasswordUrl, a null body emits nothing.
     */
    fun forgetPasswordRequest(leadsId: Int, authCode: String, longitude: String, latitude: String) {
        viewModelScope.launch(exceptionHandler) {
            val response = bjjService.postForgetPassword(leadDevice(leadsId, authCode), headers(longitude, latitude))
            response.body()?.let { requestUrlForgetPassword.value = Event(it) }
        }
    }

    // The OTP screen's own events carry no name in this build; nothing is published for them.
    fun sendEventBjjRegistrationOtpOpened(source: String) = Unit

    /**
     * Same no-op as the opened event: the click is accepted and dropped.
     */
    fun sendEventBjjRegistrationOtpResendClicked(source: String) = Unit
}
