/*
 * Holds a balance mapped from JSON key balance, defaulting to 0.0.
 */
package app.auth.model

import com.squareup.moshi.Json

class AccountBalance(
    @Json(name = "balance")
    val balance: Double = 0.0
)
