/*
 * Holds a user's profile for JSON conversion through Moshi, including nested customer data in a
 * CustomerRecord. Every property is a var with a default, so an empty instance can be built and
 * filled in field by field.
 */
package app.auth.model

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * lastClosedBalance is bound to the JSON key balance, not its own name, and defaults to 0.0 rather
 * than null; isVerified is nullable but starts as false.
 */
data class UserProfile(
    @Json(name = "name")
    var name: String? = null,

    @Json(name = "phoneNumber")
    var phoneNumber: String? = null,

    @Json(name = "email")
    var email: String? = null,

    @Json(name = "dateOfBirth")
    var dateOfBirth: String? = null,

    @Json(name = "placeOfBirth")
    var placeOfBirth: String? = null,

    @Json(name = "balance")
    var lastClosedBalance: Double = 0.0,

    @Json(name = "referralCode")
    var referralCode: String? = null,

    @Json(name = "isVerified")
    var isVerified: Boolean? = false,

    @Json(name = "tier")
    var tier: String? = null,

    @Json(name = "status")
    var status: String? = null,

    @Json(name = "accountId")
    var accountId: Long? = null,

    @Json(name = "kyc")
    var kyc: CustomerRecord? = null,
) {
    /**
     * Returns the stored accountId as is, or null when none was set.
     */
    fun getAccountIdValue(): Long? {
        return accountId
    }

    /**
     * Returns the nested record itself, not a copy.
     */
    fun getKycInfo(): CustomerRecord? {
        return kyc
    }

    override fun toString(): String {
        // Follows the same pattern as the request model: each value comes after a StringLookup
        // fragment. Null values appear as the text null, and kyc is rendered through its own
        // toString.
        return "${StringLookup.getDecodedStringCached("47934")}$name${StringLookup.getDecodedStringCached("47935")}$phoneNumber${StringLookup.getDecodedStringCached("47936")}$email${StringLookup.getDecodedStringCached("47937")}$dateOfBirth${StringLookup.getDecodedStringCached("47938")}$placeOfBirth${StringLookup.getDecodedStringCached("47939")}$lastClosedBalance${StringLookup.getDecodedStringCached("47940")}$referralCode${StringLookup.getDecodedStringCached("47941")}$isVerified${StringLookup.getDecodedStringCached("47942")}$tier${StringLookup.getDecodedStringCached("47943")}$status${StringLookup.getDecodedStringCached("47944")}$accountId${StringLookup.getDecodedStringCached("47945")}$kyc)"
    }
}
