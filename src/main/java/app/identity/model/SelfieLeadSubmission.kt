/*
 * Models a selfie lead submission that Moshi maps to and from JSON using each @Json key, carrying
 * the selfie as a String alongside lead, state and device fields. The hand-written equals,
 * hashCode and toString cover the same eight fields, so a new property must be added to all three.
 */
package app.identity.model

import app.strings.StringDecoder

import com.squareup.moshi.Json

data class SelfieLeadSubmission(
    @Json(name = "authCode")
    val authCode: String,
    @Json(name = "state")
    val state: String,
    @Json(name = "leadsId")
    val leadsId: Int,
    @Json(name = "channel")
    val channel: String,
    @Json(name = "manufacture")
    val manufacture: String,
    @Json(name = "model")
    val model: String,
    @Json(name = "os")
    val os: String,
    @Json(name = "selfie")
    val selfie: String
) {
    /**
     * Identity short-circuits; otherwise every field must match, with the first mismatch returning
     * false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelfieLeadSubmission) return false

        if (authCode != other.authCode) return false
        if (state != other.state) return false
        if (leadsId != other.leadsId) return false
        if (channel != other.channel) return false
        if (manufacture != other.manufacture) return false
        if (model != other.model) return false
        if (os != other.os) return false
        if (selfie != other.selfie) return false

        return true
    }

    override fun hashCode(): Int {
        var result = authCode.hashCode()
        result = 31 * result + state.hashCode()
        // leadsId is added raw and followed by five more multiplications by 31, so a change of 1
        // in it moves the hash by 31 to the fifth, 28629151, modulo Int wrap-around.
        result = 31 * result + leadsId
        result = 31 * result + channel.hashCode()
        result = 31 * result + manufacture.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + os.hashCode()
        result = 31 * result + selfie.hashCode()
        return result
    }

    override fun toString(): String {
        // Includes the full selfie string, so the text grows with the selfie's length.
        return StringDecoder.getDecodedStringCached("34521") + authCode + StringDecoder.getDecodedStringCached("34522") + state + StringDecoder.getDecodedStringCached("34523") + leadsId + StringDecoder.getDecodedStringCached("34524") + channel + StringDecoder.getDecodedStringCached("34525") + manufacture + StringDecoder.getDecodedStringCached("34526") + model + StringDecoder.getDecodedStringCached("34527") + os + StringDecoder.getDecodedStringCached("34528") + selfie + ")"
    }
}
