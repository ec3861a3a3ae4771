/*
 * Holds one bill as decoded by Moshi, with each property read from the JSON key named in its @Json
 * annotation; every field is a nullable string that defaults to null.
 */
package app.payment.model4

import app.strings.StringLookup
import com.squareup.moshi.Json

data class Bill(
    @Json(name = "dueDate") var dueDate: String? = null,
    @Json(name = "billAmount") val billAmount: String? = null,
    @Json(name = "cust_name") val cust_name: String? = null,
    @Json(name = "paymentPeriode") val paymentPeriode: String? = null,
    @Json(name = "latefee") val latefee: String? = null
) {
    override fun toString(): String {
        // Labels are fetched from StringLookup by key, and a null field appears as the text null.
        return StringLookup.getDecodedStringCached("19788") + dueDate +
                StringLookup.getDecodedStringCached("19789") + billAmount +
                StringLookup.getDecodedStringCached("19790") + cust_name +
                StringLookup.getDecodedStringCached("19791") + paymentPeriode +
                StringLookup.getDecodedStringCached("19792") + latefee + ")"
    }
}
