/*
 * Maps an in-app campaign's rules between nested JSON and the CampaignMeta model, and does the
 * same for a test session's NewSessionMeta. Each read method uses the same keys as its write
 * method, so what metaToJson writes, metaFromJson reads back. The one field outside this is
 * campaignSubType, which is never written and is always read as GENERAL.
 */
package app.campaign.trigger

import app.campaign.inapp.trigger.model.type.InAppType
import app.campaign.model.event.InAppPosition
import app.messaging.rules.DelayedRules
import app.messaging.rules.FrequencyCapping
import app.messaging.rules.PriorityCapping
import app.messaging.rules.RuleSet
import app.messaging.rules.TriggerCondition
import app.sdk.inapp.internal.model.category.CampaignCategory
import app.sdk.inapp.internal.model.rules.CampaignMeta
import com.sdk.inapp.internal.model.testing.NewSessionMeta
import org.json.JSONArray
import org.json.JSONObject

/** Reads and writes an in-app campaign's rules and a test session as JSON (as the server sends and storage keeps them). */
object CampaignMetaSerializer {

    /**
     * Only campaign_id is required, since getString throws JSONException when it is missing. Any
     * other absent key falls back to org.json's defaults (0, false or an empty string). Each of
     * the four nested blocks falls back to an empty object, so its fields read as those same
     * defaults.
     */
    fun metaFromJson(json: JSONObject): CampaignMeta {
        val display = json.optJSONObject("display_control") ?: JSONObject()
        val rules = display.optJSONObject("rules") ?: JSONObject()
        val delivery = json.optJSONObject("delivery_control") ?: JSONObject()
        val capping = delivery.optJSONObject("frequency_capping") ?: JSONObject()
        // optString gives an empty string for a missing key, so ifEmpty turns an absent or empty
        // screen_name, inapp_type or position into null. A value that names no enum constant makes
        // valueOf throw IllegalArgumentException. For example, "screen_name": "" reads as null,
        // metaToJson then omits the key, and reading that back gives null again.
        return CampaignMeta(
            campaignId = json.getString("campaign_id"),
            campaignName = json.optString("campaign_name"),
            expiryTime = json.optLong("expiry_time"),
            lastUpdatedTime = json.optLong("last_updated_time"),
            displayControl = DelayedRules(
                RuleSet(rules.optString("screen_name").ifEmpty { null }, rules.optJSONArray("context")?.toStringSet()),
                display.optLong("delay"),
            ),
            templateType = json.optString("template_type"),
            deliveryControl = PriorityCapping(
                delivery.optLong("priority"),
                FrequencyCapping(capping.optBoolean("is_enabled"), capping.optLong("count"), capping.optLong("minimum_delay")),
            ),
            trigger = json.optJSONObject("trigger")?.let { TriggerCondition(it) },
            campaignContext = json.optJSONObject("campaign_context"),
            inAppType = json.optString("inapp_type").ifEmpty { null }?.let { InAppType.valueOf(it) },
            supportedOrientations = json.optJSONArray("orientations")?.toStringSet() ?: emptySet(),
            campaignSubType = CampaignCategory.GENERAL,
            position = json.optString("position").ifEmpty { null }?.let { InAppPosition.valueOf(it) },
            isTestCampaign = json.optBoolean("is_test_campaign"),
        )
    }

    /**
     * putOpt skips a null value, so a missing screen name, context, trigger, campaign context,
     * in-app type or position leaves its key out. Orientations is always written, as an empty
     * array when there are none.
     */
    fun metaToJson(meta: CampaignMeta): JSONObject = JSONObject()
        .put("campaign_id", meta.campaignId)
        .put("campaign_name", meta.campaignName)
        .put("expiry_time", meta.expiryTime)
        .put("last_updated_time", meta.lastUpdatedTime)
        .put(
            "display_control", JSONObject()
                .put("delay", meta.displayControl.delay)
                .put(
                    "rules", JSONObject()
                        .putOpt("screen_name", meta.displayControl.rules.screenName)
                        .putOpt("context", meta.displayControl.rules.context?.let { JSONArray(it.toList()) })
                )
        )
        .put("template_type", meta.templateType)
        .put(
            "delivery_control", JSONObject()
                .put("priority", meta.deliveryControl.priority)
                .put(
                    "frequency_capping", JSONObject()
                        .put("is_enabled", meta.deliveryControl.frequencyCapping.isEnabled)
                        .put("count", meta.deliveryControl.frequencyCapping.count)
                        .put("minimum_delay", meta.deliveryControl.frequencyCapping.minimumDelay)
                )
        )
        .putOpt("trigger", meta.trigger?.triggerCondition)
        .putOpt("campaign_context", meta.campaignContext)
        .putOpt("inapp_type", meta.inAppType?.name)
        .put("orientations", JSONArray(meta.supportedOrientations.toList()))
        .putOpt("position", meta.position?.name)
        .put("is_test_campaign", meta.isTestCampaign)

    fun testInAppMetaToJson(meta: NewSessionMeta): JSONObject = JSONObject()
        .put("campaign_id", meta.campaignId)
        .put("attributes", meta.campaignAttributes)
        .put("session_start_time", meta.sessionStartTime)
        .put("test_inapp_version", meta.testInAppVersion)

    /**
     * Missing attributes become an empty object, a missing start time becomes 0 and a missing
     * version becomes an empty string; only campaign_id must be present.
     */
    fun testInAppMetaFromJson(json: JSONObject): NewSessionMeta = NewSessionMeta(
        json.getString("campaign_id"),
        json.optJSONObject("attributes") ?: JSONObject(),
        json.optLong("session_start_time"),
        json.optString("test_inapp_version"),
    )

    /**
     * Duplicates collapse, so ["a","a","b"] becomes a set of two.
     */
    private fun JSONArray.toStringSet(): Set<String> = (0 until length()).map { getString(it) }.toSet()
}
