/*
 * Holds one feature entry read by Moshi. Every field is nullable with a null default, so keys
 * missing from the JSON stay null.
 */
package app.payment.feature

import app.strings.StringDecoder

import com.squareup.moshi.Json

data class FeatureRecord(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "featureCode") val featureCode: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "createdAt") val createdAt: String? = null,
    @Json(name = "updatedAt") val updatedAt: String? = null
) {
    /**
     * Joins decoded labels with each field value in declaration order and ends with ")". Null
     * fields print as the text null.
     */
    override fun toString(): String =
        StringDecoder.getDecodedStringCached("54543") + id +
            StringDecoder.getDecodedStringCached("54544") + featureCode +
            StringDecoder.getDecodedStringCached("54545") + status +
            StringDecoder.getDecodedStringCached("54546") + createdAt +
            StringDecoder.getDecodedStringCached("54547") + updatedAt +
            ")"
}
