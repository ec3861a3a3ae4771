/*
 * Moshi request body for profile updates that maps each property to the JSON key of the same name;
 * toString builds its text from StringLookup fragments.
 */
package app.auth.model

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * dateOfBirth has no default, so every caller must pass it. pin and referralCode default to null.
 */
data class ProfileUpdateRequest(
    @Json(name = "name")
    var name: String = StringLookup.getDecodedStringCached("48459"),
    @Json(name = "phoneNumber")
    var phoneNumber: String = StringLookup.getDecodedStringCached("48459"),
    @Json(name = "dateOfBirth")
    var dateOfBirth: String,
    @Json(name = "email")
    var email: String = StringLookup.getDecodedStringCached("48459"),
    @Json(name = "pin")
    var pin: String? = null,
    @Json(name = "referralCode")
    var referralCode: String? = null,
) {
    /**
     * Places every field between looked-up label fragments; a null pin or referralCode shows up as
     * the text null.
     */
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("48468") + name + StringLookup.getDecodedStringCached("48469") + phoneNumber + StringLookup.getDecodedStringCached("48470") + dateOfBirth + StringLookup.getDecodedStringCached("48471") + email + StringLookup.getDecodedStringCached("48472") + pin + StringLookup.getDecodedStringCached("48473") + referralCode + ")"
    }
}
