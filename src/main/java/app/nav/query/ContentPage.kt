package app.nav.query

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * A page holding a list of [PartnerQuery] items.
 */
data class ContentPage(
    @Json(name = "content")
    val content: List<PartnerQuery>? = null,
) {
    /**
     * A null list prints as "null", which is distinct from an empty list.
     */
    override fun toString(): String =
        "${StringLookup.get("53737")}$content)"
}
