/*
 * Moshi maps a content block's id, content and type from JSON keys of the same names.
 */
package moengage.cards.model

import com.squareup.moshi.Json

data class ContentBlock(
    @Json(name = "id")
    val id: Int,
    @Json(name = "content")
    val content: String,
    @Json(name = "type")
    val type: String
)
