/*
 * Moshi-mapped payload of device fields, a state and an IdentityCard.
 */
package app.identity.model

import com.squareup.moshi.Json

data class LeadSubmission(
  @field:Json(name = "channel") val channel: String,
  @field:Json(name = "manufacture") val manufacture: String,
  @field:Json(name = "model") val model: String,
  @field:Json(name = "os") val os: String,
  @field:Json(name = "leadsId") val leadsId: Int,
  @field:Json(name = "authCode") val authCode: String,
  @field:Json(name = "state") val state: String,
  @field:Json(name = "personalInformation") val personalInformation: IdentityCard
)
