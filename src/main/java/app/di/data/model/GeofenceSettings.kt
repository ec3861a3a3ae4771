/*
 * Holds the geofencing flag, which is read from the JSON key is_enabled.
 */
package app.di.data.model

import com.squareup.moshi.Json

data class GeofenceSettings(
	@Json(name = "is_enabled")
	val geofenceEnabled: Boolean,
)
