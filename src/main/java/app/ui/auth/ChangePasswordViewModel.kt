/*
 * Drives a two-step PIN entry. A full first entry is sent to the server for a check, and success
 * moves the flow to the retype step; a full retype then raises the validation event. validateForm
 * compares the two entries, and changePasswordAPI submits the new PIN with the OTP reference.
 * pinFlowType is the only step state. updatePinFlow both changes it and emits on pinFlowEvents, so
 * observers see every transition. stepForward ignores entries shorter or longer than PIN_LENGTH.
 */
package app.ui.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.api.AuthRemoteSource
import app.analytics.DefaultAnalyticsPublisher
import app.auth.model.PinRequest2
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.event.payload.RetryPhoneEventPayload
import app.strings.StringLookup
import com.app.BaseViewModel
import com.app.analytics.payload.onboarding.auth.FormSubmittedEventPayload
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * New PIN after a forgotten one (ChangePinFragment): the new PIN is checked by the server, retyped, compared,
 * then sent with the reference number of the verified OTP.
 */
class ChangePasswordViewModel @Inject constructor(
    private val deviceInfo: DeviceIdentity,
    private val cacheAuth: AuthCache,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val savedStateHandle: SavedStateHandle,
    val authRemoteSource: AuthRemoteSource,
) : BaseViewModel() {

    /**
     * stepForward and stepBackward test only for RetypePin, so PinFromEmail follows the same path
     * as NewPin.
     */
    enum class PinFlowType { NewPin, RetypePin, PinFromEmail }

    class PinFlowEvent(val type: PinFlowType)

    class NavigationEvent

    /**
     * Starts at NewPin; code outside this class can change it only through updatePinFlow.
     */
    var pinFlowType: PinFlowType = PinFlowType.NewPin
        private set

    /** The step the keypad types into. */
    val currentStep: PinFlowType get() = pinFlowType

    val pinFlowEvents = PinResultLiveDataFactory()
    val pinErrorMessage = MutableLiveData<Event<String?>>()
    val apiErrorMessage = MutableLiveData<Event<String?>>()
    /**
     * Also exposed read-only as liveChangePassword; changePasswordAPI posts true here on success.
     */
    val passwordChangedResult = MutableLiveData<Event<Boolean>>()

    val liveChangePassword: LiveData<Event<Boolean>> get() = passwordChangedResult
    val liveNewPasswordStep = PinStateLiveDataFactory()
    val liveNewRePasswordStep = PinStatusLiveDataFactory()
    val liveValidationStep = RetryLiveDataFactory()
    val liveBackToLoginPinFragment = DestinationLiveDataFactory()
    val liveFormValidation = MutableLiveData<Event<Boolean>>()
    val liveFormValidationError = MutableLiveData<Event<Boolean>>()
    val liveUnsecurePin = MutableLiveData<Event<String>>()
    val liveBiometricButtonHidden = MutableLiveData<Event<Boolean>>()

    fun hideBiometricButton() {
        liveBiometricButtonHidden.value = Event(false)
    }

    fun updatePinFlow(type: PinFlowType) {
        pinFlowType = type
        pinFlowEvents.value = Event(PinFlowEvent(type))
    }

    /** A full first entry is checked by the server before the retype step; a full retype goes to validation. */
    fun stepForward(pin: String) {
        when (pinFlowType) {
            // Only an entry of exactly PIN_LENGTH moves on, so a five-digit retype does nothing.
            // The validation event carries RetypePin.
            PinFlowType.RetypePin -> if (pin.length == PIN_LENGTH) liveValidationStep.value = Event(PinFlowEvent(pinFlowType))
            else -> if (pin.length == PIN_LENGTH) viewModelScope.launch(PinErrorHandler(CoroutineExceptionHandler.Key, this)) {
                val response = authRemoteSource.changePin(PinRequest2(pin))
                if (response.isSuccessful) {
                    // updatePinFlow runs before the retype event, so observers of
                    // liveNewRePasswordStep see RetypePin both in the event and in currentStep.
                    updatePinFlow(PinFlowType.RetypePin)
                    liveNewRePasswordStep.value = Event(PinFlowEvent(pinFlowType))
                } else {
                    // The raw error body text becomes the message, or empty text when the server
                    // sends none; the step stays on the first entry.
                    liveUnsecurePin.value = Event(response.errorBody()?.string().orEmpty())
                }
            }
        }
    }

    /** Back from the retype step to a new first entry; back from the first entry leaves the screen. */
    fun stepBackward() {
        if (pinFlowType == PinFlowType.RetypePin) {
            // The step changes before the event is posted, as in stepForward, so observers read
            // NewPin.
            updatePinFlow(PinFlowType.NewPin)
            liveNewPasswordStep.value = Event(PinFlowEvent(pinFlowType))
        } else {
            liveBackToLoginPinFragment.value = Event(NavigationEvent())
        }
    }

    fun validateForm(newPin: String, reNewPin: String) {
        // Both conditions must hold. "123456" twice passes; "12345" twice, or "123456" with
        // "123457", posts the error event.
        if (newPin.length == PIN_LENGTH && newPin == reNewPin) liveFormValidation.value = Event(true)
        else liveFormValidationError.value = Event(true)
    }

    fun changePasswordAPI(referenceNumber: String, newPin: String) {
        viewModelScope.launch(ApiErrorHandler(CoroutineExceptionHandler.Key, this)) {
            // The success branch reads only the status, not the response body.
            val response = authRemoteSource.changePasswordForgotPin(app.auth.model.PinLoginRequest(referenceNumber, newPin))
            // A refusal posts the error body text on the inherited liveError.
            if (response.isSuccessful) passwordChangedResult.value = Event(true)
            else liveError.value = Event(message = response.errorBody()?.string().orEmpty())
        }
    }

    /**
     * Goes through stepForward, so the length check and the server check apply exactly as for
     * keypad entry.
     */
    fun submitForm(pin: String) = stepForward(pin)

    fun logAnalyticFormOpened() {
        // Published inside a coroutine with the shared handler, so a throwing publish reaches
        // exceptionHandler and not the caller.
        viewModelScope.launch(exceptionHandler) {
            apLogAnalytic.publish(RetryPhoneEventPayload(StringLookup.getDecodedStringCached("48370"), deviceInfo, cacheAuth))
        }
    }

    fun logAnalyticFormSubmitted() {
        viewModelScope.launch(exceptionHandler) {
            apLogAnalytic.publish(FormSubmittedEventPayload(deviceInfo, cacheAuth))
        }
    }

    companion object {
        /**
         * Every length check in this class compares against this exact value.
         */
        const val PIN_LENGTH = 6
    }
}
