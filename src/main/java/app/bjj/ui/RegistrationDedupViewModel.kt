/*
 * Backs a registration screen that checks form input, submits a deduplication request and sends
 * the user onward based on the server's reply. Each outcome is posted as a one-shot Event on its
 * own private MutableLiveData, which is created lazily and read through a getter, so the screen
 * observes results instead of receiving return values. submitDedup builds a RegisterRequest with
 * device headers and caches any refId. It then flags an OTP lock, chains into loginRequest, or
 * posts success, and it matches thrown errors against looked-up codes. getStatus hands the first
 * status entry to navigateBasedOnStatus, which picks one of four navigation streams, and three
 * methods publish analytics events with the cached phone number and device details.
 */
package app.bjj.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payloads.device.SourcePhoneEvent
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.di.data.network.model.ErrorResponse
import app.identity.model.ConsentRequest
import app.identity.model.DeviceInfoHeaders
import app.identity.model.LeadDevice
import app.identity.model.LeadLink
import app.identity.model.LeadType
import app.identity.model.OtpFlowState
import app.identity.model.RegisterRequest
import app.bjj.service.UserApiRepository
import app.ui.loanapplication.ReapplyStatus
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.strings.StringLookup

/**
 * deviceInfo supplies the model and OS version for every request and analytics event, while
 * cacheAuth both supplies the phone number for analytics and stores the refId returned by
 * submitDedup.
 */
class RegistrationDedupViewModel @Inject constructor(
    private val deviceInfo: DeviceIdentity,
    private val bjjService: UserApiRepository,
    private val cacheAuth: AuthCache,
    private val apLogAnalytic: DefaultAnalyticsPublisher
) : BaseViewModel() {

    /**
     * Each stream is allocated only on first access through lazy; values are assigned with .value,
     * which LiveData only accepts on the main thread, and viewModelScope launches there.
     */
    private val phoneNumberDuplicateData by lazy { MutableLiveData<Event<ErrorResponse>>() }
    private val emailDuplicateData by lazy { MutableLiveData<Event<Boolean>>() }
    private val formValidationData by lazy { MutableLiveData<Event<FormValidationState>>() }
    private val buttonEnableData by lazy { MutableLiveData<Event<Boolean>>() }
    private val requestSuccessData by lazy { MutableLiveData<Event<OtpFlowState>>() }
    private val requestErrorData by lazy { MutableLiveData<Event<String>>() }
    private val otpLockedData by lazy { MutableLiveData<Event<OtpFlowState>>() }
    private val emailValidData by lazy { MutableLiveData<Event<Boolean>>() }
    private val emailEmptyData by lazy { MutableLiveData<Event<Boolean>>() }

    private val promoCodeInvalidData by lazy { MutableLiveData<Event<Boolean>>() }
    private val emailFormatInvalidData by lazy { MutableLiveData<Event<Boolean>>() }
    private val requestUrlLoginData by lazy { MutableLiveData<Event<LeadLink>>() }
    private val phoneNumberAlreadyExistData by lazy { MutableLiveData<Event<Boolean>>() }
    private val pendingPageNavData by lazy { MutableLiveData<Event<ReapplyStatus>>() }

    private val registerPageNavData by lazy { MutableLiveData<Event<ReapplyStatus>>() }
    private val successPageNavData by lazy { MutableLiveData<Event<ReapplyStatus>>() }
    private val dlgSheetNavData by lazy { MutableLiveData<Event<ReapplyStatus>>() }

    /**
     * Short-circuit order matters: isEmailValid runs, and so posts to emailValidData, only when
     * both fields are non-blank; the checkbox is tested last.
     */
    fun checkIsButtonEnable(email: String, phoneNumber: String, checked: Boolean) {
        if (email.isNotBlank() && phoneNumber.isNotBlank()
            && isEmailValid(email) && checked
        ) {
            buttonEnableData.value = Event(true)
        } else {
            // This uses isEmpty rather than isBlank, so an email of only spaces disables the
            // button without posting the empty event, while "" posts both the empty event and
            // false.
            if (email.isEmpty()) emailEmptyData.value = Event(true)
            buttonEnableData.value = Event(false)
        }
    }

    /**
     * Built only by validateForm; isFormValid is true exactly when both other flags are true.
     */
    data class FormValidationState(
        val isPhoneNumberNotEmpty: Boolean,
        val isEmailNotEmpty: Boolean,
        val isFormValid: Boolean
    )

    val liveEmailDuplicate: LiveData<Event<Boolean>> get() = emailDuplicateData
    /**
     * This getter and the other untyped ones have an inferred type of MutableLiveData, unlike the
     * getters that declare LiveData.
     */
    val liveEmailEmpty get() = emailEmptyData

    val liveEmailFormatInvalid get() = emailFormatInvalidData
    val liveFormValidationState: LiveData<Event<FormValidationState>> get() = formValidationData
    val liveIsEmailValid get() = emailValidData
    val liveNavigateToDlgSheet: LiveData<Event<ReapplyStatus>> get() = dlgSheetNavData
    val liveNavigateToPendingPage: LiveData<Event<ReapplyStatus>> get() = pendingPageNavData
    val liveNavigateToRegisterPage: LiveData<Event<ReapplyStatus>> get() = registerPageNavData
    val liveNavigateToSuccessPage: LiveData<Event<ReapplyStatus>> get() = successPageNavData
    val liveOtpLocked: LiveData<Event<OtpFlowState>> get() = otpLockedData
    val livePhoneNumberAlreadyExist: LiveData<Event<Boolean>> get() = phoneNumberAlreadyExistData

    val livePhoneNumberDuplicate: LiveData<Event<ErrorResponse>> get() = phoneNumberDuplicateData
    val livePromoCodeInvalid get() = promoCodeInvalidData
    val liveRequestError: LiveData<Event<String>> get() = requestErrorData
    val liveRequestSuccess: LiveData<Event<OtpFlowState>> get() = requestSuccessData
    val liveRequestUrlLogin: LiveData<Event<LeadLink>> get() = requestUrlLoginData

    // Loads the registration status and navigates according to the first entry
    fun getStatus() {
        this@RegistrationDedupViewModel.viewModelScope.launch(exceptionHandler) {
            val response = bjjService.getStatus()
            // The body may be null and firstOrNull returns null on an empty list, so every field
            // below falls back; for an empty list, status and date both take the looked-up
            // fallback text and eligibleToRetry is false.
            val registrationList = response.body()?.content
            val latestRegistration = registrationList?.firstOrNull()
            // An unsuccessful response posts nothing, so no navigation happens.
            if (response.isSuccessful) {
                val reapplyDate = latestRegistration?.reapplyDateFormatted ?: StringLookup.lookup("31508")
                val status = latestRegistration?.status ?: StringLookup.lookup("31508")
                val eligibleToRetry = latestRegistration?.eligibleForRetry ?: false
                navigateBasedOnStatus(status, reapplyDate, eligibleToRetry)
            }
        }
    }

    val isButtonEnable: LiveData<Event<Boolean>> get() = buttonEnableData

    /**
     * The pattern is compiled on every call, and matches() requires the whole string to fit, not
     * just a substring; the result is also posted, so any caller using this as a check notifies
     * observers too.
     */
    fun isEmailValid(email: String): Boolean {
        val isMatched = Pattern.compile(StringLookup.lookup("32376"))
            .matcher(email).matches()
        emailValidData.value = Event(isMatched)
        return isMatched
    }

    /**
     * Builds a LOGIN lead from the leadsId and authCode of the OTP reply and posts the body of a
     * successful response; submitDedup calls this from inside its own coroutine, and this method
     * launches a separate one.
     */
    fun loginRequest(response: OtpFlowState, longitude: String, latitude: String) {
        viewModelScope.launch(exceptionHandler) {
            val headers = DeviceInfoHeaders(latitude, longitude, deviceInfo.osVersion)

            val lead = LeadDevice(
                channel = StringLookup.lookup("31614"),
                manufacture = android.os.Build.MANUFACTURER,
                model = deviceInfo.deviceModel,
                os = deviceInfo.osVersion,
                leadsId = response.leadsId,
                authCode = response.authCode,
                type = LeadType.LOGIN
            )
            val response = bjjService.postLogin(lead, headers)
            // A null or unsuccessful response leaves requestUrlLoginData untouched.
            if (response != null && response.isSuccessful) {
                requestUrlLoginData.value = Event(response.body())
            }
        }
    }

    fun navigateBasedOnStatus(
        status: String,
        reapplyDateFormatted: String,
        eligibleToRetry: Boolean
    ) {
        // Branches are tested top to bottom and the first match wins; for example, a status equal
        // to the second key with eligibleToRetry true skips that branch, matches neither the
        // second nor the third condition, and goes to the register page.
        when {
            status == StringLookup.lookup("32382") -> {
                val isReadyToReapply =
                    ReapplyStatus(status, reapplyDateFormatted, eligibleToRetry)
                // Each branch carries the same ReapplyStatus and differs only in which navigation
                // stream receives it.
                viewModelScope.launch(exceptionHandler) {
                    pendingPageNavData.value = Event(isReadyToReapply)
                }
            }

            status == StringLookup.lookup("32383") && !eligibleToRetry -> {
                val isReadyToReapply =
                    ReapplyStatus(status, reapplyDateFormatted, eligibleToRetry)
                viewModelScope.launch(exceptionHandler) {
                    dlgSheetNavData.value = Event(isReadyToReapply)
                }
            }

            status == StringLookup.lookup("32384") -> {
                val isReadyToReapply =
                    ReapplyStatus(status, reapplyDateFormatted, eligibleToRetry)
                viewModelScope.launch(exceptionHandler) {
                    successPageNavData.value = Event(isReadyToReapply)
                }
            }

            else -> {
                val isReadyToReapply =
                    ReapplyStatus(status, reapplyDateFormatted, eligibleToRetry)
                viewModelScope.launch(exceptionHandler) {
                    registerPageNavData.value = Event(isReadyToReapply)
                }
            }
        }
    }

    /**
     * The phone number is built with a string template, so a null user or a null number becomes
     * the text "null" in the event.
     */
    fun sendEventBjjRegistrationDedupLanjutkanClicked(source: String) {
        apLogAnalytic.publish(
            SourcePhoneEvent(
                eventName = StringLookup.lookup("32386"),
                phoneNumber = "${cacheAuth.getUserData()?.phoneNumber}",
                source = source,
                deviceModel = deviceInfo.deviceModel,
                osVersion = deviceInfo.osVersion
            )
        )
    }

    /**
     * Same payload as the click event apart from the looked-up event name.
     */
    fun sendEventBjjRegistrationDedupOpened(source: String) {
        apLogAnalytic.publish(
            SourcePhoneEvent(
                eventName = StringLookup.lookup("32388"),
                phoneNumber = "${cacheAuth.getUserData()?.phoneNumber}",
                source = source,
                deviceModel = deviceInfo.deviceModel,
                osVersion = deviceInfo.osVersion
            )
        )
    }

    /**
     * Same payload again, with its own looked-up event name.
     */
    fun sendEventBjjRegistrationDedupRejectedWarningOpened(source: String) {
        apLogAnalytic.publish(
            SourcePhoneEvent(
                eventName = StringLookup.lookup("32390"),
                phoneNumber = "${cacheAuth.getUserData()?.phoneNumber}",
                source = source,
                deviceModel = deviceInfo.deviceModel,
                osVersion = deviceInfo.osVersion
            )
        )
    }

    fun submitDedup(
        email: String,
        phoneNumber: String,
        promoCode: String,
        authCode: String,
        state: String,
        longitude: String,
        latitude: String,
        additionalDataConsent: ConsentRequest
    ) {
        viewModelScope.launch {
            val headers = DeviceInfoHeaders(latitude, longitude, deviceInfo.osVersion)

            // The channel key here differs from the one loginRequest uses for its LeadDevice.
            val register = RegisterRequest(
                email = email,
                phoneNumber = phoneNumber,
                promoCode = promoCode,
                channel = StringLookup.lookup("32070"),
                manufacture = android.os.Build.MANUFACTURER,
                model = deviceInfo.deviceModel,
                os = deviceInfo.osVersion,
                authCode = authCode,
                state = state,
                additionalData = additionalDataConsent
            )

            // Exceptions from postDedup or from reading its body land in the catch, where the
            // exception message selects the error stream.
            try {
                val response = bjjService.postDedup(register, headers)
                val otpResponse = response.body()

                // The refId is stored before branching, so it is cached in all three outcomes,
                // including a lock.
                otpResponse?.refId?.let {
                    cacheAuth.saveRefId(it)
                }
                when {
                    // Lock is checked first, so a locked reply never triggers a login even when
                    // its pageName matches the login page key.
                    otpResponse?.lock == true -> otpLockedData.value = Event(otpResponse)

                    // The returned page asks for a login, so continue with the login request
                    otpResponse?.pageName == StringLookup.lookup("32071") -> loginRequest(
                        otpResponse,
                        longitude,
                        latitude
                    )

                    else -> requestSuccessData.value = Event(response.body())
                }
            } catch (e: Exception) {
                // The error message carries the server's error code
                when (val message = e.message) {
                    // Matching compares the whole message string; two separate keys both map to
                    // the email format stream, and any unmatched message goes to the generic
                    // request error stream.
                    StringLookup.lookup("32072") -> phoneNumberAlreadyExistData.value = Event(true)
                    StringLookup.lookup("32073") -> emailDuplicateData.value = Event(true)
                    StringLookup.lookup("32074") -> promoCodeInvalidData.value = Event(true)
                    StringLookup.lookup("32075"),
                    StringLookup.lookup("32076") -> emailFormatInvalidData.value = Event(true)

                    else -> requestErrorData.value = Event(message)
                }
            }
        }
    }

    /**
     * Unlike checkIsButtonEnable, this uses isNotEmpty, so whitespace counts as filled; for
     * example, phone "08" and email "" yield (true, false, false).
     */
    fun validateForm(phoneNumber: String, email: String) {
        val isPhoneNumberNotEmpty = phoneNumber.isNotEmpty()
        val isEmailNotEmpty = email.isNotEmpty()
        val isFormValid = isPhoneNumberNotEmpty && isEmailNotEmpty
        formValidationData.value =
            Event(FormValidationState(isPhoneNumberNotEmpty, isEmailNotEmpty, isFormValid))
    }
}
