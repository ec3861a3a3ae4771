package w816f886e.h1d91113c.f6cc69217.ui.otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.error.ErrorResponse
import app.api.model.Event
import app.api.model.JsonUtils
import auth.otp.model.OtpErrorMapper
import auth.otp.model.OtpErrorMapper.OtpErrorType
import auth.otp.model.OtpSession as OtpReference
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import client.mobile.core.mechanism.OtpMechanism
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import unnamed.ApiException
import unnamed.ApiHolder
import unnamed.BaseViewModel
import unnamed.PreferenceStore
import unnamed.RequestException
import w816f886e.h1d91113c.f6cc69217.ui.otp2.OtpSession

/**
 * The OTP screen's work: verifies the typed code at the session's verify path and asks for a new
 * code at its resend path. A wrong or expired code, and a refused session, each get their own
 * LiveData; every other failure goes to the base view model's handler.
 */
class OtpViewModel(
    private val jsonUtils: JsonUtils = JsonUtils(),
    private val authenticationService: ApiHolder,
    private val cacheAuth: PreferenceStore,
) : BaseViewModel() {

    /** The verify path's answer, handed to the session's listener. */
    val liveOtpVerified by lazy { MutableLiveData<Event<Any>>() }

    /** A new code was sent; its reference replaces the session's. */
    val liveOtpResent by lazy { MutableLiveData<Event<Long>>() }

    /** The server refused the code as wrong: the message to show under the input. */
    val liveOtpInvalid by lazy { MutableLiveData<Event<String>>() }

    /** The code expired or the requests are locked: a new code must be asked for. */
    val liveOtpExpired by lazy { MutableLiveData<Event<String>>() }

    val liveUnauthorized by lazy { MutableLiveData<Event<Unit>>() }

    private var submitted = false

    private fun handler(onRefused: (ErrorResponse) -> Unit) = CoroutineExceptionHandler { context, exception ->
        when (exception) {
            is ApiException -> onRefused(exception.error)
            is RequestException -> liveUnauthorized.postValue(Event())
            else -> exceptionHandler.handleException(context, exception)
        }
    }

    /** Sends [otp] once per code: a second call for the same typed code is ignored until [reset]. */
    fun verifyOtp(session: OtpSession, otp: String) {
        if (submitted) return
        submitted = true
        viewModelScope.launch(handler { error ->
            submitted = false
            if (OtpErrorMapper.getOtpError(error) == OtpErrorType.OTP_EXPIRED) liveOtpExpired.postValue(Event(error.message.orEmpty()))
            else liveOtpInvalid.postValue(Event(error.message.orEmpty()))
        }) {
            val body = LinkedHashMap<String, Any>()
            session.requestVerify.data?.let { data -> toMap(data)?.let { body.putAll(it) } }
            if (session.isPhoneNumber) body[PHONE_NUMBER] = session.phoneNumber
            body[session.keyJsonOtpValue] = otp
            val response = authenticationService.doPostRequest("${session.urlPathVerify}/${session.otpId}", body)
            liveOtpVerified.value = Event(content = response.body() ?: Unit)
        }
    }

    /** Asks for a new code by [mechanism]; the session's resend request keeps that mechanism. */
    fun resendOtp(session: OtpSession, mechanism: OtpMechanism) {
        session.mechanism = mechanism
        val request = session.requestResend.data
        request.mechanism = mechanism
        viewModelScope.launch(handler { error -> liveOtpExpired.postValue(Event(error.message.orEmpty())) }) {
            val response = authenticationService.doPostRequest(session.urlPathResend, request)
            @Suppress("UNCHECKED_CAST")
            val reference = (response.body() as? Map<String, Any>)?.let { jsonUtils.toData<OtpReference>(it) }
            reference?.let { session.setOtpId(it.referenceNumber) }
            liveOtpResent.value = Event(content = session.otpId)
        }
    }

    /** Forgets the last submission, so the next typed code is sent. */
    fun reset() {
        submitted = false
    }

    /** [data] as the JSON object it serializes to. */
    @Suppress("UNCHECKED_CAST")
    private fun toMap(data: Any): Map<String, Any>? =
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<Any>(data.javaClass).toJsonValue(data) as? Map<String, Any>

    companion object {
        private const val PHONE_NUMBER = "phoneNumber"
    }
}
