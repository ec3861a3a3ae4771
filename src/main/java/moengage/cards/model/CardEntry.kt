/*
 * Maps one JSON card entry's id, cardId and metaData fields through Moshi.
 */
package moengage.cards.model

import com.squareup.moshi.Json

data class CardEntry(@field:Json(name = "id") val id: Int, @field:Json(name = "cardId") val cardId: String, @field:Json(name = "metaData") val metaData: CampaignWrapper)
