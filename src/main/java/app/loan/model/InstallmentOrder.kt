/*
 * Pairs an order number with an installment count, both mapped from JSON by Moshi.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Installment defaults to zero.
 */
data class InstallmentOrder(
    @field:Json(name = "orderNumber")
    val orderNumber: String = StringLookup.getDecodedStringCached("42777"),
    @field:Json(name = "installment")
    val installment: Int = 0
)
