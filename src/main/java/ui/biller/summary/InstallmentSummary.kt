/*
 * Groups integer amounts, a double total, a due date and a tenor payment amount with its
 * visibility flag.
 */
package ui.biller.summary

data class InstallmentSummary(
    val amount: Int,
    val feeAmount: Int,
    val totalAmount: Double,
    val dueDate: String,
    val tenorPaymentVisible: Boolean,
    val tenorPaymentAmount: Int

)
