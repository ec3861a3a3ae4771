package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.model.Event
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Base of the QRIS SDK's view models: a refused session (RequestException) posts liveInvalidToken,
 * any other failure of a coroutine launched with exceptionHandler posts its message to liveError.
 */
open class BaseViewModel : ViewModel() {

    val liveError by lazy { MutableLiveData<Event<Unit>>() }
    val liveInvalidToken by lazy { MutableLiveData<Event<Unit>>() }

    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        if (throwable is RequestException) {
            liveInvalidToken.postValue(Event())
        } else {
            liveError.postValue(throwable.message?.let { Event(message = it) } ?: Event())
        }
    }
}
