package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.api.model.Event
import app.payment.method.config.AppConfigHolder
import app.paylater.payment.TransactionAmount
import unnamed.BaseViewModel
import app.payment.response.PaymentStatus
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.strings.StringDecoder

class PaymentViewModel(val savedStateHandle: SavedStateHandle) : BaseViewModel() {
    private val typingStatusData by lazy { MutableLiveData<TypingStatus>() }
    val initData by lazy { MutableLiveData<Init>() }
    val registerInitData by lazy { MutableLiveData<RegisterInit>() }
    val secondRegisterInitData by lazy { MutableLiveData<RegisterInit>() }
    val successData by lazy { MutableLiveData<Event<TransactionAmount>>() }
    val errorData by lazy { MutableLiveData<Event<TransactionAmount>>() }
    val exceptionData by lazy { MutableLiveData<Event<String>>() }
    val loadErrorData by lazy { MutableLiveData<Event<Unit>>() }
    private val requestGoBackWebview by lazy { MutableLiveData<Event<Unit>>() }
    private val requestGoBackScreen by lazy { MutableLiveData<Event<Unit>>() }
    private val navigateToResult by lazy { MutableLiveData<Event<Unit>>() }
    val liveRequestGoBackWebview: LiveData<Event<Unit>> get() = requestGoBackWebview
    val liveRequestGoBackScreen: LiveData<Event<Unit>> get() = requestGoBackScreen
    val liveNavigateToResult: LiveData<Event<Unit>> get() = navigateToResult
    /** The partner still processes the payment: its status is asked for (getEkycStatus). */
    val paymentRequestData by lazy { MutableLiveData<Event<Unit>>() }
    val otherTrxStatusData by lazy { MutableLiveData<Event<Unit>>() }
    val errorTrxStatusData by lazy { MutableLiveData<Event<Unit>>() }
    /** The partner's status was handed to the payment while the page was left in the background (refreshBalance). */
    val backgroundUpdateData by lazy { MutableLiveData<Event<Unit>>() }
    /** A payment that is not (yet) successful, as requestPayment posts it. */
    val pendingData: LiveData<Event<TransactionAmount>> get() = errorData
    private var paymentService : RemoteDataSource? = null
    var isEnabled = false
        private set

    init {
        paymentService = AppConfigHolder.config?.serviceMode?.createDataSource()

        savedStateHandle.get<Boolean>(StringDecoder.getDecodedStringCached("78528"))?.let {
            isEnabled = it
        }

        // Value is read but not used
        savedStateHandle.get<Boolean>(StringDecoder.getDecodedStringCached("78529"))?.let {
        }
    }

    fun requestPayment(requestId: Int, signature: String) {
        viewModelScope.launch (PaymentExceptionHandler(this@PaymentViewModel)) {
            val result = paymentService?.fetchPage(requestId, signature)

            // A null result, when no service was created in init, throws here; the handler below
            // posts loadErrorData for it.
            result!!

            // A successful response with an empty body is treated like an HTTP failure and posts
            // loadErrorData.
            if (result.isSuccessful && result.body() != null) {
                val data = result.body()!!

                val iData = TransactionAmount(data.totalPrice, data.transactionId.toString()).let { Event(content = it) }

                // Every status other than SUCCESS goes to errorData with the same amount and
                // transaction id.
                if (data.status == PaymentStatus.SUCCESS.name) {
                    successData.value = iData
                } else {
                    errorData.value = iData
                }
            } else {
                loadErrorData.value = Unit.let { Event(content = it) }
            }

        }
    }

    /** Back on the partner's page steps back in its history while it has one, else leaves the page. */
    fun requestGoBack(canGoBack: Boolean) {
        (if (canGoBack) requestGoBackWebview else requestGoBackScreen).value = Event(content = Unit)
    }

    /** The page closed itself: the payment's outcome is asked for. */
    fun onRequestNavigateToResult() {
        navigateToResult.value = Event(content = Unit)
    }

    private suspend fun partnerStatus(partnerId: Int, referenceNumber: String): String? =
        ApiClient.createRetrofit().create(PaymentApi::class.java).fetchTransactions(partnerId, referenceNumber).body()?.status

    /** Leaving the partner's page: a payment the partner still processes is asked for its outcome. */
    fun getEkycStatus(partnerId: Int, referenceNumber: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> errorTrxStatusData.value = Event(content = Unit) }) {
            val status = partnerStatus(partnerId, referenceNumber)
            (if (status == StringDecoder.getDecodedStringCached("79330")) paymentRequestData else otherTrxStatusData).value = Event(content = Unit)
        }
    }

    /** The page left in the background: the partner's status is handed to the payment, and the caller told so. */
    suspend fun refreshBalance(partnerId: Int, referenceNumber: String, transactionId: Int) {
        if (partnerStatus(partnerId, referenceNumber) == StringDecoder.getDecodedStringCached("79584")) {
            paymentService?.fetchPage(transactionId, StringDecoder.getDecodedStringCached("79585"))
        }
        backgroundUpdateData.value = Event(content = Unit)
    }

    fun setEnabled(k: Boolean) {
        // Stored in the saved state as well as in memory, so the flag survives process recreation.
        savedStateHandle[StringDecoder.getDecodedStringCached("78531")] = k
        isEnabled = k
    }

    private class PaymentExceptionHandler(private val viewModel: PaymentViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Only ApiException is forwarded to exceptionData; any other throwable posts
            // loadErrorData.
            if (exception is ApiException) {
                viewModel.exceptionData.value = Event(content = exception.localizedMessage)
            } else {
                viewModel.loadErrorData.value = Event(content = Unit)
            }
        }
    }
}
