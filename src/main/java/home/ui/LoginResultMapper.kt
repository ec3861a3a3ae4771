package home.ui

import app.config.injection.HomeBanner
import moengage.cards.model.CardContainer
import cards.core.build.model.Card as i49d3d32e

/**
 * The card entity may be null and is handed to HomeBanner.from as is, without any check.
 */
object LoginResultMapper : (CardContainer, i49d3d32e?) -> HomeBanner {
    override fun invoke(
        cardContainerEntity: CardContainer,
        cardEntity: i49d3d32e?
    ): HomeBanner = HomeBanner.from(cardContainerEntity, cardEntity)
}
