/*
 * Moshi maps the JSON key city here; toString prints a decoded prefix, the city, then ")".
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import app.strings.StringDecoder
import com.squareup.moshi.Json

data class CityRecord(
    @Json(name = "city")
    val city: String?
) {
    override fun toString(): String = StringDecoder.getDecodedStringCached("37874")+city+")"
}
