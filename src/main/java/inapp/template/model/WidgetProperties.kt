/*
 * Wraps a JSONObject of widget properties and prints it in toString.
 */
package inapp.template.model

import app.strings.StringLookup
import org.json.JSONObject

internal open class WidgetProperties(properties: JSONObject) {

    val properties: JSONObject = properties

    /**
     * Reuses the same JSONObject, so an edit made through one instance shows in every copy.
     */
    constructor(widgetProperties: WidgetProperties) : this(widgetProperties.properties)

    override fun toString(): String =
        StringLookup.getDecodedStringCached("89532") +
                properties +
                ')'
}
