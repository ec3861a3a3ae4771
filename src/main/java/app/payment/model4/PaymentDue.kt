/*
 * Holds one payment due that Moshi parses. Every field is nullable, and the numeric fields default
 * to zero.
 */
package app.payment.model4

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * dueDate and dueType both default to the same StringLookup key.
 */
data class PaymentDue(
    @field:Json(name = "dueIndex") val dueIndex: Int? = 0,
    @field:Json(name = "dueDate") val dueDate: String? = StringLookup.decode("20883"),
    @field:Json(name = "dueType") val dueType: String? = StringLookup.decode("20883"),
    @field:Json(name = "amount") val amount: Int? = 0
)
