/*
 * Models one payment's details decoded from JSON through Moshi. It covers the id, title,
 * timestamp, status and its display title, raw and formatted amount, a self link, extra key-value
 * rows and per-method amounts. Every field is nullable with a null default, so a missing key
 * leaves that field null.
 */
package app.payment.response

import app.strings.StringLookup
import app.loan.model.KeyValueLabel
import app.payment.model4.TitledAmount

import com.squareup.moshi.Json

/**
 * As a data class, equals and hashCode compare all ten properties, including both lists.
 */
data class PaymentDetails(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "datetime") val datetime: String? = null,
    @Json(name = "status") val status: PaymentStatus? = null,
    @Json(name = "statusTitle") val statusTitle: String? = null,
    @Json(name = "amount") val amount: Double? = null,
    @Json(name = "amountFormatted") val amountFormatted: String? = null,
    @Json(name = "selfHref") val selfHref: String? = null,
    @Json(name = "detailAdditionalData") val detailAdditionalData: List<KeyValueLabel>? = null,
    @Json(name = "paymentMethods") val paymentMethods: List<TitledAmount>? = null
) {
    /**
     * Pairs each field with a cached looked-up prefix, in declaration order, and ends with a
     * closing parenthesis.
     */
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("54389") + id +
                StringLookup.getDecodedStringCached("54390") + title +
                StringLookup.getDecodedStringCached("54391") + datetime +
                StringLookup.getDecodedStringCached("54392") + status +
                StringLookup.getDecodedStringCached("54393") + statusTitle +
                StringLookup.getDecodedStringCached("54394") + amount +
                StringLookup.getDecodedStringCached("54395") + amountFormatted +
                StringLookup.getDecodedStringCached("54396") + selfHref +
                StringLookup.getDecodedStringCached("54397") + detailAdditionalData +
                StringLookup.getDecodedStringCached("54398") + paymentMethods + ")"
    }
}
