/*
 * Moshi-mapped request body that pairs an optional ads id with a required phone number; toString
 * puts text looked up from StringDecoder between the two values.
 */
package app.auth.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

data class AdsPhoneRequest(
    @Json(name = "adsId")
    var adsId: String? = null,
    @Json(name = "phoneNumber")
    var phoneNumber: String
){
    override fun toString(): String {
        return "${StringDecoder.getDecodedStringCached("48781")}$adsId${StringDecoder.getDecodedStringCached("48782")}$phoneNumber)"
    }
}
