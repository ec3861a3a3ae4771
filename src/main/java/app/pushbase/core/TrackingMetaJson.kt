/*
 * Converts TrackingMeta to and from a JSONObject holding the template name, card id and widget id.
 * toJsonString only serializes the object that toJson builds.
 */
package app.pushbase.core

import app.strings.StringDecoder

import app.device.id.JsonBuilder

import app.pushbase.core.model.TrackingMeta

import org.json.JSONException
import org.json.JSONObject

internal object TrackingMetaJson {

    private val TRACKING_META_TEMPLATE_NAME: String =
        StringDecoder.getDecodedStringCached("88336")
    private val TRACKING_META_CARD_ID: String =
        StringDecoder.getDecodedStringCached("88335")
    private val TRACKING_META_WIDGET_ID: String =
        StringDecoder.getDecodedStringCached("88337")

    internal fun toJsonString(meta: TrackingMeta): String {
        return toJson(meta).toString()
    }

    /**
     * Writes the three fields through JsonBuilder, storing the card and widget ids as ints.
     */
    internal fun toJson(meta: TrackingMeta): JSONObject {
        return JsonBuilder().apply {
            putString(StringDecoder.getDecodedStringCached("88344"), meta.templateName)
            putInt(StringDecoder.getDecodedStringCached("88345"), meta.cardId)
            putInt(StringDecoder.getDecodedStringCached("88346"), meta.widgetId)
        }.build()
    }


    /**
     * Each read uses a getter that throws JSONException when its key is missing or its value
     * cannot be coerced, so an incomplete object yields no TrackingMeta.
     */
    @Throws(JSONException::class)
    internal fun fromJson(metaJson: JSONObject): TrackingMeta {
        val templateName: String = metaJson.getString(StringDecoder.getDecodedStringCached("88339"))
        val cardId: Int = metaJson.getInt(StringDecoder.getDecodedStringCached("88341"))
        val widgetId: Int = metaJson.getInt(StringDecoder.getDecodedStringCached("88342"))
        return TrackingMeta(templateName, cardId, widgetId)
    }
}
