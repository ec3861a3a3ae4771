package app.ui.banner

import app.strings.StringDecoder
import cards.core.build.model.Card
import moengage.cards.model.CardContainer

/**
 * A home banner made from a marketing card: its image (and the image widget's id, reported with a
 * click), whether it belongs to the top or the bottom banner, and the card it came from.
 */
data class BannerCardItem(
    val image: String,
    val imageWidgetId: Int,
    val topBanner: String,
    val card: Card?
) {
    companion object {
        fun from(cardContainer: CardContainer, card: Card?): BannerCardItem? {
            // The first image widget; a container without one gives null, so the card is skipped.
            val image = cardContainer.widgets.firstOrNull { it.type == StringDecoder.decode("49290") } ?: return null
            // Only the first action is read; an empty actions list gives null here.
            val topBanner = (cardContainer.actions.getOrNull(0) ?: return null).kvPairs[StringDecoder.decode("49294")].toString()
            return BannerCardItem(image.content, image.id, topBanner, card)
        }
    }
}
