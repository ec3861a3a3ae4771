/*
 * Holds a payment request that Moshi maps to and from JSON under the names in the @Json
 * annotations; beneficiaryNumber and productCode are required and the other four fields are
 * optional. Equality and hashing cover all six fields.
 */
package app.payment.model4

import app.strings.StringLookup
import com.squareup.moshi.Json

data class PaymentRequest(
    @Json(name="beneficiaryNumber") var beneficiaryNumber: String,
    @Json(name="productCode") var productCode: String,
    @Json(name="periodEnd") var periodEnd: String? = null,
    @Json(name="periodStart") var periodStart: String? = null,
    @Json(name="amount") var amount: Double? = null,
    @Json(name="requestNote") var requestNote: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentRequest) return false

        if (beneficiaryNumber != other.beneficiaryNumber) return false
        if (productCode != other.productCode) return false
        if (periodEnd != other.periodEnd) return false
        if (periodStart != other.periodStart) return false
        // Compared as objects so that equals() semantics apply instead of IEEE 754 comparison
        if (amount as Any? != other.amount as Any?) return false
        if (requestNote != other.requestNote) return false

        return true
    }

    /**
     * Folds each field's hash with a factor of 31 in declaration order, a null field adding 0;
     * with only the two required fields set the result is (h(beneficiaryNumber) * 31 +
     * h(productCode)) * 31^4, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = beneficiaryNumber.hashCode()
        result = 31 * result + productCode.hashCode()
        result = 31 * result + (periodEnd?.hashCode() ?: 0)
        result = 31 * result + (periodStart?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (requestNote?.hashCode() ?: 0)
        return result
    }

    /**
     * Each label is looked up in StringLookup by its key and placed before its value; null fields
     * appear as "null".
     */
    override fun toString(): String = StringLookup.getDecodedStringCached("22317") +
            beneficiaryNumber + StringLookup.getDecodedStringCached("22318") + productCode +
            StringLookup.getDecodedStringCached("22319") + periodEnd +
            StringLookup.getDecodedStringCached("22320") + periodStart +
            StringLookup.getDecodedStringCached("22321") + amount +
            StringLookup.getDecodedStringCached("22322") + requestNote + ")"
}
