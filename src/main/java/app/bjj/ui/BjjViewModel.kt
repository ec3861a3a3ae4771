/*
 * Drives an onboarding and account-binding screen: a welcome request, an optional status lookup
 * that routes the user into one of several consent outcomes, a binding check, a balance fetch and
 * two analytics events. Each network method launches a coroutine in viewModelScope, builds device
 * headers from DeviceIdentity plus the caller's coordinates, calls UserApiRepository and posts a
 * one-shot Event to a private MutableLiveData that is exposed read-only. requestBjjWelcome hands
 * off to getUserConsent when a remote-config flag is on, and getUserConsent in turn hands off to
 * dispatchUserData. Failures mostly end up on the shared liveRequestError stream.
 */
package app.bjj.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.payloads.device.PhoneDeviceEvent
import app.identity.model.AccountSummary
import app.identity.model.DataPair
import app.identity.model.DeviceInfo
import app.identity.model.DeviceInfoHeaders
import app.identity.model.BindingCheckResponse
import app.bjj.service.UserApiRepository
import app.ui.loanapplication.ApplicationData
import app.di.core.cache.AuthCache
import app.di.data.model.RemoteConfigRepository
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import kotlinx.coroutines.launch
import app.strings.StringLookup
import javax.inject.Inject

/**
 * Coroutines started here pass exceptionHandler from BaseViewModel, which receives any exception
 * not caught inside the launched block.
 */
class BjjViewModel @Inject constructor(
    private val deviceInfo: DeviceIdentity,
    private val bjjService: UserApiRepository,
    private val apRemoteConfig: RemoteConfigRepository,
    private val cacheAuth: AuthCache,
    private val apLogAnalytic: DefaultAnalyticsPublisher
) : BaseViewModel() {

    /**
     * Read once when the view model is built, so later changes in AuthCache are not seen here; if
     * it is null, the toString calls below send the text "null".
     */
    val phoneNumber: String? = cacheAuth.getUserData()?.phoneNumber

    /**
     * Every stream is created lazily on first access and carries Event wrappers, so each value is
     * meant to be handled once per emission.
     */
    private val _liveRequestSuccess by lazy { MutableLiveData<Event<ApplicationData>>() }
    private val _liveRequestError by lazy { MutableLiveData<Event<String>>() }
    private val _liveRequestUserDataIsEmpty by lazy { MutableLiveData<Event<ApplicationData>>() }
    private val _liveUserConsentYes by lazy { MutableLiveData<Event<ApplicationData>>() }
    private val _liveUserConsentNo by lazy { MutableLiveData<Event<ApplicationData>>() }
    private val _liveUserConsentNotAvailable by lazy { MutableLiveData<Event<ApplicationData>>() }
    private val _liveSyncDataNotAvailable by lazy { MutableLiveData<Event<ApplicationData>>() }
    private val _liveShowButtonBinding by lazy { MutableLiveData<Event<Boolean>>() }
    private val _liveUserCheckingSuccess by lazy { MutableLiveData<Event<BindingCheckResponse>>() }
    private val _liveUserRegistNotCompleted by lazy { MutableLiveData<Event<Unit>>() }
    private val _liveLinkingRegistAlreadyCompleted by lazy { MutableLiveData<Event<Boolean>>() }
    private val _liveGetBindingBalanceSuccess by lazy { MutableLiveData<Event<AccountSummary>>() }


    val liveGetBindingBalanceSuccess: LiveData<Event<AccountSummary>>
        get() = _liveGetBindingBalanceSuccess


    val liveLinkingRegistAlreadyCompleted: LiveData<Event<Boolean>>
        get() = _liveLinkingRegistAlreadyCompleted

    val liveRequestError: LiveData<Event<String>>
        get() = _liveRequestError

    val liveRequestSuccess: LiveData<Event<ApplicationData>>
        get() = _liveRequestSuccess

    val liveRequestUserDataIsEmpty: LiveData<Event<ApplicationData>>
        get() = _liveRequestUserDataIsEmpty

    val liveShowButtonBinding: LiveData<Event<Boolean>>
        get() = _liveShowButtonBinding

    val liveSyncDataNotAvailable: LiveData<Event<ApplicationData>>
        get() = _liveSyncDataNotAvailable

    val liveUserCheckingSuccess: LiveData<Event<BindingCheckResponse>>
        get() = _liveUserCheckingSuccess

    val liveUserConsentNo: LiveData<Event<ApplicationData>>
        get() = _liveUserConsentNo

    val liveUserConsentNotAvailabe: LiveData<Event<ApplicationData>>
        get() = _liveUserConsentNotAvailable

    val liveUserConsentYes: LiveData<Event<ApplicationData>>
        get() = _liveUserConsentYes

    val liveUserRegistNotCompleted: LiveData<Event<Unit>>
        get() = _liveUserRegistNotCompleted

    /**
     * Emits only when linking is enabled; when it is off nothing is posted, so observers see no
     * value at all rather than false.
     */
    fun checkBindingRemoteConfig() {
        if (apRemoteConfig.bjj.linkingEnabled) {
            _liveShowButtonBinding.value = Event(true)
        }
    }

    fun getBindingBalanceInformation(latitude: String, longitude: String) {
        viewModelScope.launch(exceptionHandler) {
            try {
                // The manufacturer is the first piece of the model split by a looked-up separator;
                // if the separator does not occur, the whole model string is used.
                val deviceInfo = DeviceInfoHeaders(
                    xLatitude = latitude,
                    xLongitude = longitude,
                    xOsVersion = deviceInfo.osVersion,
                    deviceModel = deviceInfo.deviceModel,
                    channelName = StringLookup.lookup("34224"),
                    deviceManufacturer = deviceInfo.deviceModel.split(StringLookup.lookup("34225"))[0]
                )
                val response =
                    bjjService.getUserBindingBalanceInformation(
                        headers = deviceInfo,
                        phoneNumber = phoneNumber.toString()
                    )
                _liveGetBindingBalanceSuccess.value = Event(response.body())
            } catch (ex: Exception) {
                // Any exception from building the headers or from the call collapses into one
                // fixed looked-up message on the shared error stream.
                val message = StringLookup.lookup("34226")
                _liveRequestError.value = Event(message, message)
            }
        }
    }

    fun getUserConsent(authCode: String, state: String) {
        viewModelScope.launch(exceptionHandler) {
            // This block has no try, so a failed status call goes to exceptionHandler instead of
            // liveRequestError.
            val status = bjjService.getStatus()
            // Only the first content entry is read; a missing body, content list or field gives an
            // empty list.
            val registrationAdditionalData =
                status.body()?.content?.firstOrNull()?.registrationAdditionalData ?: emptyList()
            // Entries with a null or empty value are dropped, so three entries where one holds ""
            // become two pairs.
            val pair = registrationAdditionalData
                .filter { !it.dataValue.isNullOrEmpty() }
                .map { DataPair(it.dataKey, it.dataValue) }
            val isBiodataExist = status.body()?.content?.firstOrNull()?.userKycBiodataExist
            val isSyncDataAllowed = status.body()?.content?.firstOrNull()?.syncDataAllowed
            val data = status.body()?.content?.firstOrNull()?.userKycBiodataResponseDto
            val fifNumber = status.body()?.content?.firstOrNull()?.fifSalesId
            val applicationData =
                ApplicationData(
                    authCode = authCode,
                    state = state,
                    nikResponse = data,
                    details = pair,
                    fifSalesId = fifNumber
                )
            // The flags must be exactly true; null counts as not true. True and true go to
            // dispatchUserData, biodata true without sync goes to the sync-not-available stream,
            // and anything else goes to the user-data-empty stream.
            if (isBiodataExist == true) {
                if (isSyncDataAllowed == true) {
                    dispatchUserData(applicationData)
                } else {
                    _liveSyncDataNotAvailable.value = Event(applicationData)
                }
            } else {
                _liveRequestUserDataIsEmpty.value = Event(applicationData)
            }
        }
    }

    fun requestBjjWelcome(latitude: String, longitude: String) {
        viewModelScope.launch(exceptionHandler) {
            // The header carries only location and OS version here, while the body adds channel,
            // the platform manufacturer, model and OS.
            val deviceHeader = DeviceInfoHeaders(
                xLatitude = latitude, xLongitude = longitude,
                xOsVersion = deviceInfo.osVersion
            )
            val deviceInfo = DeviceInfo(
                channel = StringLookup.lookup("34533"),
                manufacture = android.os.Build.MANUFACTURER,
                model = deviceInfo.deviceModel,
                os = deviceInfo.osVersion
            )
            try {
                val response = bjjService.requestWelcome(deviceInfo, deviceHeader)
                val cms = response.body()
                // String templates turn a missing body or field into the text "null", so
                // ApplicationData always receives non-null strings.
                val authCode = "${cms?.authCode}"
                val state = "${cms?.state}"
                val pageName = "${cms?.pageName}"

                val dataUserAlreadyRegistered =
                    ApplicationData(
                        authCode = authCode,
                        state = state,
                        pageName = pageName
                    )

                // With onboarding enabled the consent route runs instead of posting success;
                // getUserConsent starts its own coroutine, so its failures are not caught by the
                // catch below.
                val isEnabled = apRemoteConfig.bjj.fifOnboardEnabled
                if (isEnabled) {
                    getUserConsent(authCode, state)
                } else {
                    _liveRequestSuccess.value = Event(dataUserAlreadyRegistered)
                }
            } catch (ex: Exception) {
                // Only failures of the welcome call and of building its inputs reach this branch.
                val message = StringLookup.lookup("34534")
                _liveRequestError.value = Event(message, message)
            }
        }
    }

    fun sendEventBjjLandingPageDaftarClicked() {
        // Read from the cache at call time, unlike the phoneNumber property; a missing user
        // becomes the text "null".
        val phoneNumber = "${cacheAuth.getUserData()?.phoneNumber}"
        apLogAnalytic.publish(
            PhoneDeviceEvent(
                StringLookup.lookup("34870"),
                phoneNumber,
                deviceInfo.deviceModel,
                deviceInfo.osVersion
            )
        )
    }

    /**
     * Same event shape as the click event, differing only in the looked-up event name.
     */
    fun sendEventBjjLandingPageOpened() {
        val phoneNumber = "${cacheAuth.getUserData()?.phoneNumber}"
        apLogAnalytic.publish(
            PhoneDeviceEvent(
                StringLookup.lookup("34871"),
                phoneNumber,
                deviceInfo.deviceModel,
                deviceInfo.osVersion
            )
        )
    }

    /**
     * Checks whether the phone number is already bound and reports success, an incomplete
     * registration, an already-completed link or a generic error.
     */
    fun userCheckingBinding(latitude: String, longitude: String) {
        viewModelScope.launch(exceptionHandler) {
            try {
                // Headers are built the same way as in getBindingBalanceInformation, with their
                // own looked-up channel and separator.
                val deviceInfo = DeviceInfoHeaders(
                    xLatitude = latitude,
                    xLongitude = longitude,
                    xOsVersion = deviceInfo.osVersion,
                    deviceModel = deviceInfo.deviceModel,
                    channelName = StringLookup.lookup("34601"),
                    deviceManufacturer = deviceInfo.deviceModel.split(StringLookup.lookup("34602"))[0]
                )

                val response =
                    bjjService.getUserCheckingBinding(
                        phoneNumber = phoneNumber.toString(),
                        headers = deviceInfo
                    )
                _liveUserCheckingSuccess.value = Event(response.body())
            } catch (ex: Exception) {
                // Exceptions are told apart only by exact message text; a message that matches
                // neither looked-up string, including a null message, falls through to the generic
                // error.
                if (ex.message == StringLookup.lookup("34603")) {
                    _liveUserRegistNotCompleted.value = Event(Unit)
                } else if (ex.message == StringLookup.lookup("34604")) {
                    _liveLinkingRegistAlreadyCompleted.value = Event(true)
                } else {
                    val message = StringLookup.lookup("34605")
                    _liveRequestError.value = Event(message, message)
                }
            }
        }
    }

    /**
     * Picks one of three consent streams for data that already passed the biodata and sync checks
     * in getUserConsent.
     */
    private fun dispatchUserData(dataUser: ApplicationData) {
        val dataUserDetails = dataUser.details

        // Null or empty details mean no consent information, so the not-available stream fires.
        if (dataUserDetails.isNullOrEmpty()) {
            _liveUserConsentNotAvailable.value = Event(dataUser)
        } else {
            // One matching key/value pair among the details sends the user to the "no" consent stream.
            val isConsentNeeded =
                dataUserDetails.any {
                    it.dataKey == StringLookup.lookup("34862") &&
                            it.dataValue == StringLookup.lookup("34863")
                }

            // If no pair matches, including when the details hold only other keys, the yes stream
            // fires.
            if (isConsentNeeded) {
                _liveUserConsentNo.value = Event(dataUser)
            } else {
                _liveUserConsentYes.value = Event(dataUser)
            }
        }
    }

}
