package app.di.data.model

import com.squareup.moshi.Json

/**
 * Remote-config switches of the insurance billers on the other-billers menu. A key missing from
 * the JSON leaves that biller on.
 */
data class InsuranceChildMenu(
    @Json(name = "astralife_enabled") val astralifeEnabled: Boolean = true,
    @Json(name = "bpjs_enabled") val bpjsEnabled: Boolean = true,
    @Json(name = "bpjs_tk_enabled") val bpjsTkEnabled: Boolean = true
)
