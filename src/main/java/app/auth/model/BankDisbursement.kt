/*
 * Holds one bank payout record read from JSON by Moshi: account details, balance, phone, transfer
 * status and transaction identifiers.
 */
package app.auth.model

import app.cashout.model.TransferStatus
import com.squareup.moshi.Json

/**
 * Only referenceNumber may be absent or null; every other field is required.
 */
data class BankDisbursement(
    @Json(name = "balance")
    val balance: Double,
    @Json(name = "bankName")
    val bankName: String,
    @Json(name = "bankNumber")
    val bankNumber: String,
    @Json(name = "bankCode")
    val bankCode: String,
    @Json(name = "transactionNumber")
    val transactionNumber: String,
    @Json(name = "phoneNumber")
    val phoneNumber: String,
    @Json(name = "status")
    val status: TransferStatus,
    @Json(name = "referenceNumber")
    val referenceNumber: String? = null
)
