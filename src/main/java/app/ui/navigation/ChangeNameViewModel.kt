/*
 * Drives a change-name screen: it checks the cached user's KYC state to decide whether editing is
 * blocked, validates a typed name against the cached name, and sends the trimmed name to the
 * profile update endpoint. Each outcome has its own LiveData stream, and every value on those
 * streams is wrapped in Event. Each operation reads the user from AuthCache and throws if it is
 * absent. Failures go to the inherited exceptionHandler, except API errors during an update, which
 * are reported as invalid-character errors. After a successful update, the cache is rewritten
 * before the form is revalidated.
 */
package app.ui.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.account.api.UserRenovationRepository
import app.analytics.DefaultAnalyticsPublisher
import app.auth.model.KycStatus
import app.auth.model.UserProfile3
import app.di.common.NameValidator
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.network.ApiException2
import app.di.data.network.model.ErrorResponse
import app.event.payload.RetryPhoneEventPayload
import app.strings.StringLookup
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ui.linkedaccounts.model.ProfileViewData

class ChangeNameViewModel @Inject constructor(
    private val deviceInfo: DeviceIdentity,
    private val cacheAuth: AuthCache,
    private val userRenovationService: UserRenovationRepository,
    private val logAnalytic: DefaultAnalyticsPublisher
) : BaseViewModel() {
    private val _liveViewData by lazy { MutableLiveData<Event<ProfileViewData>>() }
    private val _liveFormValidationState: MutableLiveData<Event<FormValidationState>> by lazy { MutableLiveData() }
    private val _liveOnUpdateUserNameSuccess by lazy { MutableLiveData<Event<Unit>>() }
    private val _liveChangeNameNotAllowedKycApproved by lazy { MutableLiveData<Event<Unit>>() }
    private val _liveChangeNameNotAllowedKycUpgrading by lazy { MutableLiveData<Event<Unit>>() }
    private val _liveInvalidCharacter by lazy { MutableLiveData<Event<ErrorResponse>>() }

    val liveChangeNameNotAllowedKycApproved: LiveData<Event<Unit>> get() = _liveChangeNameNotAllowedKycApproved
    val liveChangeNameNotAllowedKycUpgrading: LiveData<Event<Unit>> get() = _liveChangeNameNotAllowedKycUpgrading
    val liveFormValidationState: LiveData<Event<FormValidationState>> get() = _liveFormValidationState
    val liveInvalidCharacter: LiveData<Event<ErrorResponse>> get() = _liveInvalidCharacter
    val liveOnUpdateUserNameSuccess: LiveData<Event<Unit>> get() = _liveOnUpdateUserNameSuccess
    val liveViewData: LiveData<Event<ProfileViewData>> get() = _liveViewData

    /**
     * An APPROVED status, or a tier equal to the string returned by StringLookup, blocks editing
     * outright. SUBMITTED, RESUBMITTED or VERIFIED instead report an upgrade in progress. In both
     * cases the profile view data is still published afterwards, so observers receive the block
     * signal and the data.
     */
    fun checkKycStatus() {
        viewModelScope.launch(exceptionHandler) {
            val userData = cacheAuth.getUserData()!!
            if (userData.statusKyc == KycStatus.APPROVED || userData.tier == StringLookup.getDecodedStringCached("50315")) {
                _liveChangeNameNotAllowedKycApproved.value = Event(Unit)
            } else if (userData.statusKyc == KycStatus.SUBMITTED
                || userData.statusKyc == KycStatus.RESUBMITTED
                || userData.statusKyc == KycStatus.VERIFIED
            ) {
                _liveChangeNameNotAllowedKycUpgrading.value = Event(Unit)
            }
            _liveViewData.value = Event(ProfileViewData.from(userData))
        }
    }

    fun logAnalyticMoEngage(name: String) {
        viewModelScope.launch(exceptionHandler) {
            logAnalytic.publish(
                RetryPhoneEventPayload(
                    name,
                    deviceInfo,
                    cacheAuth
                )
            )
        }
    }

    fun requestUpdateUserName(input: String) {
        // API errors are reported as invalid characters; anything else goes to the default handler
        val cakExceptionHandler = CoroutineExceptionHandler { ctx, throwable ->
            when (throwable) {
                is ApiException2 -> _liveInvalidCharacter.value = Event(throwable.body)
                else -> exceptionHandler.handleException(ctx, throwable)
            }
        }

        viewModelScope.launch(cakExceptionHandler) {
            val name = input.trim()
            val userData = cacheAuth.getUserData()!!
            // A null body throws NullPointerException, which is not ApiException2 and so reaches
            // the default handler. The cache stores the name returned by the server, not the local
            // input.
            val response = userRenovationService.updateProfile(UserProfile3(name)).body()!!
            cacheAuth.saveUserData(userData.copy(name = response.name))
            // Validation runs after the save, so isNameChanged compares against the new cached
            // name. For example, if the server returns "Ana" for input "Ana ", the form comes back
            // with isNameChanged false and isFormValid false.
            validateForm(input)
            _liveOnUpdateUserNameSuccess.value = Event(Unit)
        }
    }

    fun validateForm(input: String) {
        viewModelScope.launch(exceptionHandler) {
            val columbusInputResult = input.trim()
            val userData = cacheAuth.getUserData()!!
            val isNameNotEmpty = columbusInputResult.isNotBlank()
            // The comparison ignores case, so "ana" against a cached "Ana" counts as unchanged. A
            // null cached name throws here.
            val isNameChanged = columbusInputResult.compareTo(userData.name!!, true) != 0
            // Unlike the two checks above, this one receives the untrimmed input.
            val isNameOnlyAlphabetical = !NameValidator.isNameInvalid(input)
            _liveFormValidationState.value = Event(
                FormValidationState(
                    isNameChanged,
                    isNameNotEmpty,
                    isNameOnlyAlphabetical,
                    isNameChanged && isNameNotEmpty && isNameOnlyAlphabetical
                )
            )
        }
    }

    /**
     * isFormValid is true only when all three other flags are true.
     */
    data class FormValidationState(
        val isNameChanged: Boolean,
        val isNameNotEmpty: Boolean,
        val isNameOnlyAlphabetical: Boolean,
        val isFormValid: Boolean
    )
}
