/*
 * Moshi-mapped holder for recent-transaction summaries from the homeRecentTransactionDetailList
 * key, compared, hashed and printed by that one list.
 */
package app.payment.model4

import app.strings.StringLookup
import com.squareup.moshi.Json

data class HomeRecentTransactions(
    @Json(name = "homeRecentTransactionDetailList")
    var data: List<ProductSummary>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeRecentTransactions) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return StringLookup.getDecodedStringCached("19481") + data + 
                ")"
    }
}
