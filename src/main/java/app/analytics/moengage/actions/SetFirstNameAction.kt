/*
 * Action that, when executed, hands the stored first name to the tracker's setFirstName with the
 * context.
 */
package app.analytics.moengage.actions

import android.content.Context
import app.config2.tracking.EventTracker

class SetFirstNameAction(
    private val firstname: String
) : MoEngageAction {
    override fun execute(context: Context, moeAnalytic: EventTracker) {
        moeAnalytic.setFirstName(context, firstname)
    }
}
