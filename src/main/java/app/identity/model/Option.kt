/*
 * Holds an integer id and a name, the same fields that Item has, each bound to a JSON key.
 */
package app.identity.model

import com.squareup.moshi.Json

data class Option(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
)
