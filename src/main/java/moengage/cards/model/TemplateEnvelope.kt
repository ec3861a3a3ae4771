/*
 * Moshi reads the nameValuePairs JSON object into a nested TemplateData.
 */
package moengage.cards.model

import com.squareup.moshi.Json

data class TemplateEnvelope(
    @Json(
        name = "nameValuePairs")
    val nameValuePairs: TemplateData
)
