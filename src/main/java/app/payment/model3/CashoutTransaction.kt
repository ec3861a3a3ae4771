/*
 * Moshi-mapped record of one cashout with its transaction number, status, type and a lastOneHour
 * flag.
 */
package app.payment.model3

import app.di.data.model.CashoutType
import com.squareup.moshi.Json

/**
 * lastOneHour is the only non-null field with no default, so it must always be supplied.
 */
data class CashoutTransaction(
    @Json(name = "transactionNumber") val transactionNumber: String? = null,
    @Json(name = "cashoutStatus") val cashoutStatus: CashoutStatus? = null,
    @Json(name = "cashoutType") val cashoutType: CashoutType? = null,
    @Json(name = "lastOneHour") val lastOneHour: Boolean
)
