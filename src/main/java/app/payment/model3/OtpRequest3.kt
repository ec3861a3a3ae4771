/*
 * Request body that carries a one-time password, where otp is the only argument a caller must
 * pass.
 */
package app.payment.model3

import app.strings.StringLookup

/**
 * account, securityKey and trxId default to the same looked-up string and issuer to another,
 * fetched only when that argument is left out.
 */
data class OtpRequest3(
    val account: String = StringLookup.getDecodedStringCached("36083"),
    val issuer: String = StringLookup.getDecodedStringCached("36084"),
    val otp: String,
    val securityKey: String = StringLookup.getDecodedStringCached("36083"),
    val trxId: String = StringLookup.getDecodedStringCached("36083")
)
