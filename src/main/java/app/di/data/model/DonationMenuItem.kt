/*
 * Moshi-mapped donation menu entry; with no defaults, each constructor argument is required.
 */
package app.di.data.model

import com.squareup.moshi.Json

data class DonationMenuItem(
    @Json(name = "is_enabled") val isEnabled: Boolean,
    @Json(name = "priority") val priority: Int,
    @Json(name = "donation_child_menu") val donationChildMenu: ZakatFeatureFlags
)
