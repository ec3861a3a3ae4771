/*
 * Holds eight nullable, mutable merchant fields and renders them as text by splicing each field
 * between strings fetched from StringLookup.
 */
package app.ui.payment.qr

import app.strings.StringLookup

data class Merchant(
    var merchantCity: String? = null,
    var merchantName: String? = null,
    var merchantId: String? = null,
    var acquirerNns: String? = null,
    var postalCode: String? = null,
    var countryCode: String? = null,
    var mpan: String? = null,
    var acquirerName: String? = null
) {
    override fun toString(): String {
        // Null fields print as the word null; all eight fragments are fetched through the cache on
        // every call, in field order, and the text ends with a closing parenthesis.
        return "${StringLookup.getDecodedStringCached("56592")}$merchantCity${StringLookup.getDecodedStringCached("56593")}$merchantName${StringLookup.getDecodedStringCached("56594")}$merchantId${StringLookup.getDecodedStringCached("56595")}$acquirerNns${StringLookup.getDecodedStringCached("56596")}$postalCode${StringLookup.getDecodedStringCached("56597")}$countryCode${StringLookup.getDecodedStringCached("56598")}$mpan${StringLookup.getDecodedStringCached("56599")}$acquirerName)"
    }
}
