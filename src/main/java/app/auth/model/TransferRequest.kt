/*
 * Builds the JSON body for a bank transfer request, which Moshi serializes under the annotated
 * names.
 */
package app.auth.model

import com.squareup.moshi.Json

/**
 * All fields are required; amount is a whole-number Long.
 */
data class TransferRequest(
    @Json(name = "adsId")
    val adsId: String,
    @Json(name = "destinationBankAccount")
    val destinationBankAccount: String,
    @Json(name = "destinationBankCode")
    val destinationBankCode: String,
    @Json(name = "destinationName")
    val destinationName: String,
    @Json(name = "amount")
    val amount: Long,
    @Json(name = "trxId")
    val trxId: String
)
