/*
 * Converts a card's campaign state to and from JSON under five fixed snake_case keys. parse and
 * toJson use the same keys, so a state written by toJson reads back unchanged.
 */
package cards.core.mapper

import app.sdk.cards.core.model.CampaignState
import org.json.JSONObject

/** Reads a stored card's campaign state; a missing count or time reads as 0 / -1. */
internal object CampaignStateParser {

    /**
     * The opt calls never throw. A missing key, or one whose value cannot be read as that type,
     * gives the default instead, for example 0 for local_show_count.
     */
    fun parse(json: JSONObject): CampaignState = CampaignState(
        localShowCount = json.optLong("local_show_count", 0),
        isClicked = json.optBoolean("is_clicked", false),
        firstReceived = json.optLong("first_received", -1),
        firstSeen = json.optLong("first_seen", -1),
        totalShowCount = json.optLong("total_show_count", 0),
    )

    fun toJson(state: CampaignState): JSONObject = JSONObject()
        .put("local_show_count", state.localShowCount)
        .put("is_clicked", state.isClicked)
        .put("first_received", state.firstReceived)
        .put("first_seen", state.firstSeen)
        .put("total_show_count", state.totalShowCount)
}
