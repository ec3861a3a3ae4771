/*
 * Turns a campaign payload's JSON into either an HTML payload or a tree of containers and widgets
 * with their styles. parse picks the payload kind, container and widget call each other for nested
 * layouts, and style, font and color fill in a default for each missing field. Enum fields are
 * read with valueOf, so an unknown name throws IllegalArgumentException, while a missing required
 * key such as campaign_id or id throws JSONException.
 */
package app.campaign.trigger

import ads.nativecampaign.model.ColorValue
import ads.nativecampaign.model.ContainerCampaign
import ads.nativecampaign.model.HtmlCampaignPayload
import ads.nativecampaign.model.InAppContainer
import ads.nativecampaign.model.InAppPayload
import ads.nativecampaign.model.InAppWidget
import ads.nativecampaign.model.Margin
import ads.nativecampaign.model.TextStyle
import ads.nativecampaign.model.Transition
import app.campaign.inapp.trigger.model.type.InAppType
import app.campaign.model.event.InAppPosition
import app.sdk.inapp.engine.model.action.ContentAction
import app.sdk.inapp.engine.model.layout.Alignment
import app.sdk.inapp.engine.model.layout.ViewAlignment
import com.sdk.inapp.internal.model.Background
import com.sdk.inapp.internal.model.Border
import com.sdk.inapp.internal.model.Spacing
import com.sdk.inapp.internal.model.TextComponent
import com.sdk.inapp.internal.model.WidgetHolder
import com.sdk.inapp.internal.model.actions.ButtonAction
import com.sdk.inapp.internal.model.enums.DisplaySize
import com.sdk.inapp.internal.model.enums.Orientation
import com.sdk.inapp.internal.model.enums.ViewType
import com.sdk.inapp.internal.model.enums.WidgetType
import com.sdk.inapp.internal.model.style.ButtonStyle
import com.sdk.inapp.internal.model.style.CloseButtonStyle
import com.sdk.inapp.internal.model.style.ContainerStyle
import com.sdk.inapp.internal.model.style.InAppStyle
import com.sdk.inapp.internal.model.style.RatingStyle
import com.sdk.inapp.internal.model.style.StyleAttributes
import com.sdk.inapp.model.actions.DismissAction
import com.sdk.inapp.model.actions.ViewHolderState
import org.json.JSONArray
import org.json.JSONObject

/** Reads a campaign's payload, as the server sends it, into the models the view engine draws. */
object PayloadParser {

    fun parse(json: JSONObject): InAppPayload {
        // A missing inapp_type reads as NATIVE; any other text must match an InAppType name
        // exactly.
        val inAppType = InAppType.valueOf(json.optString("inapp_type", InAppType.NATIVE.name))
        // Orientations become a set, so ["a","a"] gives one entry, and a missing array gives an
        // empty set.
        val orientations = json.optJSONArray("orientations")?.let { a -> (0 until a.length()).map { a.getString(it) }.toSet() } ?: emptySet()
        // HTML campaigns carry the html text as is and skip the container tree; a missing
        // dismiss_interval reads as 0.
        if (inAppType == InAppType.HTML) {
            return HtmlCampaignPayload(
                json.getString("campaign_id"), json.optString("campaign_name"), json.optJSONObject("campaign_context"),
                json.optString("template_type"), orientations, json.optLong("dismiss_interval"), json.optString("html"),
            )
        }
        // Without primary_container the container is null; position and alignment default to
        // BOTTOM and CENTER.
        return ContainerCampaign(
            json.getString("campaign_id"), json.optString("campaign_name"), json.optJSONObject("campaign_context"),
            json.optString("template_type"), inAppType, orientations, json.optLong("dismiss_interval"),
            json.optJSONObject("primary_container")?.let { container(it) },
            InAppPosition.valueOf(json.optString("position", InAppPosition.BOTTOM.name)),
            Alignment.valueOf(json.optString("alignment", Alignment.CENTER.name)),
        )
    }

    private fun container(json: JSONObject): InAppContainer {
        val children = json.optJSONArray("widgets") ?: JSONArray()
        return InAppContainer(
            json.getInt("id"),
            style(json.optJSONObject("style") ?: JSONObject(), "container"),
            Orientation.valueOf(json.optString("orientation", Orientation.VERTICAL.name)),
            (0 until children.length()).map { i ->
                val child = children.getJSONObject(i)
                // A child whose type is exactly CONTAINER is parsed as a nested container,
                // recursing once per level of nesting; any other type, or none, is read as a
                // widget.
                if (child.optString("type") == WidgetType.CONTAINER.name) WidgetHolder(WidgetType.CONTAINER, container(child))
                else WidgetHolder(WidgetType.WIDGET, widget(child))
            },
        )
    }

    private fun widget(json: JSONObject): InAppWidget {
        val viewType = ViewType.valueOf(json.getString("view_type"))
        // The view type picks which style shape is read; every view type not listed here is styled
        // as text, which yields a ButtonStyle.
        val kind = when (viewType) {
            ViewType.VIEW_TYPE_IMAGE -> "image"
            ViewType.VIEW_TYPE_RATING -> "rating"
            ViewType.CLOSE_BUTTON -> "close"
            else -> "text"
        }
        // optString gives an empty string for a missing key, so missing or empty content becomes
        // null.
        val component = TextComponent(json.optString("content").ifEmpty { null }, style(json.optJSONObject("style") ?: JSONObject(), kind))
        // A missing actions array gives null, while an empty one gives an empty list.
        return InAppWidget(json.getInt("id"), viewType, component, json.optJSONArray("actions")?.let { actions(it) })
    }

    /**
     * Action types other than dismiss, content and button are dropped by mapNotNull, so
     * [{"type":"dismiss"},{"type":"x"}] yields only DismissAction.
     */
    private fun actions(array: JSONArray): List<ViewHolderState> = (0 until array.length()).mapNotNull { i ->
        val action = array.getJSONObject(i)
        // A button reads its own actions array through this same method, so button actions can
        // nest to any depth; a missing inner array gives an empty list.
        when (action.optString("type")) {
            "dismiss" -> DismissAction
            "content" -> ContentAction(action.optString("content"))
            "button" -> ButtonAction(actions(action.optJSONArray("actions") ?: JSONArray()))
            else -> null
        }
    }

    private fun style(json: JSONObject, kind: String): InAppStyle {
        val height = json.optDouble("height", -2.0)
        val width = json.optDouble("width", 100.0)
        // optJSONObject returns null for a missing margin, and side turns that into 0.0, so no
        // margin gives Margin(0.0, 0.0, 0.0, 0.0).
        val margin = json.optJSONObject("margin").let { Margin(it.side("left"), it.side("right"), it.side("top"), it.side("bottom")) }
        val padding = json.optJSONObject("padding").let { Spacing(it.side("left"), it.side("right"), it.side("top"), it.side("bottom")) }
        val display = json.optBoolean("display", true)
        val alignment = ViewAlignment.valueOf(json.optString("alignment", ViewAlignment.NONE.name))
        // Border and background are null when absent, and so is a color missing inside them; empty
        // background content becomes null.
        val border = json.optJSONObject("border")?.let { Border(it.optJSONObject("color")?.let { c -> color(c) }, it.optDouble("radius", 0.0), it.optDouble("width", 0.0)) }
        val background = json.optJSONObject("background")?.let { Background(it.optJSONObject("color")?.let { c -> color(c) }, it.optString("content").ifEmpty { null }) }
        // kind comes from container or widget and chooses the style type, with text as the
        // fallback. Fields that only other branches read are ignored; a close button, for example,
        // drops background and border.
        return when (kind) {
            "container" -> ContainerStyle(
                height, width, margin, padding, background, border,
                json.optJSONObject("animation")?.let { Transition(it.optInt("entry", -1), it.optInt("exit", -1)) },
                json.optString("display_size").ifEmpty { null }?.let { DisplaySize.valueOf(it) },
                ViewAlignment.valueOf(json.optString("content_alignment", ViewAlignment.NONE.name)), display, alignment,
            )
            "image" -> StyleAttributes(height, width, margin, padding, json.optDouble("real_height", 0.0), json.optDouble("real_width", 1.0), border, display, alignment)
            "rating" -> RatingStyle(
                height, width, margin, padding, json.optInt("number_of_stars", 5), json.optBoolean("half_step_allowed"),
                color(json.optJSONObject("color") ?: JSONObject()), json.optDouble("real_height", 24.0), border, display, alignment,
            )
            "close" -> CloseButtonStyle(height, width, margin, padding, Alignment.valueOf(json.optString("position", Alignment.TOP_RIGHT.name)), display)
            else -> ButtonStyle(
                height, width, margin, padding, font(json.optJSONObject("font") ?: JSONObject()), background, border,
                json.optDouble("min_height", 0.0), null,
                ViewAlignment.valueOf(json.optString("text_alignment", ViewAlignment.NONE.name)), json.optInt("max_lines", -1),
                display = display, isFocusable = json.optBoolean("focusable"), alignment = alignment,
            )
        }
    }

    /**
     * A missing font gives an empty name, a size of 14.0 as a Float and the color defaults below.
     */
    private fun font(json: JSONObject) = TextStyle(json.optString("name"), json.optDouble("size", 14.0).toFloat(), color(json.optJSONObject("color") ?: JSONObject()))

    /**
     * Missing channels read as 0 and a missing alpha as 1.0, so an empty object gives
     * ColorValue(0, 0, 0, 1.0f).
     */
    private fun color(json: JSONObject) = ColorValue(json.optInt("r"), json.optInt("g"), json.optInt("b"), json.optDouble("a", 1.0).toFloat())

    /**
     * Works on a null object, so a missing margin or padding and a missing side both give 0.0.
     */
    private fun JSONObject?.side(name: String): Double = this?.optDouble(name, 0.0) ?: 0.0
}
