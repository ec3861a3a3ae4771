package app.sdk.cards.core.internal.model

import app.sdk.cards.core.model.CampaignState
import app.sdk.cards.core.model.CardType
import org.json.JSONObject

/** A card's row in the SDK's storage (id -1 until stored). */
data class CardEntity(
    val id: Long,
    val cardId: String,
    val cardType: CardType,
    val category: String,
    val lastUpdatedTime: Long,
    val json: JSONObject,
    val isPinned: Boolean,
    val campaignState: CampaignState,
    val expireAt: Long,
    val isNewCard: Boolean,
    val isDeleted: Boolean,
    val ttl: Int,
)
