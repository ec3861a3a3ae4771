package app.bill.model

/**
 * The merchant's logo document; path is relative to the document host.
 */
data class MerchantDocumentLogo(
    val path: String?
)
