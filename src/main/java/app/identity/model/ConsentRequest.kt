/*
 * Moshi request body carrying a single consent value, which may be null.
 */
package app.identity.model

import com.squareup.moshi.Json

data class ConsentRequest(
    @Json(name = "consent") val consent: String?
)
