package app.sdk.cards.core.internal.model

import app.sdk.cards.core.model.CampaignState
import app.sdk.cards.core.model.DisplayControl
import org.json.JSONObject

/** A stored card with its display rules read out of its JSON. */
data class CardMeta(
    val id: Long,
    val cardId: String,
    val category: String,
    val isPinned: Boolean,
    val campaignState: CampaignState,
    val expireAt: Long,
    val displayControl: DisplayControl,
    val metaData: Map<String, Any>,
    val isNewCard: Boolean,
    val updatedTime: Long,
    val json: JSONObject,
)
