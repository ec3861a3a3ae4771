/*
 * Describes one bank; Moshi maps each property from the same-named JSON key, and any missing key
 * leaves that property null.
 */
package app.payment.model3

import app.strings.StringLookup
import com.squareup.moshi.Json

data class BankInfo(
    @Json(name = "bankCode")
    val bankCode: String? = null,
    @Json(name = "bankName")
    var bankName: String? = null
    ,

                                                                                                                           @Json(name = "adminFee") val adminFee: Int? = null,
                                                                                                                     @Json(name = "bankFullName") val bankFullName: String? = null
) {
    override fun toString(): String {
        // Falls back to a looked-up text when bankName is null.
        return bankName?:StringLookup.lookup("35517")
    }
}
