/*
 * Extends widget properties with a timer's duration, expiry and format, and is built from an
 * existing WidgetProperties whose JSONObject it shares rather than copies.
 */
package inapp.template.model

import app.strings.StringLookup

internal class TimerWidgetProperties(
    val duration: Long,
    val expiry: Long,
    val format: String,
    widgetProperties: WidgetProperties
) : WidgetProperties(widgetProperties) {
    /**
     * Prints the timer fields first and the parent's properties text last.
     */
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("91349") +
                duration +
                StringLookup.getDecodedStringCached("91350") +
                expiry +
                StringLookup.getDecodedStringCached("91351") +
                format +
                StringLookup.getDecodedStringCached("91352") +
                super.toString() +
                ")"
    }
}
