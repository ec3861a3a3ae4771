/*
 * Bundles an amount, merchant, tip rule, type and customer into one mutable record whose fields
 * all default to null.
 */
package payment.transaction

import app.strings.StringLookup

data class Transaction(
    var transactionAmount: Double? = null,
    var merchant: Merchant? = null,
    var tip: AmountRule? = null,
    var type: String? = null,
    var customer: NameHolder? = null
) {
    override fun toString(): String {
        // Nested objects are rendered through their own toString, so the merchant's fields appear
        // inline within this text.
        return StringLookup.getDecodedStringCached("55954") + transactionAmount + StringLookup.getDecodedStringCached("55955") + merchant + StringLookup.getDecodedStringCached("55956") + tip + StringLookup.getDecodedStringCached("55957") + type + StringLookup.getDecodedStringCached("55958") + customer + ")"
    }
}
