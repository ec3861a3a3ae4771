package app.payment.account

import com.squareup.moshi.Json

/**
 * The only field has no constructor parameter and is initialised to 0.0.
 */
class AccountBalance {

	@Json(name = "balance")
	val balance: Double = 0.0
}
