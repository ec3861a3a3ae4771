/*
 * Pairs the PPOB biller flags with the QRIS on/off flag, both parsed by Moshi.
 */
package app.di.data.model

import com.squareup.moshi.Json

data class QrisBillerSettings(
	@Json(name = "biller")
	val biller: PpobFeatureFlags,
	@Json(name = "qris_enabled")
	val qrisEnabled: Boolean,
)
