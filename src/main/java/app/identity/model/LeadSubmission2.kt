/*
 * Models one lead submission body that Moshi maps to and from JSON using the key in each @Json
 * annotation. The hand-written equals, hashCode and toString all cover the same eight fields, so a
 * new constructor property must be added to each of them.
 */
package app.identity.model

import app.strings.StringDecoder

import com.squareup.moshi.Json

data class LeadSubmission2(
    @Json(name = "channel")
    val channel: String,
    @Json(name = "manufacture")
    val manufacture: String,
    @Json(name = "model")
    val model: String,
    @Json(name = "os")
    val os: String,
    @Json(name = "authCode")
    val authCode: String,
    @Json(name = "leadsId")
    val leadsId: Int,
    @Json(name = "state")
    val state: String,
    @Json(name = "nikEncoded")
    val nikEncoded: String
) {
    /**
     * Equal only when every one of the eight properties matches; returns false at the first
     * difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeadSubmission2) return false

        if (channel != other.channel) return false
        if (manufacture != other.manufacture) return false
        if (model != other.model) return false
        if (os != other.os) return false
        if (authCode != other.authCode) return false
        if (leadsId != other.leadsId) return false
        if (state != other.state) return false
        if (nikEncoded != other.nikEncoded) return false

        return true
    }

    override fun hashCode(): Int {
        var result = channel.hashCode()
        result = 31 * result + manufacture.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + os.hashCode()
        result = 31 * result + authCode.hashCode()
        // leadsId is added raw and then multiplied by 31 twice more, so a change of 1 in it moves
        // the hash by 961, with Int overflow wrapping silently.
        result = 31 * result + leadsId
        result = 31 * result + state.hashCode()
        result = 31 * result + nikEncoded.hashCode()
        return result
    }

    override fun toString(): String {
        // Interleaves StringDecoder labels, looked up by numeric key, with every field value,
        // authCode and nikEncoded included, and ends with a closing parenthesis.
        return StringDecoder.getDecodedStringCached("32258") + channel + StringDecoder.getDecodedStringCached("32259") + manufacture + StringDecoder.getDecodedStringCached("32260") + model + StringDecoder.getDecodedStringCached("32261") + os + StringDecoder.getDecodedStringCached("32262") + authCode + StringDecoder.getDecodedStringCached("32263") + leadsId + StringDecoder.getDecodedStringCached("32264") + state + StringDecoder.getDecodedStringCached("32265") + nikEncoded + ")"
    }
}
