package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.model.Event
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Base of the QRIS SDK's view models: a refused session (RequestException) posts liveInvalidToken,
 * a request the server refused (ApiException) posts liveInvalidMerchant, a timeout liveTimeout, a lost
 * connection liveErrorNetwork; any other failure of a coroutine launched with exceptionHandler posts its
 * message to liveError.
 */
open class BaseViewModel : ViewModel() {

    val liveError by lazy { MutableLiveData<Event<Unit>>() }
    val liveInvalidToken by lazy { MutableLiveData<Event<Unit>>() }
    val liveInvalidMerchant by lazy { MutableLiveData<Event<Unit>>() }
    val liveInvalidSdkToken by lazy { MutableLiveData<Event<Unit>>() }
    val liveTimeout by lazy { MutableLiveData<Event<Unit>>() }
    val liveErrorNetwork by lazy { MutableLiveData<Event<Unit>>() }

    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        if (throwable is RequestException) {
            liveInvalidToken.postValue(Event())
        } else if (throwable is ApiException) {
            liveInvalidMerchant.postValue(throwable.message?.let { Event(message = it) } ?: Event())
        } else if (throwable is SocketTimeoutException) {
            liveTimeout.postValue(Event())
        } else if (throwable is IOException && throwable !is ApiIoException && throwable !is ApiException2) {
            liveErrorNetwork.postValue(Event())
        } else {
            liveError.postValue(throwable.message?.let { Event(message = it) } ?: Event())
        }
    }
}
