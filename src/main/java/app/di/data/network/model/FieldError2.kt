/*
 * Field and message pair mapped by Moshi; both default to one StringLookup entry.
 */
package app.di.data.network.model

import app.strings.StringLookup
import com.squareup.moshi.Json

data class FieldError2(
    @Json(name = "field") val field: String = StringLookup.get("60434"),
    @Json(name = "message") val message: String = StringLookup.get("60434")
)
