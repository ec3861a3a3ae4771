/*
 * Carries a phone number, one-time password value, device details and coordinates, all optional
 * strings that Moshi maps to the JSON names given.
 */
package app.auth.model

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Only phoneNumber is a var, so it alone can be reassigned after construction.
 */
data class VerificationRequest(
    @Json(name = "phoneNumber")    var phoneNumber: String? = null,
    @Json(name = "otpValue")       val otpValue: String? = null,
    @Json(name = "adsId")          val adsId: String? = null,
    @Json(name = "osVersion")      val osVersion: String? = null,
    @Json(name = "appVersion")     val appVersion: String? = null,
    @Json(name = "deviceModel")    val deviceModel: String? = null,
    @Json(name = "notificationId") val notificationId: String? = null,
    @Json(name = "longitude")      val longitude: String? = null,
    @Json(name = "latitude")       val latitude: String? = null
) {
    override fun toString(): String {
        // Puts each field after its own StringLookup label in declaration order and closes with a
        // parenthesis; a null field prints as null.
        return StringLookup.get("46187") + phoneNumber + StringLookup.get("46188") + otpValue +
                StringLookup.get("46189") + adsId + StringLookup.get("46190") + osVersion +
                StringLookup.get("46191") + appVersion + StringLookup.get("46192") + deviceModel +
                StringLookup.get("46193") + notificationId + StringLookup.get("46194") + longitude +
                StringLookup.get("46195") + latitude + ")"
    }
}
