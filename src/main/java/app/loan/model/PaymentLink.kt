/*
 * Holds one nullable payment URL read from JSON.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * 支付链接信息
 */
data class PaymentLink(
    @Json(name = "url") val url: String? = StringLookup.decode("45063")
) {
    /**
     * Joins a decoded label, the url and a closing parenthesis.
     */
    override fun toString(): String {
        return StringLookup.decode("45064") + url + ")"
    }
}
