package app.payment.model3

import app.strings.StringLookup

/**
 * Request model for disbursement
 */
data class DisbursementRequest(
    val trxId: String = StringLookup.getDecodedStringCached("36014"),
    val account: String = StringLookup.getDecodedStringCached("36014"),
    val issuer: String = StringLookup.getDecodedStringCached("36015"),
    val destinationBankAccount: String = StringLookup.getDecodedStringCached("36014"),
    val destinationBankCode: String = StringLookup.getDecodedStringCached("36014"),
    val destinationCustName: String = StringLookup.getDecodedStringCached("36014"),
    val currency: String = StringLookup.getDecodedStringCached("36014"),
    val securityKey: String = StringLookup.getDecodedStringCached("36014"),
    val amount: Double = 0.0,
    val description: String = StringLookup.getDecodedStringCached("36014")
)
