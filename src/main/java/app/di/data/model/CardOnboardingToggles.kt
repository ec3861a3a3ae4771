/*
 * Holds four Moshi-mapped card onboarding flags, each bound to a snake_case JSON key.
 */
package app.di.data.model

import com.squareup.moshi.Json

/**
 * Constructed without arguments, only showBjj is true.
 */
data class CardOnboardingToggles(
    @Json(name = "show_bjj") val showBjj: Boolean = true,
    @Json(name = "fif_onboarding") val fifOnboardEnabled: Boolean = false,
    @Json(name = "linking_enabled") val linkingEnabled: Boolean = false,
    @Json(name = "show_card") val showCard: Boolean = false
)
