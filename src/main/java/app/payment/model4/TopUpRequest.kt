/*
 * Moshi-mapped top-up request that carries merchant, product, phone number, amount and transaction
 * type as non-null strings, with equality and hashing over every field and a toString assembled
 * from looked-up labels.
 */
package app.payment.model4

import app.strings.StringLookup
import com.squareup.moshi.Json

data class TopUpRequest(
    @Json(name = "merchantCode")
    val merchantCode: String = StringLookup.getDecodedStringCached("20666"),

    @Json(name = "productCode")
    val productCode: String,

    @Json(name = "phoneNumber")
    val phoneNumber: String,

    @Json(name = "amount")
    val amount: String,

    @Json(name = "transactionType")
    val transactionType: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopUpRequest) return false

        if (merchantCode != other.merchantCode) return false
        if (productCode != other.productCode) return false
        if (phoneNumber != other.phoneNumber) return false
        if (amount != other.amount) return false
        if (transactionType != other.transactionType) return false

        return true
    }

    override fun hashCode(): Int {
        // No null guards are needed because every field is non-null, and chaining with 31 keeps
        // field order significant.
        var result = merchantCode.hashCode()
        result = 31 * result + productCode.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + transactionType.hashCode()
        return result
    }

    override fun toString(): String {
        return StringLookup.getDecodedStringCached("20672") + merchantCode + 
                StringLookup.getDecodedStringCached("20673") + productCode + 
                StringLookup.getDecodedStringCached("20674") + phoneNumber + 
                StringLookup.getDecodedStringCached("20675") + amount + 
                StringLookup.getDecodedStringCached("20676") + transactionType + 
                ")"
    }
}
