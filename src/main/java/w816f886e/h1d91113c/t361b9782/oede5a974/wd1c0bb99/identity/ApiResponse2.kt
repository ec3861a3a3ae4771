/*
 * A response envelope whose five string fields and nested IdCard payload are bound to JSON keys
 * through Json annotations. The toString method joins them with looked-up labels.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import app.strings.StringLookup
import com.squareup.moshi.Json

data class ApiResponse2(

    @Json(name = "code")
    val code: String? = StringLookup.getDecodedStringCached("36473"),    @Json(name = "extra")
    val extra: String? = StringLookup.getDecodedStringCached("36473"),    @Json(name = "pricingStrategy")
    val pricingStrategy: String? = StringLookup.getDecodedStringCached("36473"),    @Json(name = "message")
    val message: String? = StringLookup.getDecodedStringCached("36473"),    @Json(name = "transactionId")
    val transactionId: String? = StringLookup.getDecodedStringCached("36473"),    @Json(name = "data")
    val data: IdCard? = IdCard()) {

        override fun toString(): String = StringLookup.getDecodedStringCached("36474") + code +
        StringLookup.getDecodedStringCached("36475") + extra +
        StringLookup.getDecodedStringCached("36476") + pricingStrategy +
        StringLookup.getDecodedStringCached("36477") + message +
        StringLookup.getDecodedStringCached("36478") + transactionId +
        StringLookup.getDecodedStringCached("36479") + data + ")"
    }
