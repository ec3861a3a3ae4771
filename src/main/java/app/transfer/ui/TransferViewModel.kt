/*
 * Backs the transfer-destination screen: it checks a typed or contact-picked phone number,
 * verifies it through TransferRepository, loads recent transfer history and publishes analytics.
 * Each outcome is pushed as a one-shot Event into a private MutableLiveData, and the screen
 * observes it through a read-only LiveData getter. Network and contact lookups run in
 * viewModelScope under an exception handler, so failures turn into events or go to the shared
 * handler instead of crashing. The analytics helpers tag every event with the user's phone number,
 * which is read from AuthCache once, when the ViewModel is built.
 */
package app.transfer.ui

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.strings.StringDecoder
import com.app.BaseViewModel
import app.analytics.DefaultAnalyticsPublisher
import app.moengage.events.NamedPhoneEvent
import app.moengage.events.TransferDetailsEvent
import app.di.common.ContentResolverHelper
import app.di.core.cache.AuthCache
import app.core.event.Event
import app.di.core.data.cache.errors.CacheEvictException
import app.di.core.data.cache.errors.CacheTimeoutException
import app.core.text2.PhoneNumberHelper
import app.payment.factory.TransferRepository
import app.payment.transfer.model.TransferDetails
import app.payment.transfer.model.TransferMember
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class TransferViewModel @Inject constructor(
    private val transferMemberService: TransferRepository,
    private val contentResolverHelper: ContentResolverHelper,
    private val phoneNumberHelper: PhoneNumberHelper,
    private val apLogAnalytic: DefaultAnalyticsPublisher,
    cacheAuth: AuthCache,
) : BaseViewModel() {

    /**
     * Default item count for requestTransferHistory when the caller passes none.
     */
    val LAST_TRANSFER_HISTORY_PAGE_SIZE = 5
    /**
     * requestPhoneNumber requires the last segment of the destination input to start with this
     * prefix; it is decoded once per instance.
     */
    val PHONE_NUMBER_PREFFIX = StringDecoder.getDecodedStringCached("44482")

    /**
     * Because of lazy, each MutableLiveData is created on first access, whether an observer
     * subscribes first or an event is posted first.
     */
    private val invalidDestinationLive by lazy { MutableLiveData<Event<Unit>>() }
    private val cannotTransferToSelfLive by lazy { MutableLiveData<Event<Unit>>() }
    private val phoneNumberNotRegisterLive by lazy { MutableLiveData<Event<Unit>>() }
    private val emptyHistoryLive by lazy { MutableLiveData<Event<Unit>>() }
    private val historyLive by lazy { MutableLiveData<Event<List<TransferMember>>>() }
    private val contactPickerRequestLive by lazy { MutableLiveData<Event<Unit>>() }
    private val contactPickerDeniedLive by lazy { MutableLiveData<Event<Unit>>() }
    private val contactPickerResultLive by lazy { MutableLiveData<Event<String>>() }
    private val phoneNumberSelectorLive by lazy { MutableLiveData<Event<List<String>>>() }
    private val contactPickerErrorLive by lazy { MutableLiveData<Event<Unit>>() }
    private val continueButtonStateLive by lazy { MutableLiveData<Event<Boolean>>() }
    private val verifyTransferSuccessLive by lazy { MutableLiveData<Event<TransferDetails>>() }

    val liveInvalidDestination: LiveData<Event<Unit>> get() = invalidDestinationLive
    val liveCannotTransferToSelf: LiveData<Event<Unit>> get() = cannotTransferToSelfLive
    val livePhoneNumberNotRegister: LiveData<Event<Unit>> get() = phoneNumberNotRegisterLive
    val liveEmptyHistory: LiveData<Event<Unit>> get() = emptyHistoryLive
    val liveHistory: LiveData<Event<List<TransferMember>>> get() = historyLive
    val liveRequestOpenContactPicker: LiveData<Event<Unit>> get() = contactPickerRequestLive
    val liveRequestOpenContactPickerDenied: LiveData<Event<Unit>> get() = contactPickerDeniedLive
    val liveContactPickerResult: LiveData<Event<String>> get() = contactPickerResultLive
    val liveRequestPhoneNumberSelector: LiveData<Event<List<String>>> get() = phoneNumberSelectorLive
    val liveContactPickerResultError: LiveData<Event<Unit>> get() = contactPickerErrorLive
    val liveContinueButtonState: LiveData<Event<Boolean>> get() = continueButtonStateLive
    val liveVerifyTransferSuccess: LiveData<Event<TransferDetails>> get() = verifyTransferSuccessLive

    /**
     * Read only once here, so later changes to the cache are not seen; a null user makes the
     * analytics phone field the text "null", since toString is called on a nullable value.
     */
    private val userData = cacheAuth.getUserData()

    /**
     * The button is enabled only when there are more than four characters, so "12345" enables it
     * and "1234" disables it; every call posts a fresh event even if the state is unchanged.
     */
    fun onCheckButtonState(phoneNumber: String) {
        if (phoneNumber.length > 4) {
            continueButtonStateLive.value = Event(true)
        } else {
            continueButtonStateLive.value = Event(false)
        }
    }

    /**
     * Only a granted permission opens the picker and logs the click analytic; a denial posts its
     * own event and logs nothing.
     */
    fun requestOpenContactPicker(isPermissionGranted: Boolean) {
        if (isPermissionGranted) {
            contactPickerRequestLive.value = Event(Unit)
            sendContactPickerClickedAnalytic()
        } else {
            contactPickerDeniedLive.value = Event(Unit)
        }
    }

    fun requestPhoneNumber(phoneNumber: String) {
        // Splits on a decoded separator and keeps the trimmed last piece; input without the
        // separator is used whole, trimmed.
        val lastPart = phoneNumber.split(StringDecoder.getDecodedStringCached("44486")).last().trim()
        // Input that fails the prefix check never reaches the network.
        if (!lastPart.startsWith(PHONE_NUMBER_PREFFIX)) {
            invalidDestinationLive.value = Event(Unit)
        } else {
            // Known verification failures go to their own events; anything else falls back to the shared handler
            val handler = CoroutineExceptionHandler { context, exception ->
                when (exception) {
                    is SocketTimeoutException -> exceptionHandler.handleException(context, exception)
                    is CacheEvictException -> {
                        cannotTransferToSelfLive.value = Event(Unit)
                    }
                    is CacheTimeoutException -> {
                        phoneNumberNotRegisterLive.value = Event(Unit)
                    }
                    else -> exceptionHandler.handleException(context, exception)
                }
            }
            viewModelScope.launch(handler) {
                // Only the cleaned last segment is sent, not the raw input.
                val verified = transferMemberService.verifyPhoneNumber(phoneNumber = lastPart)
                // Amount starts at 0.0, and the plain and masked number and name are copied from
                // the response body; a null body throws here and reaches the handler's else
                // branch.
                val details = TransferDetails(
                    amount = 0.0,
                    destinationNumber = verified.body()!!.phoneNumber,
                    destinationName = verified.body()!!.name,
                    notes = StringDecoder.getDecodedStringCached("44303"),
                    maskingDestinationNumber = verified.body()!!.maskPhoneNumber,
                    maskingDestinationName = verified.body()!!.maskName
                )
                verifyTransferSuccessLive.value = Event(details)
            }
        }
    }

    fun requestTransferHistory(itemPerPage: Int = LAST_TRANSFER_HISTORY_PAGE_SIZE) {
        viewModelScope.launch(exceptionHandler) {
            val response = transferMemberService.requestLastTransferHistory(itemPerPage = itemPerPage)
            // A null body throws into exceptionHandler; null or empty content becomes the
            // empty-history event instead of an empty list.
            val content = response.body()!!.content
            if (content.isNullOrEmpty()) {
                emptyHistoryLive.value = Event(Unit)
            } else {
                // Each server recipient is mapped to a TransferMember, keeping the server's order.
                val transferMember: List<TransferMember> = content.map { recipient ->
                    TransferMember.from(source = recipient)
                }
                historyLive.value = Event(transferMember)
            }
        }
    }

    /**
     * This helper and the others below it publish a NamedPhoneEvent with a fixed decoded event
     * name through publishAnalytic.
     */
    fun sendContactPickerClickedAnalytic() {
        publishAnalytic(StringDecoder.getDecodedStringCached("44487"))
    }

    fun sendInputNumberAnalytics() {
        publishAnalytic(StringDecoder.getDecodedStringCached("44488"))
    }

    fun sendPhoneNumberNotFoundAnalytic() {
        publishAnalytic(StringDecoder.getDecodedStringCached("44489"))
    }

    fun sendPhoneNumberNotRegisteredAnalytic() {
        publishAnalytic(StringDecoder.getDecodedStringCached("44490"))
    }

    fun sendSelfTransferAnalytics() {
        publishAnalytic(StringDecoder.getDecodedStringCached("44491"))
    }

    fun sendTransactionListClickedAnalytic(
        destinationName: String,
        phoneNumberDestination: String,
    ) {
        // Unlike the named helpers, this event also carries the chosen recipient's name and
        // number.
        apLogAnalytic.publish(
            TransferDetailsEvent(
                userData?.phoneNumber.toString(),
                destinationName,
                phoneNumberDestination
            )
        )
    }

    fun sendVerifyAnalytics() {
        publishAnalytic(StringDecoder.getDecodedStringCached("44494"))
    }

    fun loadContactPhoneNumber(
        contentResolver: ContentResolver,
        uri: Uri?,
    ) {
        viewModelScope.launch(exceptionHandler) {
            // A null uri, such as a cancelled pick, ends the coroutine without posting any event.
            uri?.let {
                val result = contentResolverHelper.getPhoneNumbersFromContactContractsResult(
                    contentResolver, it
                )
                result.onSuccess { phoneNumber ->
                    when {
                        // With several numbers, each is normalized by
                        // cleanPhoneNumberAndUseLeadingZero before the selector opens; a single
                        // number is posted as returned, and an empty list makes first() throw into
                        // exceptionHandler.
                        phoneNumber.size > 1 -> {
                            phoneNumberSelectorLive.value = Event(phoneNumber.map {
                                phoneNumberHelper.cleanPhoneNumberAndUseLeadingZero(it)
                            })
                        }
                        else -> contactPickerResultLive.value = Event(phoneNumber.first())
                    }
                }
                // A failed lookup result posts the error event; a successful result never reaches
                // this branch.
                if (result.exceptionOrNull() != null) {
                    contactPickerErrorLive.value = Event(Unit)
                }
            }
        }
    }

    /**
     * Pairs the event name with the cached user's phone number, which is "null" when no user data
     * was cached.
     */
    private fun publishAnalytic(event: String) {
        apLogAnalytic.publish(
            NamedPhoneEvent(
                event, userData?.phoneNumber.toString()
            )
        )
    }
}
