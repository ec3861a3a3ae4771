package app.ui.promotion

import app.ui.account.profile.WidgetCard
import cards.promotion.auth.model.CardContainer
import w816f886e.r2aa62dae.gc886fac2.x60509ddd.i156c2023.i49d3d32e

/**
 * Forwards to WidgetCard.from; a null card is passed through as null, not replaced.
 */
@PublishedApi
internal object PromotionCardMapper : (
    @ParameterName(name = "container")
    CardContainer,
    @ParameterName(name = "card")
    i49d3d32e?,
    ) -> WidgetCard {
    override fun invoke(
        container: CardContainer,
        card: i49d3d32e?
    ): WidgetCard {
        return WidgetCard.from(container, card)
    }
}
