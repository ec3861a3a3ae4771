/*
 * Groups a list of TenorPlan values with a tenor flag and a PaymentBillSummary.
 */
package ui.billing

data class TenorInfo (
    val tenorList: List<TenorPlan>,
    val tenor: Boolean,
    val paymentInfo: PaymentBillSummary
)
