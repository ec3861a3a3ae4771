/*
 * Records, as a Firebase event, how an API call went on a given screen. The companion factories
 * build the status by putting a success or failure marker in front of the API name.
 * getFirebaseEventPayload then pairs both values with decoded keys under one fixed event name.
 */
package analytics.payloads

import app.strings.StringDecoder.getDecodedStringCached

data class ScreenApiEvent(
    private val screenName: String = getDecodedStringCached("16332"),
    private val apiStatus: String = getDecodedStringCached("16332")
) : FirebaseEventSource {
    override fun getFirebaseEventPayload(): EventPayload {
        // The screen name gets a decoded prefix here, while the status is sent exactly as failed
        // or success built it.
        val data = mapOf(
            getDecodedStringCached("16336") to "${getDecodedStringCached("16335")}$screenName",
            getDecodedStringCached("16337") to apiStatus
        )

        return EventPayload(getDecodedStringCached("16338"), data)
    }

    companion object {
        fun failed(screenName: String, apiName: String) =
            ScreenApiEvent(screenName, "${getDecodedStringCached("16262")}$apiName")

        fun success(screenName: String, apiName: String) =
            ScreenApiEvent(screenName, "${getDecodedStringCached("16265")}$apiName")
    }
}
