package app.ui.biller.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.core.text2.PhoneNumberHelper
import app.di.common.ContentResolverHelper
import app.di.core.cache.AuthCache
import app.di.data.model.ProviderType
import app.di.data.model.RemoteConfigRepository
import app.transaction.repository.TransactionRepository
import app.wallet.feature.biller.data.ProductCategory
import com.app.common.error.PhoneLookupException
import contactpicker.ui.ContactPickerViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The prepaid (airtime and data) form: the typed number is cleaned, and once its prefix names an operator that
 * operator is handed on (once per operator) for its products to be listed; a prefix of no operator is refused.
 */
@HiltViewModel
class PrePaidViewModel @Inject constructor(
    cacheAuth: AuthCache,
    contentResolverHelper: ContentResolverHelper,
    private val apRemoteConfig: RemoteConfigRepository,
    private val phoneNumberHelper: PhoneNumberHelper,
    private val productService: TransactionRepository,
) : ContactPickerViewModel(cacheAuth, contentResolverHelper, phoneNumberHelper) {

    /** The page chosen last; kept while the view model lives. */
    var productActive: ProductCategory? = null

    private var provider: ProviderType? = null
    private val cleanNumber by lazy(StringLiveDataFactory)
    private val phoneNumber by lazy(StringLiveDataFactoryAlt)
    private val maxLength by lazy(IntegerLiveDataFactory)
    private val providerData by lazy { MutableLiveData<Event<ProviderType>>() }
    private val providerNotFound by lazy { MutableLiveData<Event<Exception>>() }
    private val numberError by lazy { MutableLiveData<Event<Exception>>() }
    private val noError by lazy { MutableLiveData<Event<Unit>>() }

    val liveCleanPhoneNumber: LiveData<Event<String>> get() = cleanNumber
    val livePhoneNumber: LiveData<Event<String>> get() = phoneNumber
    val liveSetMaxLength: LiveData<Event<Int>> get() = maxLength
    val liveProviderData: LiveData<Event<ProviderType>> get() = providerData
    val liveProviderNotFoundData: LiveData<Event<Exception>> get() = providerNotFound
    val livePrepaidPulsaError: LiveData<Event<Exception>> get() = numberError
    val liveNoErrorData: LiveData<Event<Unit>> get() = noError

    /** Digits only, the country code written as a leading zero; a number that changes is handed back to the field. */
    fun cleanPhoneNumber(number: String): String =
        phoneNumberHelper.cleanPhoneNumberAndUseLeadingZero(number).also { if (it != number) cleanNumber.value = Event(it) }

    /** Four digits name the operator; a number shorter than that is not judged yet. */
    fun validatePhoneNumber(number: String) {
        if (number.length < 4) {
            provider = null
            noError.value = Event(Unit)
            return
        }
        val found = try {
            ProviderType.getProvider(number)
        } catch (e: PhoneLookupException) {
            provider = null
            maxLength.value = Event(16)
            providerNotFound.value = Event(e)
            return
        }
        noError.value = Event(Unit)
        if (found != provider) {
            provider = found
            providerData.value = Event(found)
        }
    }
}
