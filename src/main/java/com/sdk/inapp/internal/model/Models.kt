package com.sdk.inapp.internal.model

import ads.nativecampaign.model.ColorValue
import com.sdk.inapp.internal.model.enums.WidgetType
import com.sdk.inapp.internal.model.style.InAppStyle

/** A widget's content (text, or an image's URL) and the style it is drawn with. */
open class TextComponent(@JvmField val content: String?, @JvmField val style: InAppStyle) {
    override fun toString(): String = "TextComponent(content=$content, style=$style)"
}

/** A child of a container: an InAppWidget ([WidgetType.WIDGET]) or an InAppContainer ([WidgetType.CONTAINER]). */
class WidgetHolder(val type: WidgetType, val inAppWidget: Any)

/** Padding inside a view, each side a percentage of the parent's size. */
data class Spacing(
    @JvmField val left: Double,
    @JvmField val right: Double,
    @JvmField val top: Double,
    @JvmField val bottom: Double,
)

/** A view's border: colour, corner radius and stroke width (dp). */
data class Border(val color: ColorValue?, val radius: Double, val width: Double)

/** A view's background: a colour, or an image/GIF at [content]. */
data class Background(val color: ColorValue?, val content: String?)
