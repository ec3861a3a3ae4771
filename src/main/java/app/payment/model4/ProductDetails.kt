/*
 * Moshi model of a product's details, with five nullable string fields. penalty is a var, so it
 * can be reassigned after parsing, while the other four stay fixed.
 */
package app.payment.model4

import app.strings.StringDecoder

import com.squareup.moshi.Json

data class ProductDetails(

    @Json(name = "penalty")
    var penalty: String? = null,

    @Json(name = "adminCharge")
    val adminCharge: String? = null,

    @Json(name = "productCode")
    val productCode: String? = null,

    @Json(name = "productName")
    val productName: String? = null,

    @Json(name = "tenor")
    val tenor: String? = null
) {
    /**
     * Interleaves the five values with labels from StringDecoder, ending with ")". A null field
     * shows up as "null".
     */
    override fun toString(): String {
        return StringDecoder.getDecodedStringCached("17728") + penalty + StringDecoder.getDecodedStringCached("17729") + adminCharge + StringDecoder.getDecodedStringCached("17730") + productCode + StringDecoder.getDecodedStringCached("17731") + productName + StringDecoder.getDecodedStringCached("17732") + tenor + ")"
    }
}
