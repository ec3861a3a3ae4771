package home.ui

import app.core.event.Event
import app.strings.StringLookup
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Posts an error event to the owner whenever a coroutine it launched fails. */
class ErrorStateHandler(
    key: CoroutineExceptionHandler.Key,
    private val owner: HomeViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The exception and context are ignored, so every failure produces the same error message.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A new Event is built per failure, so repeated identical errors still assign distinct
        // values.
        owner.liveMyVouchersCountError.value =
            Event(StringLookup.getDecodedStringCached("45455"))
    }
}
