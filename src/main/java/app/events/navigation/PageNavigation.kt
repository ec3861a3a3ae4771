/*
 * Reports navigation to a named page as an event whose single attribute is the target page name.
 * Equality, hashing and the text form all depend on that name alone.
 */
package app.events.navigation

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringDecoder

data class PageNavigation(private val targetPageName : String): MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload {
        val attributes = mapOf(StringDecoder.getEncodedStringCached("16530") to targetPageName);
        val payload = EventPayload(
            eventName = StringDecoder.getEncodedStringCached("16531"), // Your event name
            data = attributes // Your event attributes
        )
        return payload
    }

    /**
     * Two instances are equal exactly when their page names match, which keeps this consistent
     * with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageNavigation) return false

        if (targetPageName != other.targetPageName) return false

        return true
    }

    override fun hashCode(): Int {
        return targetPageName.hashCode()
    }

    override fun toString(): String {
        // The text form is a prefix from StringDecoder, then the page name, then a closing
        // parenthesis.
        return StringDecoder.getEncodedStringCached("16532")+ targetPageName +")"
    }

}
