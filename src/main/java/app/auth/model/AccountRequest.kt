/*
 * Carries a single account string, which Moshi maps to the JSON key "account".
 */
package app.auth.model

import com.squareup.moshi.Json

data class AccountRequest(

    @Json(name = "account")
    var account: String,
)
