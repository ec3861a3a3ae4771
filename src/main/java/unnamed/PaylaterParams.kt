package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.error.ErrorResponse
import app.api.model.Event
import app.api.model.password.PasswordErrors
import app.config.OtpInputView
import app.paylater.payment.PaylaterRedirect
import app.payment.method.config.AppConfigHolder
import app.strings.StringDecoder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * The PIN entry of a QRIS payment with PayLater (PinEntryFragment): the payment's details as the tenor screen hands
 * them on, the PIN typed on the keypad, and the payment made with it through the SDK's data source, whose answer is
 * the partner's page to open (or the PIN refused).
 */
class PaylaterParams : BaseViewModel() {
    var productCode = ""
    var inquiryId = ""
    var amount = ""
    var tipAmount = ""
    /** The tenor chosen on the tenor screen. */
    var transactionId = ""
    var couponCode: String? = null
    var totalAmount = ""
    var paymentCode: Pair<Double, String>? = null

    /** The PIN typed so far. */
    var otp = ""
        private set

    private val dataSource = AppConfigHolder.config?.serviceMode?.createDataSource()

    val verifyPinLiveData by lazy { MutableLiveData<Event<String>>() }
    val inquirySuccessLiveData by lazy { MutableLiveData<Event<PaylaterRedirect>>() }
    val callBackFailedLiveData by lazy { MutableLiveData<Event<Unit>>() }
    val callBackPaylaterFailedLiveData by lazy { MutableLiveData<Event<Unit>>() }
    val errorVerifyPinLiveData by lazy { MutableLiveData<Event<ErrorResponse>>() }
    val errorVerifyPinLimitLiveData by lazy { MutableLiveData<Event<ErrorResponse>>() }

    /** Appends a digit key (any other key, such as delete, removes the last digit); the PIN that a key completes is posted for verifying. */
    fun onOtpChange(oldText: String, key: String) {
        otp = if (key.length == 1 && key[0].isDigit()) (oldText + key).take(OtpInputView.CODE_LENGTH) else oldText.dropLast(1)
        if (otp.length == OtpInputView.CODE_LENGTH && oldText.length < OtpInputView.CODE_LENGTH) verifyPinLiveData.value = Event(content = otp)
    }

    /** Pays with PayLater under the PIN; the partner's page of the payment is posted to open. */
    fun verifyPinUrl(pin: String) {
        viewModelScope.launch(pinErrorHandler) {
            val transaction = dataSource!!.createPaylater(pin, productCode, amount, paymentCode, totalAmount, tipAmount, transactionId, couponCode)
            // The data source gives its fallback address when the payment names no partner page.
            if (transaction.paylaterWebUrl == StringDecoder.getDecodedStringCached("78664")) {
                callBackPaylaterFailedLiveData.value = Event()
            } else {
                inquirySuccessLiveData.value = Event(content = PaylaterRedirect(transaction.paylaterWebUrl,
                    transaction.id.toString(), transaction.transactionNumber))
            }
        }
    }

    /** A refused PIN is shown on the entry (a locked one with its waiting time); any other failure ends the payment. */
    private val pinErrorHandler = CoroutineExceptionHandler { _, exception ->
        val error = (exception as? ApiException)?.error
        when (error?.let { PasswordErrors.fromError(it) }) {
            PasswordErrors.PasswordError.WRONG_PIN, PasswordErrors.PasswordError.PIN_LAST_TRY ->
                errorVerifyPinLiveData.value = Event(content = error)
            PasswordErrors.PasswordError.PIN_TEMPORARY_LOCK -> errorVerifyPinLimitLiveData.value = Event(content = error)
            else -> callBackFailedLiveData.value = Event()
        }
    }
}
