package app.di.data.model

import com.squareup.moshi.Json

/**
 * Toggle satu per satu feature asuransi (**per provider**).
 * Dipakai untuk mematikan/menyalakan masing-masing:
 * - BPJS Ketenagakerjaan
 * - BPJS Kesehatan
 * - Astralife
 */
data class InsuranceFeatureToggles(
    @Json(name = "bpjsTk_enabled") val bpjsTkEnabled: Boolean,
    @Json(name = "bpjs_enabled") val bpjsEnabled: Boolean,
    @Json(name = "astralife_enabled") val astralifeEnabled: Boolean
)
