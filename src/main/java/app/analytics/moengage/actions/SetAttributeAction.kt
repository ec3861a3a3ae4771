/*
 * Sets one user attribute on the tracker; as a data class, equal key and value make equal actions.
 */
package app.analytics.moengage.actions

import android.content.Context
import app.config2.tracking.EventTracker

data class SetAttributeAction(
        private val key: String,
        private val value: Any
): MoEngageAction {
    override fun execute(context: Context, moeAnalytic: EventTracker) {
        moeAnalytic.setAttribute(context, key, value)
    }
}
