/*
 * Sets a unique id on the event tracker when executed, using the given context.
 */
package app.analytics.moengage.actions

import android.content.Context
import app.config2.tracking.EventTracker
import app.strings.StringLookup

data class UniqueIdAction(private val uniqueId: String) : MoEngageAction {

    override fun execute(context: Context, moeAnalytic: EventTracker) {
        // Passes the stored id and context straight to the tracker's setUniqueId.
        moeAnalytic.setUniqueId(context, uniqueId)
    }

    /**
     * Builds text from a looked-up prefix, the id and a closing parenthesis.
     */
    override fun toString() = StringLookup.get("21385") + uniqueId + ")"
}
