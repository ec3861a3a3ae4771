/*
 * Reads the JSON "cards" array into the moengageCards list of CardEntry objects.
 */
package moengage.cards.model

import com.squareup.moshi.Json

data class CardsPayload(@field:Json(name = "cards") val moengageCards: List<CardEntry>)
