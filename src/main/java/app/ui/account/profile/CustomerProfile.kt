/*
 * Holds a customer's contact, KYC and address details as one data class. Only referralCode, idKyc,
 * statusKyc and statusKycDescription can be reassigned after construction; the other fields need
 * copy() to change.
 */
package app.ui.account.profile

import app.auth.model.KycStatus
import app.strings.StringLookup

/**
 * Every non-null String field defaults to the same StringLookup.getDecodedStringCached key, so
 * fields left unset all hold an equal value. statusEmailVerify defaults to false rather than null,
 * though it can still be passed null.
 */
data class CustomerProfile(
    val name: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
    val statusEmailVerify: Boolean? = false,
    var referralCode: String? = null,
    var idKyc: Long? = null,
    var statusKyc: KycStatus? = null,
    var statusKycDescription: String? = null,
    val rt: String = StringLookup.getDecodedStringCached("49711"),
    val rw: String = StringLookup.getDecodedStringCached("49711"),
    val streetLine: String = StringLookup.getDecodedStringCached("49711"),
    val postalCode: String = StringLookup.getDecodedStringCached("49711"),

    val birthdate: String? = null,
    val placeOfBirth: String? = null,
    val idNumber: String = StringLookup.getDecodedStringCached("49711"),
    val gender: String = StringLookup.getDecodedStringCached("49711"),
    val village: String = StringLookup.getDecodedStringCached("49711"),
    val district: String = StringLookup.getDecodedStringCached("49711"),
    val city: String = StringLookup.getDecodedStringCached("49711"),
    val province: String = StringLookup.getDecodedStringCached("49711"),
    val accountId: Long? = null,
    val tier: String = StringLookup.getDecodedStringCached("49711"),
)
