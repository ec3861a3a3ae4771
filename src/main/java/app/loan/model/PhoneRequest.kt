/*
 * Moshi-mapped object wrapping one required, non-null phone string.
 */
package app.loan.model

import com.squareup.moshi.Json

data class PhoneRequest(
    @Json(name = "phone") val phone: String
)
