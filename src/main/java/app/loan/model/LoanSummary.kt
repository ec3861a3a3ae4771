/*
 * Groups loan bills, a numeric total with its display text, and extra labelled values, all mapped
 * from JSON.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Constructor defaults give a zero total and empty lists.
 */
data class LoanSummary(
    @field:Json(name = "loan")
    val loan: List<LoanBill> = emptyList(),
    @field:Json(name = "totalAmount")
    val totalAmount: Int = 0,
    @field:Json(name = "formattedTotalAmount")
    val formattedTotalAmount: String = StringLookup.getDecodedStringCached("42857"),
    @field:Json(name = "additionalData")
    val additionalData: List<KeyValueLabel> = emptyList()
)
