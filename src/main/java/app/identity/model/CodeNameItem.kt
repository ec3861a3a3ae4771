/*
 * Moshi model pairing a code with a name; both timestamps stay unparsed strings.
 */
package app.identity.model

import com.squareup.moshi.Json

data class CodeNameItem(
    @Json(name = "code") val code: String,
    @Json(name = "name") val name: String,
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "updatedAt") val updatedAt: String
)
