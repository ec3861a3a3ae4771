/*
 * Holds one bill payment request: product, beneficiary, inquiry, amounts and the partner audit
 * record. Several text fields default to the same cached StringLookup value.
 */
package ui.billing

import app.payment.model4.AuditRecord
import app.payment.model4.Product
import app.strings.StringLookup

/**
 * amountToPay and farePrice are var, so changing them after construction changes this data class's
 * equals and hashCode.
 */
data class BillPaymentRequest(
    val productCode: String,
    val productName: String,
    val beneficiaryNumber: String,
    val beneficiaryName: String = StringLookup.getDecodedStringCached("23550"),
    val inquiryId: Int,
    var amountToPay: Double,
    var farePrice: Double,
    val margin: Double,
    val productCategoryName: String? = StringLookup.getDecodedStringCached("23550"),
    val productCategoryCode: String? = StringLookup.getDecodedStringCached("23550"),
    val promotionCodes: String? = StringLookup.getDecodedStringCached("23550"),
    val dueDate: String = StringLookup.getDecodedStringCached("23550"),
    val partner: AuditRecord,
    val product: Product
) {
    fun promotionCodesRaw(): String? = promotionCodes
    fun getPartnerSource(): AuditRecord = partner
    fun getDueDateValue(): String = dueDate
    fun getProductValue(): Product = product
}
