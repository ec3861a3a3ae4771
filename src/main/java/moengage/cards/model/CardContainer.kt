/*
 * Ties a reassignable cardId to the actions and ContentBlock widgets read from JSON.
 */
package moengage.cards.model

import com.squareup.moshi.Json

data class CardContainer(var cardId: String, @field:Json(name = "actions") val actions: List<CardAction>, @field:Json(name = "widgets") val widgets: List<ContentBlock>)
