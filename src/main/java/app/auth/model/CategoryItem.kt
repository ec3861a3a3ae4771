/*
 * Holds a category's id, value and description from JSON, each nullable and defaulting to one
 * shared StringDecoder.decode result.
 */
package app.auth.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

data class CategoryItem(
    @Json(name = "id")
    val id: String? = StringDecoder.decode("45897"),
    @Json(name = "value")
    val value: String? = StringDecoder.decode("45897"),
    @Json(name = "description")
    val description: String? = StringDecoder.decode("45897")
)
