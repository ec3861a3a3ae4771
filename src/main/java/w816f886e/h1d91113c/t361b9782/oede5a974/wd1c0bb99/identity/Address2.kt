/*
 * Moshi-mapped address record; all three fields are nullable, so JSON nulls decode without error.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import com.squareup.moshi.Json

data class Address2(
    @Json(name = "id") val id: Long?,
    @Json(name = "village") val village: String?,
    @Json(name = "postalCode") val postalCode: String?
)
