/*
 * Asks the backend for the user's KYC status and turns the answer into one of several one-shot UI
 * events. onCheckUpgradeStatus launches a coroutine and matches the returned status against
 * decoded codes in a fixed order. It posts an Event on the matching private MutableLiveData, which
 * the screen observes through the read-only getters. Some branches also write the partner id or a
 * rejection reason to AuthCache. Network failures become a fallback event through a per-call
 * exception handler.
 */
package app.main.features.kyc.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.BaseViewModel
import app.account.api.BackendRepository
import app.client.features.identity.common.KycAnalyticsReporter
import app.di.common.DateTimeHelper
import app.di.core.cache.AuthCache
import app.core.event.Event
import app.network.NetworkException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.strings.StringDecoder

class KycUpgradeViewModel @Inject constructor(
    private val kycService: BackendRepository,
    private val dateTime: DateTimeHelper,
    private val cacheAuth: AuthCache,
    private val kycEventAnalyticsSender: KycAnalyticsReporter
) : BaseViewModel() {
    companion object {
        private val APPROVED = StringDecoder.decode("38206")
        private val DATA_FROM_PARTNER_NOT_SUBMITTED = StringDecoder.decode("38207")
        private val DOCUMENT_INCOMPLETE = StringDecoder.decode("38208")
        private val DUPLICATE_NIK = StringDecoder.decode("38209")
        private val REGISTERED_DATA_INCOMPLETE = StringDecoder.decode("38210")
        private val REJECTED = StringDecoder.decode("38211")
        private val RESUBMITTED = StringDecoder.decode("38212")
        private val SUBMITTED = StringDecoder.decode("38213")
        private val VERIFIED = StringDecoder.decode("38214")
    }
    /**
     * Each stream is created on first access and carries Event wrappers, so a value posted once is
     * meant to be handled once, not replayed after a configuration change.
     */
    private val _liveUpgradeIsInProgress: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }
    private val _liveUpgradeIsDelayed: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }
    private val _liveContinueUpgrade: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }
    private val _liveUpgradeIsRejected: MutableLiveData<Event<String?>> by lazy {
        MutableLiveData<Event<String?>>()
    }
    private val _liveAlreadyPreferred: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }
    private val _liveAutoPreferred: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }
    private val _liveAutoPreferredO2O: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }
    private val _liveAutoPreferredSelfie: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }
    private val _liveAutoPreferredDuplicateNik: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }
    /**
     * 86400 * 1000 is computed in Int as 86,400,000, which fits in Int before being widened to
     * Long.
     */
    private val oneDayInMillis: Long = 86400 * 1000

    val liveUpgradeIsInProgress: LiveData<Event<Unit>> get() = _liveUpgradeIsInProgress
    val liveUpgradeIsRejected: LiveData<Event<String?>> get() = _liveUpgradeIsRejected
    val liveContinueUpgrade: LiveData<Event<Unit>> get() = _liveContinueUpgrade
    val liveUpgradeIsDelayed: LiveData<Event<Unit>> get() = _liveUpgradeIsDelayed
    val liveAlreadyPreferred: LiveData<Event<Unit>> get() = _liveAlreadyPreferred
    val liveAutoPreferred: LiveData<Event<Unit>> get() = _liveAutoPreferred
    val liveAutoPreferredSelfie: LiveData<Event<Unit>> get() = _liveAutoPreferredSelfie
    val liveAutoPreferredO2O: LiveData<Event<Unit>> get() = _liveAutoPreferredO2O
    val liveAutoPreferredDuplicateNik: LiveData<Event<Unit>> get() = _liveAutoPreferredDuplicateNik

    private fun storeKycPartnerId(data: Long) {
        cacheAuth.storeKycPartnerId(data)
    }

    private fun storeRejectionReason(data: String) {
        cacheAuth.storeRejectionReason(data)
    }

    fun onCheckUpgradeStatus(
        isAutoPreferred: Boolean
    ) {
        // A NetworkException never surfaces as an error. With isAutoPreferred the auto-preferred
        // event is posted. Otherwise the user is sent on to continue the upgrade with a stored
        // reason. Every other exception goes to the base class handler.
        val handler = CoroutineExceptionHandler { context, exception ->
            if (exception is NetworkException) {
                if (isAutoPreferred) {
                    _liveAutoPreferred.value = Event(Unit)
                } else {
                    _liveContinueUpgrade.value = Event(Unit)
                    storeRejectionReason(StringDecoder.decode("37954"))
                }
            } else {
                exceptionHandler.handleException(context, exception)
            }
        }
        // viewModelScope runs on the main dispatcher, so setting .value directly is allowed, and
        // the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch(handler) {
            val resp = kycService.getKycStatus()
            // A null body throws NullPointerException, which is not a NetworkException and so
            // reaches exceptionHandler rather than the fallback events.
            val data = resp.body()!!
            // The first matching branch wins. The four status checks above the isAutoPreferred
            // branch therefore override the flag, while the flag pre-empts every check below it.
            when {
                data.status.equals(StringDecoder.decode("38062")) ->
                    _liveAlreadyPreferred.value = Event(Unit)

                data.status.equals(StringDecoder.decode("38063")) ||
                        data.status.equals(StringDecoder.decode("38064")) ||
                        data.status.equals(StringDecoder.decode("38065")) -> {
                    // A missing or unparseable date gives 0L, so the elapsed time equals the
                    // current epoch millis and always counts as delayed. Updated 30 hours ago:
                    // 108,000,000 > 86,400,000, delayed; updated 5 hours ago, in progress.
                    val updatedAt = dateTime.parseDateStringToDateWithoutTimezoneConversion(
                        data.updatedAt.orEmpty(), StringDecoder.decode("38072")
                    )?.time ?: 0L
                    // Delayed once more than a day has passed since the last update
                    if (System.currentTimeMillis() - updatedAt > oneDayInMillis)
                        _liveUpgradeIsDelayed.value = Event(Unit)
                    else _liveUpgradeIsInProgress.value = Event(Unit)
                }

                data.status.equals(StringDecoder.decode("38066")) -> {
                    _liveAutoPreferredSelfie.value = Event(Unit)
                    // The partner id is cached only when present, so a null leaves any earlier
                    // cached value untouched.
                    data.kycPartnerId?.let { storeKycPartnerId(it) }
                }

                data.status.equals(StringDecoder.decode("38067")) ->
                    _liveAutoPreferredDuplicateNik.value = Event(Unit)

                (isAutoPreferred) ->
                    _liveAutoPreferred.value = Event(Unit)

                // `!= false` treats a null consent as given; only an explicit false falls through
                // to the later branches.
                data.status.equals(StringDecoder.decode("38068")) && data.isAutoPreferredConsent != false -> {
                    _liveAutoPreferredO2O.value = Event(Unit)
                    data.kycPartnerId?.let { storeKycPartnerId(it) }
                }

                data.status.equals(StringDecoder.decode("38069")) ||
                        data.status.equals(StringDecoder.decode("38071")) -> {
                    // The UI receives the backend note, while the cache receives rejectedData
                    // joined with the default ", " separator. An empty list stores an empty
                    // string, and only a null list uses the fallback text.
                    _liveUpgradeIsRejected.value = Event(data.note)
                    storeRejectionReason(
                        data.rejectedData?.joinToString() ?: StringDecoder.decode("38070")
                    )
                }

                else -> {
                    _liveContinueUpgrade.value = Event(Unit)
                    storeRejectionReason(StringDecoder.decode("38070"))
                }
            }
        }
    }

    fun resetKycPhotoValidationCounter() {
        // Sets the cached photo validation counter back to zero.
        cacheAuth.saveKycPhotoValidationCounter(0)
    }

    fun sendAnalyticsKycStartedEvent() {
        // Sends the KYC analytics event under one fixed decoded key on every call.
        kycEventAnalyticsSender.sendAnalyticsKyc(StringDecoder.decode("38219"))
    }
}
