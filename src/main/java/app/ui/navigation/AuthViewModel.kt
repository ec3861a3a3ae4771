/*
 * A three-step PIN change, tracked in one step value. Each move through moveTo also emits that
 * step's event. The fragment drives the calls in order: validateOldPin asks the server and moves
 * to NEW_PIN on success. validateNewPin moves to NEW_PIN_AGAIN, stepForward signals that the
 * repeat is complete, validateForm compares the two entries, and changePasswordAPI sends the
 * change. stepBackward walks the steps in reverse and, from the first step, asks to leave the
 * flow.
 */
package app.ui.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.R
import app.account.api.AuthRemoteSource
import app.analytics.DefaultAnalyticsPublisher
import app.auth.model.PinChangeRequest
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.di.core.cache.AuthCache
import com.app.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Changing the PIN from the profile, in three steps: the current PIN (checked with the server),
 * the new PIN, and the new PIN again; then the change itself.
 */
@HiltViewModel
class AuthViewModel @Inject constructor(
    private val authenticationNewApiService: AuthRemoteSource,
    private val cacheAuth: AuthCache,
    private val savedStateHandle: SavedStateHandle,
    private val deviceInfo: DeviceIdentity,
    private val logAnalytic: DefaultAnalyticsPublisher
) : BaseViewModel() {

    /**
     * The order of the flow; stepBackward relies on it to go back one step at a time.
     */
    enum class Step { OLD_PIN, NEW_PIN, NEW_PIN_AGAIN }

    data class FormError(val errorId: Int)

    val liveOldPasswordStep by lazy { MutableLiveData<Event<Unit>>() }
    val liveNewPasswordStep by lazy { MutableLiveData<Event<Unit>>() }
    val liveNewRePasswordStep by lazy { MutableLiveData<Event<Unit>>() }
    val liveValidationStep by lazy { MutableLiveData<Event<Unit>>() }
    val liveFormValidation by lazy { MutableLiveData<Event<Unit>>() }
    val liveFormValidationError by lazy { MutableLiveData<Event<FormError>>() }
    val liveBackToLoginPinFragment by lazy { MutableLiveData<Event<Unit>>() }
    val liveChangePassword by lazy { MutableLiveData<Event<Unit>>() }
    val livePinError by lazy { MutableLiveData<Event<Unit>>() }
    val liveNewPinError by lazy { MutableLiveData<Event<Int>>() }
    val liveUnsecurePin by lazy { MutableLiveData<Event<String>>() }
    val liveUnsecurePinConfirm by lazy { MutableLiveData<Event<String>>() }

    /**
     * Only moveTo changes this, so the step and the last emitted step event always agree.
     */
    var step = Step.OLD_PIN
        private set

    private fun moveTo(next: Step) {
        step = next
        when (next) {
            Step.OLD_PIN -> liveOldPasswordStep.value = Event(Unit)
            Step.NEW_PIN -> liveNewPasswordStep.value = Event(Unit)
            Step.NEW_PIN_AGAIN -> liveNewRePasswordStep.value = Event(Unit)
        }
    }

    /** A complete current PIN is checked with the server before the new one may be typed. */
    fun validateOldPin(pin: String) {
        // A partial entry, such as five digits, is ignored with no event until all six are typed.
        if (pin.length != PIN_LENGTH) return
        viewModelScope.launch(exceptionHandler) {
            val response = authenticationNewApiService.validateCustomerPin(pin)
            when {
                response.isSuccessful -> moveTo(Step.NEW_PIN)
                // An expired session goes to the shared invalid-token stream with the server's
                // message, not to the PIN error.
                response.code() == HttpURLConnection.HTTP_UNAUTHORIZED -> liveInvalidToken.value = Event(message = response.message())
                else -> livePinError.value = Event(Unit)
            }
        }
    }

    /** The new PIN must differ from the current one. */
    fun validateNewPin(oldPin: String, newPin: String) {
        if (newPin == oldPin) {
            liveNewPinError.value = Event(R.string.profile_changepin_error_pin_sama)
        } else {
            moveTo(Step.NEW_PIN_AGAIN)
        }
    }

    /**
     * This only signals that the repeat is complete; the match itself is checked by validateForm.
     */
    fun stepForward(newRePin: String) {
        if (newRePin.length == PIN_LENGTH) liveValidationStep.value = Event(Unit)
    }

    /**
     * From OLD_PIN there is no earlier step, so the screen is asked to go back to the PIN login
     * instead.
     */
    fun stepBackward() = when (step) {
        Step.OLD_PIN -> liveBackToLoginPinFragment.value = Event(Unit)
        Step.NEW_PIN -> moveTo(Step.OLD_PIN)
        Step.NEW_PIN_AGAIN -> moveTo(Step.NEW_PIN)
    }

    /** The repeated PIN must match the new one. */
    fun validateForm(newPin: String, newRePin: String) {
        if (newPin == newRePin) {
            liveFormValidation.value = Event(Unit)
        } else {
            liveFormValidationError.value = Event(FormError(R.string.register_wrong_pin))
        }
    }

    fun changePasswordAPI(oldPin: String, newPin: String) {
        viewModelScope.launch(exceptionHandler) {
            // The new PIN fills both the new and the confirmation fields, since validateForm has
            // already checked that they match.
            val response = authenticationNewApiService.changeCustomerPin(PinChangeRequest(oldPin, newPin, newPin))
            when {
                response.isSuccessful -> liveChangePassword.value = Event(Unit)
                response.code() == HttpURLConnection.HTTP_UNAUTHORIZED -> liveInvalidToken.value = Event(message = response.message())
                // A 422 reply carries the server's message about a PIN it rejects, shown through
                // liveUnsecurePin.
                response.code() == 422 -> liveUnsecurePin.value = Event(response.message())
                else -> livePinError.value = Event(Unit)
            }
        }
    }

    fun moveToStepOldPin() = moveTo(Step.OLD_PIN)

    fun moveToStepNewPin() = moveTo(Step.NEW_PIN)

    /**
     * Empty when no login credential is cached.
     */
    fun phoneNumber(): String = cacheAuth.getLoginCredential()?.account.orEmpty()

    private companion object {
        const val PIN_LENGTH = 6
    }
}
