/*
 * Holds a redirect URL paired with the order number it belongs to.
 */
package app.paylater.mobile.feature.ui.biller.confirmation.summary

data class PaymentRedirect(
    val url: String,
    val orderNo: String
)
