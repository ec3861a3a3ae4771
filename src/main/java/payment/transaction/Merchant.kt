/*
 * Holds a merchant's and acquirer's details as nullable, mutable properties, all defaulting to
 * null, and replaces the data class's generated toString with one built from looked-up text
 * pieces.
 */
package payment.transaction

import app.strings.StringLookup

data class Merchant(
    var merchantCity: String? = null,
    var categoryCode: String? = null,
    var merchantName: String? = null,
    var merchantId: String? = null,
    var acquirerNns: String? = null,
    var postalCode: String? = null,
    var countryCode: String? = null,
    var mpan: String? = null,
    var acquirerName: String? = null
) {
    override fun toString(): String {
        // Alternates a StringLookup entry with each property in declaration order and ends with a
        // literal parenthesis, so null properties appear as the text null.
        return StringLookup.getDecodedStringCached("55726") + merchantCity + StringLookup.getDecodedStringCached("55727") + categoryCode + StringLookup.getDecodedStringCached("55728") + merchantName + StringLookup.getDecodedStringCached("55729") + merchantId + StringLookup.getDecodedStringCached("55730") + acquirerNns + StringLookup.getDecodedStringCached("55731") + postalCode + StringLookup.getDecodedStringCached("55732") + countryCode + StringLookup.getDecodedStringCached("55733") + mpan + StringLookup.getDecodedStringCached("55734") + acquirerName + ")";
    }
}
