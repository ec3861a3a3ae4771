/*
 * Carries a user's id, mobile number, status and status description as non-null JSON strings, each
 * defaulting to the same text looked up by key from StringLookup.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

data class UserStatus(
    @Json(name = "userId")
    val userId: String = StringLookup.getDecodedStringCached("41975"),
    @Json(name = "mobile")
    val mobile: String = StringLookup.getDecodedStringCached("41975"),
    @Json(name = "status")
    val status: String = StringLookup.getDecodedStringCached("41975"),
    @Json(name = "statusDesc")
    val statusDesc: String = StringLookup.getDecodedStringCached("41975")
) {
    /**
     * Builds the text by joining the four fields with looked-up text and a closing parenthesis.
     */
    override fun toString(): String =
        StringLookup.getDecodedStringCached("41980") + userId + StringLookup.getDecodedStringCached("41981") + mobile + StringLookup.getDecodedStringCached("41982") + status + StringLookup.getDecodedStringCached("41983") + statusDesc + ")"
}
