/*
 * Carries an optional transaction id, number, status and total price, all defaulting to null, and
 * overrides the generated toString.
 */
package app.model.payment

import app.strings.StringLookup

data class TransactionSummary(
    val transactionId: Int? = null,
    val transactionNumber: String? = null,
    val status: String? = null,
    val totalPrice: Double? = null

) {
    override fun toString(): String {
        // Null fields print as the text null, because Kotlin string concatenation converts them.
        return StringLookup.getDecodedStringCached("55189") + transactionId +
                StringLookup.getDecodedStringCached("55190") + transactionNumber +
                StringLookup.getDecodedStringCached("55191") + status +
                StringLookup.getDecodedStringCached("55192") + totalPrice + ")"
    }
}
