/*
 * Bundles the unpaid-bill total, as text and as a number, with two recurring-bill lists.
 */
package app.ui.billpayment

data class BillSummary(
    val totalUnpaidBillsFormatted: String,
    val totalUnpaidBills: Double,
    val nearest: List<RecurringBillItem>,
    val incoming: List<RecurringBillItem>
)
