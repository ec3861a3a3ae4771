/*
 * Device details and a lead type for Moshi; leadsId and authCode are nullable, so a LeadDevice can
 * exist without either.
 */
package app.identity.model

import com.squareup.moshi.Json

data class LeadDevice(
  @field:Json(name = "channel") val channel: String,
  @field:Json(name = "manufacture") val manufacture: String,
  @field:Json(name = "model") val model: String,
  @field:Json(name = "os") val os: String,
  @field:Json(name = "leadsId") val leadsId: Int?,
  @field:Json(name = "authCode") val authCode: String?,
  @field:Json(name = "type") val type: LeadType
)
