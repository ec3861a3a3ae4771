package app.core.event

import app.strings.StringDecoder

open class Event<out T>(
    val content: T? = null,
    val message: String = StringDecoder.decode("58548")
) {
    private var hasBeenHandled = false

    // True only on the first read; every read marks the event as handled
    val contentIfNotHandled: Boolean
        get() {
            return if (hasBeenHandled) {
                false
            } else {
                hasBeenHandled = true
                true
            }
        }
}
