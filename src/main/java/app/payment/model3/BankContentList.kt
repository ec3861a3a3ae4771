/*
 * Wraps the list of PaymentMethod objects that Moshi reads from the JSON key content.
 */
package app.payment.model3

import app.strings.StringLookup
import com.squareup.moshi.Json

data class BankContentList(
    @Json(name = "content")
    val contentBank: List<PaymentMethod>
){
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("36514") + contentBank + ")"
    }
}
