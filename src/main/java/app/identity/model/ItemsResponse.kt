/*
 * Binds the JSON "data" array to a list of Item entries.
 */
package app.identity.model

import com.squareup.moshi.Json

data class ItemsResponse(
    @Json(name = "data")
    val data: List<Item>
)
