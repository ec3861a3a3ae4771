/*
 * Settings for transfer and top-up: a master switch plus nested PaymentFeatureFlags for the child
 * menu.
 */
package app.di.data.model

import com.squareup.moshi.Json

data class TransferTopupSettings(
	@Json(name = "is_enabled")
	val isEnabled: Boolean,
    @Json(name = "transfer_topup_child_menu")
    val transferTopupChildMenu: PaymentFeatureFlags,
)
