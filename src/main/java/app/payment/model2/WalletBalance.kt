/*
 * Reads a wallet balance from the JSON "balance" key with Moshi; the constructor default is 0.0.
 */
package app.payment.model2

import com.squareup.moshi.Json

data class WalletBalance(
    @Json(name = "balance") val balance: Double = 0.0
)
