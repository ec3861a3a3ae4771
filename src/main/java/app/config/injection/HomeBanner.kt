/*
 * Builds a parcelable home banner from a card container's widgets and actions, and writes it to
 * and reads it from a Parcel. The companion's from picks the image widget and the title widget by
 * type. It takes the target, navigation type and top-banner value from the first action. It
 * returns null when the image widget, the first action or the title widget is missing.
 * writeToParcel and CREATOR must use the same field order: four strings, an int, a string, then
 * the card value.
 */
package app.config.injection

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringLookup
import cards.core.build.model.Card
import com.squareup.moshi.Json
import moengage.cards.model.CardContainer

data class HomeBanner(
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "targetUrl") val targetUrl: String,
    @Json(name = "webviewTitle") val webviewTitle: String,
    val navigationType: String,
    val widgetId: Int,
    val topBanner: String,
    val card: Any?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(targetUrl)
        parcel.writeString(webviewTitle)
        parcel.writeString(navigationType)
        parcel.writeInt(widgetId)
        parcel.writeString(topBanner)
        // card is typed Any?, so it goes through writeValue and comes back through readValue with
        // this class's loader.
        parcel.writeValue(card)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        fun from(
            cardContainer: CardContainer,
            card: Card?,
        ): HomeBanner? {

            // If no widget has this type, or the title widget or the actions are missing, the
            // banner gives null and is skipped.
            val imageUrl =
                cardContainer.widgets.filter { it.type == StringLookup.getDecodedStringCached("53214") }.getOrNull(0)?.content ?: return null
            // The same widget filter runs again, and [0] cannot throw here because the imageUrl
            // step already returned null for an empty match.
            val widgetId =
                cardContainer.widgets.filter { it.type == StringLookup.getDecodedStringCached("53214") }[0].id
            // Target, navigation type and top-banner value all come from the first action.
            val targetUrl = cardContainer.actions.getOrNull(0)?.value ?: return null
            // The title widget must match both the type and id 1. Every regex match in its content
            // is then replaced before it is stored.
            val title =
                (cardContainer.widgets.filter { it.type == StringLookup.getDecodedStringCached("53215") && it.id == 1 }.getOrNull(0) ?: return null).content.replace(
                    Regex(StringLookup.getDecodedStringCached("53216")),
                    StringLookup.getDecodedStringCached("53217")
                )
            // actions[0] is known to exist, since targetUrl already returned null when the action
            // list was empty.
            val navigationType = cardContainer.actions[0].type

            // If the key is absent, toString on the null lookup gives the text "null" rather than
            // a null value.
            val topBanner =
                cardContainer.actions[0].kvPairs[StringLookup.getDecodedStringCached("53218")].toString()
            return HomeBanner(
                imageUrl = imageUrl,
                targetUrl = targetUrl,
                webviewTitle = title,
                navigationType = navigationType,
                card = card,
                widgetId = widgetId,
                topBanner = topBanner,
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<HomeBanner> =
            object : Parcelable.Creator<HomeBanner> {
                override fun createFromParcel(parcel: Parcel): HomeBanner {
                    return HomeBanner(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readValue(HomeBanner::class.java.classLoader),
                    )
                }

                override fun newArray(size: Int): Array<HomeBanner?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
