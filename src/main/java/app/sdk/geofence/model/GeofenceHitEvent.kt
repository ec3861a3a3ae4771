package app.sdk.geofence.model

import android.content.Intent
import app.model.InstanceMeta

/** A geofence transition as the device delivered it, offered to the app's listeners first. */
class GeofenceHitEvent(val instanceMeta: InstanceMeta, val intent: Intent)

/** The app's own handling of geofence hits; true when it handled the hit and the SDK should not. */
fun interface OnGeofenceHitListener {
    fun geofenceHit(event: GeofenceHitEvent): Boolean
}
