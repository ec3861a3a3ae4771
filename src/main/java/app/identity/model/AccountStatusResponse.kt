/*
 * Moshi-mapped account status payload; every field defaults to null, so any key missing from the
 * JSON stays null.
 */
package app.identity.model

import com.squareup.moshi.Json

data class AccountStatusResponse(
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "accountName")
    val accountName: String? = null,
    @Json(name = "balance")
    val balance: String? = null,
    @Json(name = "registration")
    val registration: ReapplyStatus? = null
)
