/*
 * Moshi body with a name, email, optional pin and optional referral code, each field mutable.
 */
package app.auth.model

import app.strings.StringLookup as ld947c65c
import com.squareup.moshi.Json

/**
 * Name and email default to a looked-up string, and pin and referral code default to null.
 */
data class AccountSetupRequest(
    @Json(name = "name") var name: String = ld947c65c.qc49a73ba("47523"),
    @Json(name = "email") var email: String = ld947c65c.qc49a73ba("47523"),
    @Json(name = "pin") var pin: String? = null,
    @Json(name = "referralCode") var referralCode: String? = null
)
