/*
 * Carries a payment's method and amount, plus optional partner, tenor and code.
 */
package app.payment.model2

import app.strings.StringLookup

/**
 * All three optional fields default to the value fetched with the same StringLookup key.
 */
data class PaymentRequest(
    val method: String,
    var amount: String,
    var partner: String? = StringLookup.getDecodedStringCached("53597"),
    var tenor: String? = StringLookup.getDecodedStringCached("53597"),
    var code: String? = StringLookup.getDecodedStringCached("53597")
)
