/*
 * Builds a Firebase screen event with the screen name as its only parameter, which falls back to a
 * decoded default when none is given.
 */
package analytics.payloads

import app.strings.StringDecoder.getDecodedStringCached

data class ScreenEvent(
    private val screenName: String = getDecodedStringCached("16668")
) : FirebaseEventSource {
    override fun getFirebaseEventPayload(): EventPayload {
        val data = mapOf(
            getDecodedStringCached("16670") to screenName
        )

        return EventPayload(getDecodedStringCached("16671"), data)
    }
}
