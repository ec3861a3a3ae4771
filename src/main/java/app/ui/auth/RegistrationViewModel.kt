/*
 * Checks a registration form's name, email and referral code on the device, then submits them
 * through the repository. Each check sends one Event through LiveData, carrying either a
 * FormValidationState or a Boolean. Submission runs in a coroutine whose exception handler sends
 * each API exception type to its own LiveData stream, so the UI can show the matching error. The
 * analytics methods publish payloads built from the device identity and the auth cache, and any
 * failure there goes to the base exceptionHandler.
 */
package app.ui.auth

import androidx.core.util.PatternsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.analytics.DefaultAnalyticsPublisher
import com.app.analytics.payload.onboarding.auth.FormSubmittedEventPayload
import app.event.payload.RetryPhoneEventPayload
import app.di.common.NameValidator
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.network.BadRequestApiException
import app.network.ConflictApiException
import app.network.ForbiddenApiException
import com.app.core.exception.InvalidCharacterApiException
import app.network.NotFoundApiException
import app.network.ResponseException
import app.di.data.network.model.ErrorResponse
import app.di.data.network.model.FieldError
import app.auth.model.AccountSetupRequest
import app.account.api.UserRenovationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.strings.StringDecoder

/**
 * A view model class for the registration workflow.
 *
 * It makes use of the data functionality using the Repositories and LD to be observed by the UI views.
 * Listener events from the UI views also call functionality from here
 *
 */
class RegistrationViewModel @Inject constructor(
    private val userRenovationService: UserRenovationRepository,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    private val cacheAuth: AuthCache,
    private val deviceInfo: DeviceIdentity
) : BaseViewModel() {

    companion object {
        /**
         * Used as the minimum name length in validateForm: "Al" meets it, while "A" fails.
         */
        const val MINIMUM_LENGTH = 2
    }

    // region form validation
    data class FormValidationState (
        val isNameNotEmpty: Boolean,
        val isNameInvalid: Boolean,
        val isEmailNotEmpty: Boolean,
        val isEmailValid: Boolean,
        val isFormValid: Boolean
    )
    // endregion

    // index of the email entry in the error response details
    var indexResponseEmail: Int = 0
        /**
         * Used only by the ResponseException branch to pick an entry from the error details. Only
         * this class can set it, and it starts at 0, so the first detail is taken.
         */
        private set

    // region our livedata
    private val _liveFormValidationState: MutableLiveData<Event<FormValidationState>>
            by lazy { MutableLiveData<Event<FormValidationState>>() }

    /**
     * Because of lazy, each of these MutableLiveData objects is created on its first access,
     * whether that is a read through its getter or a write.
     */
    private val _liveEmailAlreadyVerified: MutableLiveData<Event<FieldError>>
            by lazy { MutableLiveData<Event<FieldError>>() }

    private val _liveEmailDuplicate: MutableLiveData<Event<ErrorResponse>>
            by lazy { MutableLiveData<Event<ErrorResponse>>() }

    private val _livePinNull: MutableLiveData<Event<ErrorResponse>>
            by lazy { MutableLiveData<Event<ErrorResponse>>() }

    private val _liveReferralCode: MutableLiveData<Event<ErrorResponse>>
            by lazy { MutableLiveData<Event<ErrorResponse>>() }

    private val _liveValidateReferralCode: MutableLiveData<Event<Boolean>>
            by lazy { MutableLiveData<Event<Boolean>>() }

    private val _liveInvalidSize: MutableLiveData<Event<ErrorResponse>>
            by lazy { MutableLiveData<Event<ErrorResponse>>() }

    private val _liveInvalidCharacter: MutableLiveData<Event<ErrorResponse>>
            by lazy { MutableLiveData<Event<ErrorResponse>>() }

    // endregion

    val liveFormValidationState: LiveData<Event<FormValidationState>> get() = _liveFormValidationState
    val liveEmailAlreadyVerified: MutableLiveData<Event<FieldError>> get() = _liveEmailAlreadyVerified
    val livePinNull: LiveData<Event<ErrorResponse>> get() = _livePinNull
    val liveEmailDuplicate: LiveData<Event<ErrorResponse>> get() = _liveEmailDuplicate
    val liveReferralCode: LiveData<Event<ErrorResponse>> get() = _liveReferralCode
    val liveValidateReferralCode: LiveData<Event<Boolean>> get() = _liveValidateReferralCode
    val liveInvalidSize:  MutableLiveData<Event<ErrorResponse>> get() = _liveInvalidSize
    val liveInvalidCharacter: LiveData<Event<ErrorResponse>> get() = _liveInvalidCharacter

    // *********************************************************************************************
    // region App LOG API
    // *********************************************************************************************

    fun logAnalyticFormOpened() {
        viewModelScope.launch(exceptionHandler) {
            // Builds the payload from a decoded string, the device identity and the auth cache. A
            // failure while publishing goes to exceptionHandler.
            apLogAnalytic.publish(RetryPhoneEventPayload(StringDecoder.decode("48055"), deviceInfo, cacheAuth))
        }
    }

    fun logAnalyticFormSubmitted() {
        // Works like logAnalyticFormOpened, but with a payload built only from the device and auth
        // data.
        viewModelScope.launch(exceptionHandler) {
            apLogAnalytic.publish(FormSubmittedEventPayload(deviceInfo, cacheAuth))
        }
    }

    // endregion

    // *********************************************************************************************
    // region Validation API
    // *********************************************************************************************

    fun validateForm(name: String, email: String) {
        // A name made only of spaces, such as "   ", gives false here.
        val isNameNotEmpty = name.isNotEmpty() && name.isNotBlank()
        // True only when NameValidator.isNameInvalid returns false and the name has at least
        // MINIMUM_LENGTH characters, so true means the name passed.
        val isNameInvalid = !NameValidator.isNameInvalid(name) && name.length >= MINIMUM_LENGTH
        val isEmailNotEmpty = email.isNotEmpty()
        // matches() requires the whole string to fit the pattern, so an empty email also fails
        // this check.
        val isEmailValid = PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()

        // isFormValid is the AND of all four flags. For example, a valid email with the name "A"
        // still gives false, because the length check fails.
        _liveFormValidationState.value = Event(
            FormValidationState(
                isNameNotEmpty,
                isNameInvalid,
                isEmailNotEmpty,
                isEmailValid,
                isNameNotEmpty && isNameInvalid && isEmailNotEmpty && isEmailValid
            )
        )
    }

    fun validateReferral(referralCode: String) {
        // Only emptiness is checked, so any non-empty code, even " ", sends true.
        val isReferralValid = referralCode.isNotEmpty()
        _liveValidateReferralCode.value = Event(isReferralValid)
    }

    // endregion

    // *********************************************************************************************
    // region Communication API
    // *********************************************************************************************

    fun validateRegistration(
        inputName: String,
        inputEmail: String,
        inputReferralCode: String
    ) {
        // The when tests its branches from top to bottom and the first matching type wins.
        // ResponseException only catches throwables that none of the specific types above matched.
        val handler = CoroutineExceptionHandler { context, throwable ->
            when (throwable) {
                is BadRequestApiException -> {
                    // A bad request is reported on the invalid-size stream, carrying the response
                    // body.
                    _liveInvalidSize.value = Event(throwable.body)
                }
                is InvalidCharacterApiException -> {
                    _liveInvalidCharacter.value = Event(throwable.body)
                }
                is ForbiddenApiException -> {
                    _livePinNull.value = Event(throwable.body)
                }
                is NotFoundApiException -> {
                    _liveEmailDuplicate.value = Event(throwable.body)
                }
                is ConflictApiException -> {
                    _liveReferralCode.value = Event(throwable.body)
                }
                is ResponseException -> {
                    // Takes the detail at indexResponseEmail, which is null if the body, its
                    // details or that index is missing. The exception message goes into Event as a
                    // second argument.
                    _liveEmailAlreadyVerified.value = Event(throwable.body?.details?.getOrNull(indexResponseEmail), throwable.message)
                }
                else -> {
                    // Any other throwable falls back to the shared handler from BaseViewModel.
                    exceptionHandler.handleException(context, throwable)
                }
            }
        }

        // viewModelScope dispatches on the main thread, so the handler's .value writes run there,
        // and the call is cancelled when the ViewModel is cleared.
        viewModelScope.launch(handler) {
            val account = AccountSetupRequest(
                name = inputName,
                email = inputEmail,
                referralCode = inputReferralCode
            )

            // The consent id is read from cacheAuth and passed as a string with toString(). Any
            // exception thrown by this call reaches the handler above.
            userRenovationService.newRegisterService(
                cacheAuth.getRegistrationIdConsent().toString(),
                account
            )
        }
    }

    // endregion
}
