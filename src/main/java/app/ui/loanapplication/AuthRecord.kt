/*
 * Moshi fills this immutable record from JSON keys of the same names: auth code, reference id,
 * lock flag and time.
 */
package app.ui.loanapplication

import com.squareup.moshi.Json

data class AuthRecord
    (@field:Json(name = "authCode") val authCode: String,
     @field:Json(name = "refId") val refId: String,
     @field:Json(name = "lock") val lock: Boolean,
     @field:Json(name = "time") val time: Int)
