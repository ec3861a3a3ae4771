/*
 * Pairs the tax is_enabled flag with the nested tax_child_menu object, which is decoded as
 * PbbConfig.
 */
package app.di.data.model

import com.squareup.moshi.Json

data class TaxConfig(
	@Json(name = "is_enabled") val isEnabled: Boolean,
	@Json(name = "tax_child_menu") val taxChildMenu: PbbConfig
)
