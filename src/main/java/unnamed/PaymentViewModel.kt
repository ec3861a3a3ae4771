package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.api.model.Event
import app.core.paylater.config.holder.AppConfigHolder
import app.paylater.payment.TransactionAmount
import unnamed.BaseViewModel
import app.core.paylater.ui.status.PaymentStatus
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.strings.StringDecoder

class PaymentViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {
    private val typingStatusData by lazy { MutableLiveData<TypingStatus>() }
    val initData by lazy { MutableLiveData<Init>() }
    val registerInitData by lazy { MutableLiveData<RegisterInit>() }
    val secondRegisterInitData by lazy { MutableLiveData<RegisterInit>() }
    val successData by lazy { MutableLiveData<Event<TransactionAmount>>() }
    val errorData by lazy { MutableLiveData<Event<TransactionAmount>>() }
    val exceptionData by lazy { MutableLiveData<Event<String>>() }
    val loadErrorData by lazy { MutableLiveData<Event<Unit>>() }
    private var paymentService : RemoteDataSource? = null
    private var isEnabled = false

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
            val result = paymentService?.fetchTransactions(requestId, signature)

            // A null result, when no service was created in init, throws here; the handler below
            // posts nothing for it, so no LiveData changes.
            result!!

            // A successful response with an empty body is treated like an HTTP failure and posts
            // loadErrorData.
            if (result.isSuccessful && result.body() != null) {
                val data = result.body()!!

                val iData = TransactionAmount(data.totalPrice, data.transactionId.toString()).let { Event(it) }
                val status = PaymentStatus.fromCode(data.status.toString())

                // Every status other than SUCCESS goes to errorData with the same amount and
                // transaction id.
                if (status == PaymentStatus.SUCCESS) {
                    successData.value = iData
                } else {
                    errorData.value = iData
                }
            } else {
                loadErrorData.value = Unit.let { Event(it) }
            }

        }
    }

    fun setEnabled(k: Boolean) {
        // Stored in the saved state as well as in memory, so the flag survives process recreation.
        savedStateHandle[StringDecoder.getDecodedStringCached("78531")] = k
        isEnabled = k
    }

    private class PaymentExceptionHandler(private val viewModel: PaymentViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Only ApiException is forwarded to exceptionData; any other throwable stops here
            // without a post.
            if (exception is ApiException) {
                viewModel.exceptionData.value = Event(exception.localizedMessage)
            }
        }
    }
}
