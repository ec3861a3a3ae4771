/*
 * Moshi-mapped installment record holding its index, due date, due type and the total, settled and
 * remaining amounts.
 */
package app.loan.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

/**
 * Every field is nullable and has a default: numbers default to 0, and dueDate and dueType default
 * to a StringDecoder.decode result.
 */
data class DueInstallment(
    @Json(name = "dueIndex") val dueIndex: Int? = 0,
    @Json(name = "dueDate") val dueDate: String? = StringDecoder.decode("42134"),
    @Json(name = "dueType") val dueType: String? = StringDecoder.decode("42134"),
    @Json(name = "amount") val amount: Int? = 0,
    @Json(name = "settledAmount") val settledAmount: Int? = 0,
    @Json(name = "remainingAmount") val remainingAmount: Int? = 0,
)
