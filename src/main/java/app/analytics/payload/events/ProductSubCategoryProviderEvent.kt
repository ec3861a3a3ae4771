/*
 * Reports a subcategory name and a provider name as a two-property analytics event. Keys and the
 * event name come from StringLookup, and the values pass through unchanged because both are
 * non-null.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

internal data class ProductSubCategoryProviderEvent(private val subCategoryName: String, private val providerName: String) : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload
        {
            val properties = mapOf(
                    StringLookup.lookup("18758") to subCategoryName,
                    StringLookup.lookup("18759") to providerName
            )
            return EventPayload(StringLookup.lookup("18760"), properties)
        }

    /**
     * The looked-up prefix and separator frame the two values, and a closing parenthesis ends the
     * string.
     */
    override fun toString(): String = StringLookup.lookup("18761") + subCategoryName + StringLookup.lookup("18762") + providerName + ")"
}
