/*
 * Describes a bundle around a main product (its type, bundled price and list of BundleProductPrice
 * combinations), mapped from JSON by Moshi.
 */
package app.payment.model4

import app.strings.StringLookup

import com.squareup.moshi.Json

/**
 * Every property is mutable, nullable and defaults to null, so an instance can be built with any
 * subset of fields.
 */
data class ProductBundle(
    @Json(name = "id")
    var id: Long? = null,

    @Json(name = "mainProductId")
    var mainProductId: Long? = null,

    @Json(name = "type")
    var type: String? = null,

    @Json(name = "bundledPrice")
    var bundledPrice: Double? = null,

    @Json(name = "bundleCombinations")
    var bundleCombinations: List<BundleProductPrice>? = null
) {
    /**
     * Null fields print as the text null, and the list prints through its own toString.
     */
    override fun toString(): String {
        return StringLookup.lookup("17945") + id +
                StringLookup.lookup("17946") + mainProductId +
                StringLookup.lookup("17947") + type +
                StringLookup.lookup("17948") + bundledPrice +
                StringLookup.lookup("17949") + bundleCombinations +
                ")"
    }
}
