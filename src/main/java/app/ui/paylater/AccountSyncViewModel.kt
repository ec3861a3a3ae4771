package app.ui.paylater

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.core.features.paylater.util.ErrorType
import app.core.text2.PhoneNumberHelper
import app.di.core.cache.AuthCache
import app.loan.model.AdsInfo
import app.network.GeneralApiException
import app.paylater.biller.PaylaterRepository
import app.paylater.landing.model.PhoneNumberRequest
import com.app.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Links an account the user already holds at the PayLater partner: an OTP is requested for this device,
 * and the OTP typed (with the device's location) completes the link.
 */
class AccountSyncViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val cacheAuth: AuthCache,
    private val paylaterService: PaylaterRepository,
    private val phoneNumberHelper: PhoneNumberHelper,
    private val deviceInfo: DeviceIdentity
) : BaseViewModel() {

    val liveViewData by lazy(SyncResultLiveDataFactory)
    val liveContinueSyncAccount by lazy { MutableLiveData<Event<Unit>>() }
    val liveContinueSyncAccountNotAllowed by lazy { MutableLiveData<Event<String>>() }
    val liveOtpRequestSuccess by lazy { MutableLiveData<Event<Int>>() }
    val liveOtpRequestError by lazy(ErrorLiveDataFactory)
    val liveOtpRetryRequestSuccess by lazy { MutableLiveData<Event<Unit>>() }
    val liveOtpRetryRequestError by lazy { MutableLiveData<Event<String>>() }
    val liveSyncSuccess by lazy { MutableLiveData<Event<Unit>>() }
    val liveSyncError by lazy { MutableLiveData<Event<Unit>>() }
    val liveSyncOtpError by lazy { MutableLiveData<Event<Unit>>() }
    val liveSyncOtpAttemptError by lazy { MutableLiveData<Event<String>>() }

    /** How many OTPs were requested in this flow; the OTP sheet offers a resend while it is under its limit. */
    private var otpRequestCount = 0

    /** The reference of the OTP last sent, which the submitted OTP is checked against. */
    private var otpReference: String? = null

    /** A refused OTP (the wallet client raises the server's refusal) may be typed again; any other failure ends the sync. */
    private val syncExceptionHandler = CoroutineExceptionHandler { _, exception ->
        if (exception is GeneralApiException) liveSyncOtpError.postValue(Event(message = exception.message))
        else liveSyncError.postValue(Event(Unit))
    }

    fun loadInitialData() {
        val phone = cacheAuth.userData?.phoneNumber ?: return
        liveViewData.value = Event(PhoneNumberRequest(phoneNumberHelper.cleanPhoneNumberAndUseLeadingZero(phone)))
    }

    fun requestSyncAccount() {
        liveContinueSyncAccount.value = Event(Unit)
    }

    fun requestUserOtp() {
        viewModelScope.launch(exceptionHandler) {
            val response = paylaterService.requestOtpSyncUser(AdsInfo(deviceInfo.id))
            val reference = response.body()?.otpId
            when {
                response.isSuccessful && reference != null -> {
                    otpReference = reference
                    otpRequestCount++
                    liveOtpRequestSuccess.value = Event(otpRequestCount)
                }
                response.code() == TOO_MANY_REQUESTS -> liveContinueSyncAccountNotAllowed.value = Event(message = "")
                else -> liveOtpRequestError.value = Event(ErrorType.DEFAULT_ERROR)
            }
        }
    }

    fun requestRetryUserOtp() {
        viewModelScope.launch(exceptionHandler) {
            val response = paylaterService.requestOtpSyncUser(AdsInfo(deviceInfo.id))
            val reference = response.body()?.otpId
            if (response.isSuccessful && reference != null) {
                otpReference = reference
                otpRequestCount++
                liveOtpRetryRequestSuccess.value = Event(Unit)
            } else {
                liveOtpRetryRequestError.value = Event(response.message())
            }
        }
    }

    fun requestSubmitSyncAccount(otp: String, latitude: String, longitude: String) {
        viewModelScope.launch(syncExceptionHandler) {
            SyncAccountCoroutine(otp, this@AccountSyncViewModel, latitude, longitude).execute()
        }
    }

    /** The OTP sheet found the OTP wrong too many times: the flow ends. */
    fun requestOtpAttemptExceeded() {
        liveSyncOtpAttemptError.value = Event(otpRequestCount.toString())
    }

    fun getAccount(): DeviceIdentity = deviceInfo

    fun getRepository(): PaylaterRepository = paylaterService

    fun getToken(): String = otpReference.orEmpty()

    fun getSyncResultLiveData(): MutableLiveData<Event<Unit>> = liveSyncSuccess

    private companion object {
        const val TOO_MANY_REQUESTS = 429
    }
}
