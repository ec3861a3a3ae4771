/*
 * Wraps a single integer read from the JSON key userId.
 */
package app.identity.model

import com.squareup.moshi.Json

data class UserId (
    @Json(name = "userId") val userId: Int
)
