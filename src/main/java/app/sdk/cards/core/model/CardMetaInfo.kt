package app.sdk.cards.core.model

import org.json.JSONObject

/** What the SDK keeps about a card besides its template. */
data class CardMetaInfo(
    val isPinned: Boolean,
    val campaignState: CampaignState,
    val expireAt: Long,
    val displayControl: DisplayControl,
    val metaData: Map<String, Any>,
    val isNewCard: Boolean,
    val lastUpdatedTime: Long,
    val json: JSONObject,
)
