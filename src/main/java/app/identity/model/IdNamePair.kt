/*
 * Holds one id with its display name, mapped from the JSON keys "id" and "name".
 */
package app.identity.model

import com.squareup.moshi.Json

data class IdNamePair(
        @field:Json(name = "id") val id: Int,
        @field:Json(name = "name") val name: String
)
