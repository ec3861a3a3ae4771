package app.api.model

import app.strings.StringLookup

/**
 * One-shot wrapper; content may be null, and message defaults to a looked-up string.
 */
open class Event<out T>(val message: String = StringLookup.getDecodedStringCached("55668"), val content: T? = null) {

    // True only on the first call; later calls report the event as already handled.
    fun getContentIfNotHandled(): Boolean {
        return if (!hasBeenHandled) {
            hasBeenHandled = true
            true
        } else false
    }

    /**
     * Per-instance flag, so an Event shared by several observers is handled only once.
     */
    private var hasBeenHandled = false
}
