/*
 * Wraps a list of NamedId under the JSON key data.
 */
package app.identity.model

import com.squareup.moshi.Json

data class NamedIdList(
    @Json(name = "data") val data: List<NamedId>
)
