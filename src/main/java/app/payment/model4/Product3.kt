/*
 * Holds one product as decoded by Moshi, with each property bound to the JSON key named in its
 * @Json annotation. The extra getters and computed properties only return existing fields under
 * other names. toString assembles a labelled dump whose label text is fetched from StringLookup by
 * numeric key.
 */
package app.payment.model4

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Numeric properties default to 0 or 0.0 while text properties default to null, so a Product3
 * built without them reports zero prices and margins rather than missing ones.
 */
data class Product3(
    @Json(name = "productId") var productId: Int = 0,
    @Json(name = "productName") val productName: String? = null,
    @Json(name = "productCode") val productCode: String? = null,
    @Json(name = "denum") val denum: String? = null,
    @Json(name = "margin") val margin: Double = 0.0,
    @Json(name = "useMargin") val useMargin: Double = 0.0,
    @Json(name = "sellPrice") val sellPrice: Double = 0.0,
    @Json(name = "basePrice") val basePrice: Double = 0.0,
    @Json(name = "vendor") val vendor: String? = null,
    @Json(name = "provider") val provider: String? = null,
    @Json(name = "providerName") val providerName: String? = null,
    @Json(name = "productType") val productType: String? = null,
    @Json(name = "productCategory") var productCategory: String? = null,
    @Json(name = "productCategoryName") var productCategoryName: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "productCategoryCode") val productCategoryCode: String? = null,
    @Json(name = "referenceNumber") val referenceNumber: String? = null
) {
    /**
     * Additional accessors returning the same fields.
     */
    fun getProviderDisplayName(): String? = providerName
    /**
     * Returns productCategory, while categoryName below returns the separate productCategoryName
     * field, so the two can differ.
     */
    fun getCategory(): String? = productCategory
    fun getDescriptionText(): String? = description
    /**
     * Reads productType unchanged on each access; no lookup turns it into a display name.
     */
    val productTypeName: String? get() = productType
    val categoryName: String? get() = productCategoryName
    
    override fun toString(): String {
        // Labels come from StringLookup by key, and null fields print as the text null;
        // productCategoryCode and referenceNumber are not included in the output.
        return StringLookup.getDecodedStringCached("24632") + productId +
                StringLookup.getDecodedStringCached("24633") + productName +
                StringLookup.getDecodedStringCached("24634") + productCode +
                StringLookup.getDecodedStringCached("24635") + denum +
                StringLookup.getDecodedStringCached("24636") + margin +
                StringLookup.getDecodedStringCached("24637") + useMargin +
                StringLookup.getDecodedStringCached("24638") + sellPrice +
                StringLookup.getDecodedStringCached("24639") + basePrice +
                StringLookup.getDecodedStringCached("24640") + vendor +
                StringLookup.getDecodedStringCached("24641") + provider +
                StringLookup.getDecodedStringCached("24642") + providerName +
                StringLookup.getDecodedStringCached("24643") + productType +
                StringLookup.getDecodedStringCached("24644") + productCategory +
                StringLookup.getDecodedStringCached("24645") + productCategoryName +
                StringLookup.getDecodedStringCached("24646") + description + ")"
    }
}
