/*
 * Function object that builds an optional HomeBanner from a card container and an optional card
 * via HomeBanner.from.
 */
package home.ui

import app.config.injection.HomeBanner
import moengage.cards.model.CardContainer
import cards.core.build.model.Card

object LoginResultMapper : (CardContainer, Card?) -> HomeBanner? {
    override fun invoke(
        cardContainerEntity: CardContainer,
        cardEntity: Card?
    ): HomeBanner? = HomeBanner.from(cardContainerEntity, cardEntity)
}
