/*
 * Pairs a display name and amount with the full transaction detail.
 */
package ui.datetime

data class TransactionSummary(
    val name: String,
    val amount: Double,
    val transactionDetail: TransactionDetail,
)
