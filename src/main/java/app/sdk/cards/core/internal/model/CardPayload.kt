package app.sdk.cards.core.internal.model

import app.sdk.cards.core.model.DisplayControl
import org.json.JSONObject

/** One card as the server sent it, with the parts read from it. */
data class CardPayload(
    val cardId: String,
    val globalCampaignState: GlobalCampaignState,
    val displayControl: DisplayControl,
    val json: JSONObject,
)
