/*
 * Builds a CardTemplate from a template JSON object by turning each container object and the
 * kvPairs object into maps. An absent or empty containers array and any exception while reading
 * both give null.
 */
package cards.core.mapper

import app.sdk.cards.core.model.CardTemplate
import app.sdk.core.internal.utils.toMap
import inapp.logging.SdkLogger
import org.json.JSONObject

/** Reads a card's template: its containers and key-value pairs; null when it has no containers. */
internal class TemplateParser(private val templateJson: JSONObject, private val logger: SdkLogger) {

    fun parse(): CardTemplate? = try {
        val containers = templateJson.optJSONArray("containers")
        if (containers == null || containers.length() == 0) {
            null
        } else {
            // getJSONObject throws if an element is not an object, which drops the whole template
            // through the catch. A missing kvPairs gives an empty map.
            CardTemplate(
                containers = (0 until containers.length()).map { containers.getJSONObject(it).toMap() },
                kvPairs = templateJson.optJSONObject("kvPairs")?.toMap() ?: emptyMap(),
            )
        }
    } catch (e: Exception) {
        // The whole template JSON goes into the log message with the exception.
        logger.log(1, e) { "TemplateParser parse() : $templateJson" }
        null
    }
}
