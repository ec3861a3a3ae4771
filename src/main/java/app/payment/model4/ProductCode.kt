/*
 * Wraps one product code that Moshi reads from the productCode key, and equality and hashing rest
 * on that string alone.
 */
package app.payment.model4

import app.strings.StringLookup
import com.squareup.moshi.Json

data class ProductCode(

        @Json(name = "productCode")
        var productCode: String

) {

    override fun equals(other: Any?): Boolean {


        if (this === other) return true
        if (other !is ProductCode) return false

        if (productCode != other.productCode) return false
        return true;

    }

    override fun hashCode(): Int {
        return productCode.hashCode()
    }

    override fun toString(): String {
        // The leading label comes from StringLookup on each call.
        return StringLookup.lookup("17942") + productCode + ")"
    }
}
