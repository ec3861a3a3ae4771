/*
 * Withdrawal request body for Moshi, with an amount and bank and aggregator ids.
 */
package app.payment.model3

import app.di.data.model.CashoutType
import com.squareup.moshi.Json

data class WithdrawRequest(
    @Json(name = "amount") val amount: Double,
    @Json(name = "bankId") val bankId: String,
    @Json(name = "aggregatorId") val aggregatorId: String,
    @Json(name = "type") val type: CashoutType = CashoutType.WITHDRAW
)
