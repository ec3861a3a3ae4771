/*
 * Moshi-mapped pair of a bundled product id and its price, with value equality and hashing over
 * both nullable fields and a toString built from looked-up label strings.
 */
package app.payment.model4

import app.strings.StringLookup
import com.squareup.moshi.Json

data class BundleProductPrice(
    @Json(name = "bundledProductId")
    var bundledProductId: Long? = null,

    @Json(name = "price")
    var price: Double? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BundleProductPrice) return false

        if (bundledProductId != other.bundledProductId) return false
        // Boxed comparison, as Double.equals rather than IEEE 754
        if (price as Any? != other.price as Any?) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bundledProductId?.hashCode() ?: 0
        // A null field counts as 0, so an instance with both fields null hashes to 0, and the 31
        // multiplier keeps field order significant.
        result = 31 * result + (price?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringLookup.getDecodedStringCached("17773") + bundledProductId + 
                StringLookup.getDecodedStringCached("17774") + price + 
                ")"
    }
}
