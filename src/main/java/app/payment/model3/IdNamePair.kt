/*
 * Holds a nullable, mutable id and name, mapped to JSON by Moshi.
 */
package app.payment.model3

import com.squareup.moshi.Json

data class IdNamePair(
    @Json(name = "id") var id: String?,
    @Json(name = "name") var name: String?
)
