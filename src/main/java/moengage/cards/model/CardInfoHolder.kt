/*
 * Wraps a single CardInfo value in an immutable data class.
 */
package moengage.cards.model

import cards.core.build.model.CardInfo

data class CardInfoHolder(val cardInfo: CardInfo)
