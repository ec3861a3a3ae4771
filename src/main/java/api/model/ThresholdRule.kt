/*
 * Moshi model for one threshold rule, with optional threshold and amount values and a required
 * linking rule.
 */
package api.model

import com.squareup.moshi.Json

data class ThresholdRule(
    @Json(name = "id") val id: Int,
    @Json(name = "thresholdAmount") val thresholdAmount: Double? = null,
    @Json(name = "amount") val amount: Double? = null,
    @Json(name = "linkingRule") val linkingRule: LinkingRule
)
