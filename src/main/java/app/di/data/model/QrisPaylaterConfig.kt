/*
 * Moshi model for the QRIS paylater flag, defaulting to true.
 */
package app.di.data.model

import com.squareup.moshi.Json

data class QrisPaylaterConfig(
    @Json(name = "is_qris_paylater_enabled")
    val isQrisPaylaterEnabled: Boolean = true
)
