package app.campaign.tracking.evaluation

import org.json.JSONObject

/** A campaign handed in for evaluation: its trigger condition and its expiry (epoch millis). */
class EvaluationCampaign(
    val campaignId: String,
    val evaluationPathV2: JSONObject,
    val campaignExpiryTime: Long
)
