/*
 * Models one bill entry mapped from JSON keys through Moshi field annotations, with nullable
 * scalar fields whose defaults are zero, null or a StringLookup text for one shared key.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Every parameter has a default, so Kotlin code can build it with no arguments; the two list
 * fields are non-null and start empty.
 */
data class BillDetail(
    @field:Json(name = "id") val id: Int? = 0,

    @field:Json(name = "title") val title: String? = StringLookup.get("42014"),

    @field:Json(name = "tenor") val tenor: String? = StringLookup.get("42014"),

    @field:Json(name = "datetime") val dateTime: String? = StringLookup.get("42014"),

    @field:Json(name = "status") val status: String? = StringLookup.get("42014"),

    @field:Json(name = "statusTitle") val statusTitle: String? = StringLookup.get("42014"),

    @field:Json(name = "amount") val amount: Double? = 0.0,

    @field:Json(name = "amountFormatted") val amountFormatted: String? = StringLookup.get("42014"),

    @field:Json(name = "additionalData") val additionalData: Map<String, Any>? = null,

    @field:Json(name = "detailAdditionalData") val detailAdditionalData: List<DetailRow> = emptyList(),

    @field:Json(name = "paymentMethods") val paymentMethods: List<AmountInfo> = emptyList()
) {
    /**
     * Returns the same list object as paymentMethods, with no copy or filtering.
     */
    val paymentMethodList: List<AmountInfo>
        get() = paymentMethods
}
