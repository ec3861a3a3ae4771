package app.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.event.Event
import app.core.text2.PhoneNumberHelper
import app.di.common.ContentResolverHelper
import app.di.core.cache.AuthCache
import app.di.data.model.ProviderType
import app.di.data.model.RemoteConfigRepository
import app.payment.model4.BillerSearchRequest
import app.transaction.repository.TransactionRepository
import app2.app.features.payment.domain.content.biller.BillerConfig
import contactpicker.ui.ContactPickerViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The postpaid mobile (and Telkom) inquiry form: the typed number's prefix names its operator, a
 * number of ten or more digits turns Continue on, and Continue looks up the operator's postpaid
 * product in the biller's category, whose code then starts the inquiry.
 */
@HiltViewModel
class PulsaPostpaidInquiryViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val apRemoteConfig: RemoteConfigRepository,
    private val billerTransaction: TransactionRepository,
    cacheAuth: AuthCache,
    contentResolverHelper: ContentResolverHelper,
    private val phoneNumberHelper: PhoneNumberHelper,
) : ContactPickerViewModel(cacheAuth, contentResolverHelper, phoneNumberHelper) {

    internal val providerInfo = ProviderInfoLiveDataFactory()
    internal val signal = SignalLiveDataFactory()
    internal val code = CodeLiveDataFactory()
    internal val validationMessage = ValidationMessageLiveDataFactory()
    internal val flag = FlagLiveDataFactory()
    internal val retrySignal = RetrySignalLiveDataFactory()
    private val productCode = ProviderNameLiveDataFactory()
    private val productMissing = DismissSignalLiveDataFactory()
    private val cleanNumber = HintTextLiveDataFactory()
    private val phoneNumber = ErrorMessageLiveDataFactory()

    /** Failures other than a timeout or a lost connection go to the inherited error stream. */
    internal val fallbackHandler: CoroutineExceptionHandler get() = exceptionHandler

    /** The number of the last provider lookup; the inquiry is sent for it. */
    var beneficiaryNumber: String = ""
        private set

    val liveProviderFound: LiveData<Event<ProviderType>> get() = providerInfo
    val liveProviderNotFound: LiveData<Event<Unit>> get() = signal
    val liveSetMaxLength: LiveData<Event<Int>> get() = code
    val liveInputTooShort: LiveData<Event<String>> get() = validationMessage
    val liveContinueButtonState: LiveData<Event<Boolean>> get() = flag
    val liveTimeout: LiveData<Event<Unit>> get() = retrySignal
    val liveProductFound: LiveData<Event<String>> get() = productCode
    val liveProductNotFound: LiveData<Event<Unit>> get() = productMissing
    val liveCleanPhoneNumber: LiveData<Event<String>> get() = cleanNumber
    val livePhoneNumber: LiveData<Event<String>> get() = phoneNumber

    /** Digits only, the country code written as a leading zero; a number that changes is handed back to the field. */
    fun cleanPhoneNumber(number: String): String =
        phoneNumberHelper.cleanPhoneNumberAndUseLeadingZero(number).also { if (it != number) cleanNumber.value = Event(it) }

    fun onPhoneNumberChanged(number: String) {
        viewModelScope.launch(PhoneLookupErrorHandler(this)) {
            phoneLookup(number)
        }
    }

    /** Looks up the postpaid product of the number's operator in [billerConfig]'s category. */
    fun getProductsByProvider(number: String, billerConfig: BillerConfig) {
        beneficiaryNumber = number
        viewModelScope.launch(NetworkErrorHandler(this)) {
            val provider = runCatching { ProviderType.getProvider(number) }.getOrNull()
            val products = billerTransaction.getProductList(
                BillerSearchRequest(
                    beneficiaryNumber = number,
                    providerCode = provider?.name,
                    productCategoryCode = billerConfig.productCategoryCode,
                    type = billerConfig.type,
                )
            ).body()?.content.orEmpty()
            val product = products.firstOrNull { it.provider.code.equals(provider?.name, ignoreCase = true) }
                ?: products.firstOrNull()
            if (product == null) productMissing.value = Event(Unit) else productCode.value = Event(product.code)
        }
    }
}
