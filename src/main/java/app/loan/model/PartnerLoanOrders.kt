/*
 * Moshi-mapped grouping of one partner's installment orders with the partner name; neither field
 * is nullable, and omitted ones default to an empty list or a StringLookup entry.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

data class PartnerLoanOrders(
    @Json(name = "orderLoan") val orderLoan: List<InstallmentOrder> = emptyList(),
    @Json(name = "partnerName") val partnerName: String = StringLookup.getDecodedStringCached("42833")
)
