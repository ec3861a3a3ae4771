/*
 * Supplies the shared EventTracker object as the analytics instance.
 */
package app.analytics.moengage

import app.config2.tracking.EventTracker
import javax.inject.Inject

class MoEngageFactory @Inject constructor() {
    fun getAnalyticInstance(): EventTracker {
        return EventTracker
    }

}
