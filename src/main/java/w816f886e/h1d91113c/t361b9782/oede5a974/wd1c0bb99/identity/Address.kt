/*
 * A JSON-mapped postal address in which each of the five parts is an optional string that defaults
 * to null. The Json annotations keep the wire key names fixed even if the Kotlin properties are
 * renamed.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import app.strings.StringLookup
import com.squareup.moshi.Json

data class Address(
    @Json(name = "province")
    val province: String? = null,    @Json(name = "city")
    val city: String? = null,    @Json(name = "district")
    val district: String? = null,    @Json(name = "village")
    val village: String? = null,    @Json(name = "postalcode")
    val postalcode: String? = null) {

        /**
         * Interleaves five looked-up label strings with the fields and closes with ")"; a null
         * field is concatenated as the text null rather than failing.
         */
        override fun toString(): String = StringLookup.getDecodedStringCached("37022") + province +
        StringLookup.getDecodedStringCached("37023") + city +
        StringLookup.getDecodedStringCached("37024") + district +
        StringLookup.getDecodedStringCached("37025") + village +
        StringLookup.getDecodedStringCached("37026") + postalcode + ")"
}
