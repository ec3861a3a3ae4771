package app.payment.account

import com.squareup.moshi.Json

/**
 * The only field is a constructor parameter defaulting to 0.0, so Moshi sets it from "balance".
 */
class AccountBalance(

	@Json(name = "balance")
	val balance: Double = 0.0
)
