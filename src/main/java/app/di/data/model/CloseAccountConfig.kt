/*
 * Maps the JSON key close_account_min_saldo to a Double that defaults to 0.0.
 */
package app.di.data.model

import com.squareup.moshi.Json

data class CloseAccountConfig(
	@Json(name = "close_account_min_saldo") val closeAccountMinSaldo: Double = 0.0
)
