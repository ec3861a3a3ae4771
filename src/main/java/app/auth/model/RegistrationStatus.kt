/*
 * Describes a registration record for a phone number: whether the user exists, the last state
 * reached, and the record's numeric id.
 */
package app.auth.model

import app.strings.StringLookup
import com.squareup.moshi.Json

data class RegistrationStatus(
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "isUserExist") val isUserExist: UserExistence,
    @Json(name = "lastState") val lastState: LastState,
    @Json(name = "registrationId") val registrationId: Long
) {
    /**
     * Lists all four fields between looked-up text pieces and ends with a parenthesis.
     */
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("47641") + phoneNumber + StringLookup.getDecodedStringCached("47642") + isUserExist +
            StringLookup.getDecodedStringCached("47643") + lastState + StringLookup.getDecodedStringCached("47644") + registrationId + ")"
    }
}
