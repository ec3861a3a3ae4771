/*
 * Moshi model that holds a single on/off flag read from the is_enabled key.
 */
package app.di.data.model

import com.squareup.moshi.Json

data class FeatureToggle(
	@Json(name = "is_enabled")
	val isEnabled: Boolean,
)
