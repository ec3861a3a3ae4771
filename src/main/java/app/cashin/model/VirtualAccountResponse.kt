/*
 * Wraps a virtual-account reply read from JSON: a code and a message, plus account details that
 * may be null and must be checked before use.
 */
package app.cashin.model

import com.squareup.moshi.Json

data class VirtualAccountResponse(
    @Json(name = "responseMessage") val responseMessage: String,
    @Json(name = "virtualAccountData") val virtualAccountData: VirtualAccountDetails?,
    @Json(name = "responseCode") val responseCode: String,
)
