// Stand-in for Google Play services' geofence transition event (play-services-location is a device's service):
// read from the intent that the device's service would send; fillIn writes such an intent (a test's own call).
package com.google.android.gms.location

import android.content.Intent
import android.location.Location

class GeofencingEvent private constructor(
    val errorCode: Int,
    val geofenceTransition: Int,
    val triggeringGeofences: List<Geofence>?,
    val triggeringLocation: Location,
) {
    fun hasError(): Boolean = errorCode != -1

    companion object {
        private const val EXTRA_ERROR = "gms.geofence.error"
        private const val EXTRA_TRANSITION = "gms.geofence.transition"
        private const val EXTRA_IDS = "gms.geofence.ids"
        private const val EXTRA_LOCATION = "gms.geofence.location"

        @JvmStatic
        fun fromIntent(intent: Intent): GeofencingEvent? {
            if (!intent.hasExtra(EXTRA_TRANSITION) && !intent.hasExtra(EXTRA_ERROR)) return null
            val ids = intent.getStringArrayListExtra(EXTRA_IDS)
            return GeofencingEvent(
                intent.getIntExtra(EXTRA_ERROR, -1),
                intent.getIntExtra(EXTRA_TRANSITION, -1),
                ids?.map { Geofence.Builder().setRequestId(it).build() },
                intent.getParcelableExtra(EXTRA_LOCATION) ?: Location("stand-in"),
            )
        }

        /** Writes a transition into [intent] as the device's service would. */
        @JvmStatic
        fun fillIn(intent: Intent, transition: Int, requestIds: List<String>, location: Location): Intent =
            intent.putExtra(EXTRA_TRANSITION, transition)
                .putStringArrayListExtra(EXTRA_IDS, ArrayList(requestIds))
                .putExtra(EXTRA_LOCATION, location)
    }
}
