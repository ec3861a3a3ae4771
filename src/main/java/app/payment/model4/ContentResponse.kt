/*
 * Moshi-mapped page of transactions that extends Page but bases equality, hashing and text form on
 * the content list alone.
 */
package app.payment.model4

import app.di.data.network.model.Page
import app.strings.StringLookup
import com.squareup.moshi.Json

data class ContentResponse(
    @Json(name = "content")
    val content: List<Transaction>? = null
) : Page() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentResponse) return false

        // List equality checks elements in order, so the same transactions in a different order
        // are not equal.
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        return content?.hashCode() ?: 0
    }

    override fun toString(): String {
        return StringLookup.getDecodedStringCached("19590") + content + 
                ")"
    }
}
