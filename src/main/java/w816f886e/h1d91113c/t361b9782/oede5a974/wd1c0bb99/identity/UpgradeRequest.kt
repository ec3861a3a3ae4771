/*
 * Maps an upgrade request to six JSON keys of the same names. Every field is nullable and defaults
 * to null, so any subset can be set.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import app.strings.StringDecoder

import com.squareup.moshi.Json

data class UpgradeRequest(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "customerId")
    val customerId: String? = null,
    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "note")
    val note: String? = null,
    @Json(name = "upgradeMethod")
    val upgradeMethod: String? = null
) {
    override fun toString(): String {
        // String concatenation prints a null field as the text null, so unset fields still appear
        // after their decoded pieces, ids 40033 to 40038.
        return StringDecoder.decodeStringCached("40033") + id + StringDecoder.decodeStringCached("40034") + customerId + StringDecoder.decodeStringCached(
            "40035"
        ) + phoneNumber + StringDecoder.decodeStringCached("40036") + status + StringDecoder.decodeStringCached(
            "40037"
        ) + note + StringDecoder.decodeStringCached("40038") + upgradeMethod + ")"
    }
}
