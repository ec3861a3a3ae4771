/*
 * Stores one request's timestamp, request id and JSON stats as a data class.
 */
package ads.nativecampaign.model

import org.json.JSONObject

data class RequestStats(
    val _id: Long = -1,
    val timestamp: Long,
    val requestId: String,
    val statsJson: JSONObject,
) {
    override fun toString(): String {
        return app.strings.StringDecoder.getDecodedStringCached("84786") + _id + app.strings.StringDecoder.getDecodedStringCached("84787") + timestamp + app.strings.StringDecoder.getDecodedStringCached("84788") + requestId + app.strings.StringDecoder.getDecodedStringCached("84789") + statsJson + ")"
    }
}
