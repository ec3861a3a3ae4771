/*
 * Carries bill payment details; every field is nullable, and amounts and balance are strings.
 */
package app.bill.model

data class BillPaymentInfo(
    val merchantName: String?,
    val invoice: String?,
    val account: String?,
    val billAmount: String?,
    val balance: String?,
    val isPg: Boolean?,
    val isEnoughBalance: Boolean?,
    val transactionNumber: String?
)
