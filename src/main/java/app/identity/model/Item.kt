/*
 * Pairs an integer id with a name, each bound to its own JSON key by Moshi.
 */
package app.identity.model

import com.squareup.moshi.Json

data class Item(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String
)
