/*
 * Bundles a web URL with its transaction id and reference number.
 */
package ui.paylater.offer

data class PaylaterRedirect(
    val paylaterWebUrl: String,
    val transactionId: String,
    val referenceNumber: String
)
