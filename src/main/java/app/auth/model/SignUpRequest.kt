/*
 * Moshi body holding sign-up data: name, phone number, birthday, email, password, security key,
 * issuer, otp and used referral code, all mutable non-null strings.
 */
package app.auth.model

import app.strings.StringLookup as ld947c65c
import com.squareup.moshi.Json

/**
 * Each field defaults to the StringLookup value for key 48391, so a caller can build an instance
 * with no arguments and fill in fields later.
 */
data class SignUpRequest(
    @Json(name = "name") var name: String = ld947c65c.qc49a73ba("48391"),
    @Json(name = "phoneNumber") var phoneNumber: String = ld947c65c.qc49a73ba("48391"),
    @Json(name = "birthday") var birthday: String = ld947c65c.qc49a73ba("48391"),
    @Json(name = "email") var email: String = ld947c65c.qc49a73ba("48391"),
    @Json(name = "password") var password: String = ld947c65c.qc49a73ba("48391"),
    @Json(name = "securityKey") var securityKey: String = ld947c65c.qc49a73ba("48391"),
    @Json(name = "issuer") var issuer: String = ld947c65c.qc49a73ba("48391"),
    @Json(name = "otp") var otp: String = ld947c65c.qc49a73ba("48391"),
    @Json(name = "usedReferralCode") var usedReferralCode: String = ld947c65c.qc49a73ba("48391")
)
