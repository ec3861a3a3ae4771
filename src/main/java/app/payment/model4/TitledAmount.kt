/*
 * Holds a type, a title and an amount as three optional strings read from JSON by Moshi.
 */
package app.payment.model4

import app.strings.StringLookup

import com.squareup.moshi.Json

data class TitledAmount(

    @Json(name = "type")
    val type: String? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "amount")
    val amount: String? = null

) {
    /**
     * Fields left null appear as the text null between the looked-up labels.
     */
    override fun toString(): String {
        return StringLookup.lookup("21017") + type +
                StringLookup.lookup("21018") + title +
                StringLookup.lookup("21019") + amount +
                ")"
    }
}
