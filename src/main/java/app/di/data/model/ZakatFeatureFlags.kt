/*
 * Moshi model of six separate on/off flags, one for each zakat or donation type (fitrah, maal,
 * profesi, infaq, wakaf, qurban), each mapped from its own JSON key.
 */
package app.di.data.model

import com.squareup.moshi.Json

data class ZakatFeatureFlags(
    @Json(name = "fitrah_enabled")
    val fitrahEnabled: Boolean,

    @Json(name = "maal_enabled")
    val maalEnabled: Boolean,

    @Json(name = "profesi_enabled")
    val profesiEnabled: Boolean,

    @Json(name = "infaq_enabled")
    val infaqEnabled: Boolean,

    @Json(name = "wakaf_enabled")
    val wakafEnabled: Boolean,

    @Json(name = "qurban_enabled")
    val qurbanEnabled: Boolean
)
