/*
 * Immutable transaction record that groups partner, product, additional DetailField entries and
 * PaylaterPayment entries with a status and total price.
 */
package app.payment.model2

data class TransactionDetail(
    val id: Int,
    val userId: Int,
    val transactionNumber: String,
    val beneficiaryNumber: String,
    val referenceNumber: String,
    val partner: ItemRecord,
    val product: ProductRecord,
    val customerName: String,
    val detailAdditionalData: List<DetailField>,
    val transactionPayment: List<PaylaterPayment>,
    val status: String,
    val totalPrice: Double
) {
    /**
     * Returns the raw status string as stored, with no mapping or validation. The other two
     * accessors below work the same way.
     */
    fun transactionStatus(): String = status

    fun transactionNumberValue(): String = transactionNumber

    fun totalPriceValue(): Double = totalPrice
}
