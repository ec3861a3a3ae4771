/*
 * Describes one payment transaction read from JSON through Moshi, with each property bound to a
 * key of the same name. All properties are nullable. Each defaults to null except amount, which
 * defaults to 0.0. The get-only Value properties just return their matching fields. toString
 * alternates text fragments fetched from StringLookup with field values and ends with a closing
 * parenthesis.
 */
package app.payment.model3

import app.payment.model4.KeyValueItem
import app.payment.model4.TitledAmount
import app.strings.StringLookup
import app.di.data.model.CashoutType
import com.squareup.moshi.Json

data class PaymentTransaction(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "type") val type: CashoutType? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "referenceNumber") val referenceNumber: String? = null,
    @Json(name = "reconciliationCode") val reconciliationCode: String? = null,
    @Json(name = "createdAt") val createdAt: String? = null,
    @Json(name = "totalPrice") val totalPrice: Double? = null,
    @Json(name = "margin") val margin: Double? = null,
    @Json(name = "basicPrice") val basicPrice: Double? = null,
    @Json(name = "discount") val discount: Double? = null,
    @Json(name = "amount") val amount: Double? = (0.0),
    @Json(name = "amountFormatted") val amountFormatted: String? = null,
    @Json(name = "datetime") val datetime: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "statusTitle") val statusTitle: String? = null,
    @Json(name = "paymentMethods") val paymentMethods: List<TitledAmount>? = null,
    @Json(name = "detailAdditionalData") val detailAdditionalData: List<KeyValueItem>? = null
) {
    /**
     * These getters keep no state of their own and read the backing field on each access, so they
     * always equal it.
     */
    val amountValue: Double? get() = amount
    val datetimeValue: String? get() = datetime
    val statusTitleValue: String? get() = statusTitle
    val amountFormattedValue: String? get() = amountFormatted
    val titleValue: String? get() = title

    /**
     * String concatenation prints null fields as "null", and the two lists print through their own
     * toString.
     */
    override fun toString(): String {
        return StringLookup.decode("36973") + id + StringLookup.decode("36974") + type + StringLookup.decode("36975") + status +
                StringLookup.decode("36976") + referenceNumber + StringLookup.decode("36977") + reconciliationCode + StringLookup.decode("36978") +
                createdAt + StringLookup.decode("36979") + totalPrice + StringLookup.decode("36980") + margin + StringLookup.decode("36981") +
                basicPrice + StringLookup.decode("36982") + discount + StringLookup.decode("36983") + amount + StringLookup.decode("36984") +
                amountFormatted + StringLookup.decode("36985") + datetime + StringLookup.decode("36986") + title + StringLookup.decode("36987") +
                statusTitle + StringLookup.decode("36988") + paymentMethods + StringLookup.decode("36989") + detailAdditionalData + ")"
    }
}
