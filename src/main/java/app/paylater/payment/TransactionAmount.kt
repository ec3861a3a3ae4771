/*
 * Pairs an amount with a transaction ID; both may be null.
 */
package app.paylater.payment

data class TransactionAmount(
    val amount: Double?,
    val transactionId: String?
)
