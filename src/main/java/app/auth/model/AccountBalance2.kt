/*
 * Moshi maps the JSON "balance" key here, nullable and defaulting to 0.0.
 */
package app.auth.model

import com.squareup.moshi.Json

data class AccountBalance2(
    @Json(name = "balance")
    var balance: Double? = 0.0
)
