/*
 * Maps the JSON key pbb_enabled to a required Boolean flag with no default.
 */
package app.di.data.model

import com.squareup.moshi.Json

data class PbbConfig(
	@Json(name = "pbb_enabled") val pbbEnabled: Boolean
)
