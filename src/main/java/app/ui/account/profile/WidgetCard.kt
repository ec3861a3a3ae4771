/*
 * Builds a card record from either a CardContainer or a Campaign. The container path takes the
 * first image widget, the title widget with id 1, and the first action with its key-value pairs,
 * and returns null if any of these is missing. The Campaign path always succeeds, using fallbacks
 * and decoded constants, and leaves card null.
 */
package app.ui.account.profile

import app.auth.model.Campaign
import app.strings.StringDecoder
import cards.core.build.model.Card
import moengage.cards.model.CardContainer

data class WidgetCard(
    val image: String,
    val imageWidgetId: Int,
    val id: String,
    val url: String,
    val title: String,
    val titleWidgetId: Int,
    val navigationType: String,
    val showButton: String,
    val buttonTitle: String,
    val buttonUrl: String,
    val topBanner: String,
    val card : Card?
){
    companion object {
        /**
         * The passed card is stored as is and never checked against cardContainer.
         */
        fun from(cardContainer: CardContainer, card: Card?) : WidgetCard?{
            // When no widget has this type the card gives null and is skipped; if several match,
            // the first wins.
            val image = cardContainer.widgets.filter {
                it.type == StringDecoder.decode("49290")
            }.getOrNull(0) ?: return null
            val imageUrl = image.content
            val imageWidgetId = image.id
            val title = cardContainer.widgets.filter {
                // The title widget must match both the type and id 1; otherwise this gives null.
                it.type == StringDecoder.decode("49291") && it.id == 1
            }.getOrNull(0) ?: return null
            // Every match of a decoded pattern in the title content is replaced before storing;
            // titleWidgetId is then always 1 because of the filter above.
            val actualTitle = title.content.replace(Regex(StringDecoder.decode("49292")), StringDecoder.decode("49293"))
            // Only the first action is read; an empty actions list gives null here.
            val navigationType = cardContainer.actions.getOrNull(0)?.value ?: return null
            // Indexing actions[0] directly is reached only when the previous step found a first
            // action, so it cannot go out of bounds.
            val actionType = cardContainer.actions[0].type
            // This and the next three fields read the first action's kvPairs by decoded keys, each
            // passed through toString.
            val topBanner = cardContainer.actions[0].kvPairs[StringDecoder.decode("49294")].toString()
            val showButton = cardContainer.actions[0].kvPairs[StringDecoder.decode("49295")].toString()
            val buttonTitle = cardContainer.actions[0].kvPairs[StringDecoder.decode("49296")].toString()
            val buttonUrl = cardContainer.actions[0].kvPairs[StringDecoder.decode("49297")].toString()
            // Note the crossover: url holds the action value, and navigationType holds the action
            // type.
            return WidgetCard(
                image = imageUrl,
                imageWidgetId = imageWidgetId,
                id = cardContainer.cardId,
                url = navigationType,
                title = actualTitle,
                titleWidgetId = title.id,
                navigationType = actionType,
                showButton = showButton,
                buttonTitle = buttonTitle,
                buttonUrl = buttonUrl,
                topBanner = topBanner,
                card = card
            )
        }

        /**
         * Unlike the container overload this never returns null; both widget ids are 0.
         */
        fun from(source: Campaign): WidgetCard {
            // One shared fallback for every missing field
            val fallback = StringDecoder.decode("49299")
            return WidgetCard(
                image = source.thumbnail ?: fallback,
                imageWidgetId = 0,
                id = source.id ?: fallback,
                url = source.webviewUrl ?: fallback,
                title = source.title ?: fallback,
                titleWidgetId = 0,
                navigationType = StringDecoder.decode("49300"),
                showButton = StringDecoder.decode("49301"),
                buttonTitle = StringDecoder.decode("49302"),
                buttonUrl = StringDecoder.decode("49303"),
                topBanner = StringDecoder.decode("49304"),
                card = null
            )
        }
    }
}
