/*
 * One step run against the tracker with the app context.
 */
package app.analytics.moengage.actions

import android.content.Context
import app.config2.tracking.EventTracker

interface MoEngageAction {
    fun execute(context: Context, moeAnalytic: EventTracker)
}
