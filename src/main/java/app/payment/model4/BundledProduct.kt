/*
 * Holds one bundled product that Moshi reads from JSON keys named like each property. Only
 * bundledProductId is required.
 */
package app.payment.model4

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * When the constructor omits them, price defaults to 0.0 and formattedPrice defaults to a
 * StringLookup text.
 */
data class BundledProduct(
    @field:Json(name = "bundledProductId") val bundledProductId: Long,
    @field:Json(name = "providerCode") val providerCode: String? = null,
    @field:Json(name = "title") val title: String? = null,
    @field:Json(name = "subtitle") val subtitle: String? = null,
    @field:Json(name = "price") val price: Double? = 0.0,
    @field:Json(name = "formattedPrice") val formattedPrice: String? = StringLookup.decode("18564")
)
