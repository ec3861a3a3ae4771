/*
 * Moshi maps the JSON key campaignPayload onto one TemplateEnvelope field.
 */
package moengage.cards.model

import com.squareup.moshi.Json

data class CampaignWrapper(
    @Json(name = "campaignPayload") val campaignPayload: TemplateEnvelope
)
