/*
 * Moshi maps an account's name, balance and status, all strings, from matching JSON keys.
 */
package app.identity.model

import com.squareup.moshi.Json

data class AccountSummary(
  @field:Json(name = "accountName") val accountName: String,
  @field:Json(name = "balance") val balance: String,
  @field:Json(name = "accountStatus") val accountStatus: String
)
