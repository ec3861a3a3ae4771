/*
 * Wraps WidgetCard.from as a two-argument function value, turning a card container and an optional
 * card into a widget card or null.
 */
package app.ui.promotion

import app.ui.account.profile.WidgetCard
import moengage.cards.model.CardContainer
import cards.core.build.model.Card

@PublishedApi
internal object PromotionCardMapper : (
    @ParameterName(name = "container")
    CardContainer,
    @ParameterName(name = "card")
    Card?,
    ) -> WidgetCard? {
    override fun invoke(
        container: CardContainer,
        card: Card?
    ): WidgetCard? {
        return WidgetCard.from(container, card)
    }
}
