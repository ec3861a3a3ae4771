/*
 * Mutable Moshi model for a cash-out draft, carrying the amount, currency, notes, PIN, an optional
 * bank account id and the cash-out type.
 */
package app.payment.model3

import app.di.data.model.CashoutType
import com.squareup.moshi.Json

/**
 * A new draft starts with status INQUIRY, no draftId and isNewOtpVersion false; every field is a
 * var, so callers can change a draft in place.
 */
data class TransferDraft(
    @Json(name = "amount") var amount: Double,
    @Json(name = "currency") var currency: String,
    @Json(name = "notes") var notes: String,
    @Json(name = "pin") var pin: String,
    @Json(name = "userBankAccountId") var userBankAccountId: Int?,
    @Json(name = "type") var type: CashoutType,
    @Json(name = "status") var status: CashoutStatus = CashoutStatus.INQUIRY,
    @Json(name = "draftId") var draftId: String? = null,
    @Json(name = "isNewOtpVersion") var isNewOtpVersion: Boolean = false
)
