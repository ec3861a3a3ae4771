package app.bill.model

/**
 * The outcome of paying a partner payment session; every field may be missing from the answer.
 */
data class PaymentResult(
    val id: String?,
    val transactionNumber: String?,
    val referenceNumber: String?,
    val transactionStatus: String?,
    val status: String?,
    val amount: Double?
)
