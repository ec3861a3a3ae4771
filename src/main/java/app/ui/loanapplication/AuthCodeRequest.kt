/*
 * Request body carrying one authCode, which Moshi writes under the JSON key "authCode".
 */
package app.ui.loanapplication

import com.squareup.moshi.Json

data class AuthCodeRequest(
    @Json(name = "authCode") val authCode: String
)
