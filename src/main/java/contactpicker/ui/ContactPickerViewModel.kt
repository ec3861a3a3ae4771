/*
 * Turns contact-picker requests into one-shot LiveData events for the screen to observe. A
 * permission flag leads to either an open event or a denied event. A picked contact URI is
 * resolved into its phone numbers on viewModelScope, and the outcome becomes a selector, result or
 * error event. Each backing MutableLiveData is created lazily on first access and exposed only as
 * read-only LiveData.
 */
package contactpicker.ui

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.common.ContentResolverHelper
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.core.text2.PhoneNumberHelper
import kotlinx.coroutines.launch

open class ContactPickerViewModel(
    private val cacheAuth: AuthCache,
    private val contentResolverHelper: ContentResolverHelper,
    private val phoneNumberHelper: PhoneNumberHelper,
) : InquiryViewModel() {
    private val openPickerData by lazy { MutableLiveData<Event<Unit>>() }
    private val openPickerDeniedData by lazy { MutableLiveData<Event<Unit>>() }
    private val contactPickerResultData by lazy { MutableLiveData<Event<String>>() }
    private val contactPickerErrorData by lazy { MutableLiveData<Event<Unit>>() }
    private val phoneNumberSelectorData by lazy { MutableLiveData<Event<List<String>>>() }
    private val useMyNumberData by lazy { MutableLiveData<Event<String>>() }

    val liveContactPickerResult: LiveData<Event<String>>
        get() = contactPickerResultData

    val liveContactPickerResultError: LiveData<Event<Unit>>
        get() = contactPickerErrorData

    val liveRequestOpenContactPicker: LiveData<Event<Unit>>
        get() = openPickerData

    val liveRequestOpenContactPickerDenied: LiveData<Event<Unit>>
        get() = openPickerDeniedData

    val liveRequestPhoneNumberSelector: LiveData<Event<List<String>>>
        get() = phoneNumberSelectorData

    val liveUseMyNumber: LiveData<Event<String>>
        get() = useMyNumberData

    /**
     * The caller supplies the permission outcome; this method only routes it to exactly one of the
     * two events.
     */
    fun requestOpenContactPicker(isPermissionGranted: Boolean) {
        if (isPermissionGranted) {
            openPickerData.value = Event(Unit)
        } else {
            openPickerDeniedData.value = Event(Unit)
        }
    }

    fun requestUseMyNumber() {
        // Runs under exceptionHandler, so if reading the cached user data throws, the handler
        // deals with it and no event is posted.
        viewModelScope.launch(exceptionHandler) {
            useMyNumberData.value = Event(cacheAuth.userData!!.phoneNumber)
        }
    }

    fun loadPhoneNumbers(
        contentResolver: ContentResolver,
        contactUri: Uri?,
    ) {
        viewModelScope.launch(exceptionHandler) {
            // A null contactUri posts nothing at all, not even an error event.
            if (contactUri != null) {
                val phoneNumbers = contentResolverHelper
                    .getPhoneNumbersFromContactContractsResult(
                        contentResolver = contentResolver,
                        contactUri = contactUri,
                    )
                // Only one of this check and the failure check below can match, since a Result is
                // either success or failure. For example, three numbers post a selector with all
                // three, one number posts it as the result, and zero numbers post an error.
                if (phoneNumbers.isSuccess) {
                    val phoneNumbersRaw = phoneNumbers.getOrThrow()
                    // Several numbers on the contact: let the user choose one
                    if (phoneNumbersRaw.size > 1) {
                        phoneNumberSelectorData.value = Event(phoneNumbersRaw.toList())
                    } else if (phoneNumbersRaw.isEmpty()) {
                        contactPickerErrorData.value = Event(Unit)
                    } else {
                        // A single number on the contact is posted as the result.
                        contactPickerResultData.value = Event(phoneNumbersRaw.first())
                    }
                }
                // A failed lookup posts the same error event as a contact with no numbers.
                if (phoneNumbers.exceptionOrNull() != null) {
                    contactPickerErrorData.value = Event(Unit)
                }
            }
        }
    }
}
