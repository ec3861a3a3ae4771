/*
 * Pairs a merchant name with a document logo; either may be null.
 */
package app.bill.model

data class MerchantInfo(
    val merchantName: String?,
    val merchantDocumentLogo: MerchantDocumentLogo?
)
