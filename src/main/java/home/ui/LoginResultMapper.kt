package home.ui

import app.config.injection.HomeBanner
import com.app.feature.dashboard.home.data.card.CardContainer
import w816f886e.r2aa62dae.gc886fac2.x60509ddd.i156c2023.i49d3d32e

/**
 * The card entity may be null and is handed to HomeBanner.from as is, without any check.
 */
object LoginResultMapper : (CardContainer, i49d3d32e?) -> HomeBanner {
    override fun invoke(
        cardContainerEntity: CardContainer,
        cardEntity: i49d3d32e?
    ): HomeBanner = HomeBanner.from(cardContainerEntity, cardEntity)
}
