/*
 * Groups card entries, containers and cards; containers and cards can be reassigned later.
 */
package moengage.cards.model

import cards.core.build.model.Card

data class CardBundle(
    val moengageCards: List<CardEntry>,
    var containers: List<CardContainer>,
    var cards: List<Card>
)
