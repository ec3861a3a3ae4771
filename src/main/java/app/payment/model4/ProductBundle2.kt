/*
 * Holds a Moshi-mapped product bundle, priced both as display text and as a number.
 */
package app.payment.model4

import com.squareup.moshi.Json

/**
 * Each Json name fixes the JSON key, so renaming a property keeps its key.
 */
data class ProductBundle2(
    @field:Json(name = "id") val id: Long,
    @field:Json(name = "bundleName") val bundleName: String,
    @field:Json(name = "type") val type: String,
    @field:Json(name = "mainProductId") val mainProductId: Long,
    @field:Json(name = "formattedBundledPrice") val formattedBundledPrice: String,
    @field:Json(name = "bundledPrice") val bundledPrice: Double,
    @field:Json(name = "bundledProductDtoList") val bundledProductDtoList: List<BundledProduct>
)
