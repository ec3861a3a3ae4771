/*
 * Moshi model wrapping a nullable list of threshold rules under "content".
 */
package api.model

import com.squareup.moshi.Json

data class RuleContainer(
    @Json(name = "content") val content: List<ThresholdRule>? = emptyList()
)
