/*
 * Holds four attribute key strings, each fetched once through StringLookup when the object is
 * first used.
 */
package inapp.testing

import app.strings.StringLookup

internal object TestInAppAttributes {
    val TEST_IN_APP_ATTRIBUTE_EVENT_ATTRIBUTES = StringLookup.get("85666")

    val TEST_IN_APP_ATTRIBUTE_NUDGE_POSITION = StringLookup.get("85667")
    val TEST_IN_APP_ATTRIBUTE_REASON = StringLookup.get("85668")

    val TEST_IN_APP_ATTRIBUTE_TRIGGER_EVENT = StringLookup.get("85669")
}
