/*
 * Runs geofence hits on a JobIntentService worker thread and hands each intent to
 * GeofenceManager2.
 */
package app.geofence

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService

/** Handles a geofence hit off the receiver's thread. */
class GeofenceJobIntentService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        GeofenceManager2.instance.onGeofenceHit(applicationContext, intent)
    }

    companion object {
        /**
         * JobIntentService needs the same job id for all work enqueued to this class.
         */
        private const val JOB_ID = 91002

        fun enqueueWork(context: Context, intent: Intent) {
            enqueueWork(context, GeofenceJobIntentService::class.java, JOB_ID, intent)
        }
    }
}
