/*
 * Mutable promo card data with a title, a description, an integer image value and optional button
 * text that defaults to a cached string lookup.
 */
package app.ui.payment.qr

import app.strings.StringLookup

data class PromoCard (
    var title: String,
    var desc: String,
    var image: Int,
    var button: String? = StringLookup.getDecodedStringCached("56268")
)
