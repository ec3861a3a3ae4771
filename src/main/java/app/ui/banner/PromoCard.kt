package app.ui.banner

import app.strings.StringLookup
import cards.core.build.model.Card
import app.auth.model.Campaign
import moengage.cards.model.CardContainer
import kotlin.text.Regex

data class PromoCard(
    val image: String,
    val id: String,
    val url: String,
    val title: String,
    val imageWidgetId: Int,
    val navigationType: String,
    val topBanner: String,
    val showButton: String,
    val buttonTitle: String,
    val buttonUrl: String,
    val card:Card?,
) {

    companion object {

        /**
         * Builds a card from the container's widgets and its first action, or null, so that the
         * card is skipped, when the container lacks one of them.
         */
        fun from(cardContainer: CardContainer, card: Card?): PromoCard? {
            // The first widget of this type supplies both the image and its widget id; a
            // container without such a widget gives null.
            var payloadImage =
                cardContainer.widgets.filter { it.type == StringLookup.getDecodedStringCached("46742") }.getOrNull(0)?.content ?: return null
            var payloadId = cardContainer.widgets.filter { it.type == StringLookup.getDecodedStringCached("46742") }[0].id
            // Only the widget of this type with id 1 supplies the title; if none matches, this
            // also gives null.
            var payloadTitle =
                cardContainer.widgets.filter { it.type == StringLookup.getDecodedStringCached("46743") && it.id==1 }.getOrNull(0)?.content ?: return null
            // Url, navigation type and top banner all come from the first action, so a container
            // without actions gives null here.
            var payloadUrl = cardContainer.actions.getOrNull(0)?.value ?: return null
            var navigationType = cardContainer.actions[0].type
            // A missing key yields the text "null", since toString on a null value returns that
            // string.
            var topBanner = cardContainer.actions[0].kvPairs[StringLookup.getDecodedStringCached("46746")].toString()


            val regex = Regex(StringLookup.getDecodedStringCached("46744"))
            // replace substitutes every match of the pattern in the title, not only the first.
            payloadTitle = payloadTitle.replace(regex, StringLookup.getDecodedStringCached("46745"));

            // The id is a fixed lookup value; the widget's own id goes into imageWidgetId instead.
            val info: PromoCard = PromoCard(
                image = payloadImage,
                id = StringLookup.getDecodedStringCached("46747"),
                url = payloadUrl,
                title = payloadTitle,
                imageWidgetId = payloadId,
                navigationType = navigationType,
                topBanner = topBanner,
                showButton = StringLookup.getDecodedStringCached("46748"),
                buttonTitle = StringLookup.getDecodedStringCached("46749"),
                buttonUrl = StringLookup.getDecodedStringCached("46750"),
                card = card
            )

            return info
        }

        /** Builds a card from a campaign, using a default for each missing field. */
        fun from(source: Campaign): PromoCard {
            // One shared default fills every null campaign field; campaign-built cards always get
            // imageWidgetId 0 and a null card.
            val defaultValue = StringLookup.getDecodedStringCached("46752")
            val info = PromoCard(
                image = source.thumbnail ?: defaultValue,
                id = source.id ?: defaultValue,
                url = source.webviewUrl ?: defaultValue,
                title = source.title ?: defaultValue,
                imageWidgetId = 0,
                navigationType = StringLookup.getDecodedStringCached("46753"),
                topBanner = StringLookup.getDecodedStringCached("46754"),
                showButton = source.showButton ?: defaultValue,
                buttonTitle = source.buttonTitle ?: defaultValue,
                buttonUrl = source.buttonUrl ?: defaultValue,
                card = null
            )

            return info
        }
    }

}
