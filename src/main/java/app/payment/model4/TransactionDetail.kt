/*
 * Holds one transaction as Moshi maps it, pairing raw and formatted amounts with status,
 * timestamp, extra key-value data and payment methods.
 */
package app.payment.model4

import com.squareup.moshi.Json

/**
 * An omitted amount becomes 0.0 and an omitted paymentMethods an empty list; other omitted fields
 * stay null.
 */
data class TransactionDetail(
    @Json(name = "title") val title: String? = null,
    @Json(name = "datetime") val dateTime: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "statusTitle") val statusTitle: String? = null,
    @Json(name = "amount") val amount: Double? = 0.0,
    @Json(name = "amountFormatted") val amountFormatted: String? = null,
    @Json(name = "additionalData") val additionalData: Map<String, Any>? = null,
    @Json(name = "detailAdditionalData") val detailAdditionalData: List<KeyValueItem>? = null,
    @Json(name = "paymentMethods") val paymentMethod: List<TitledAmount>? = emptyList()
)
