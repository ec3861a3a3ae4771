// Stand-in for Google Play services' location APIs (play-services-location; the fused location provider and
// geofencing live in the device's Play services APK): the last location is whatever was handed in
// (lastKnownLocation, null for none), and every geofencing request is accepted and kept in memory.
package com.google.android.gms.location

import android.app.PendingIntent
import android.content.Context
import android.location.Location
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FusedLocationProviderClient internal constructor() {
    val lastLocation: Task<Location> get() = Tasks.forResult(LocationServices.lastKnownLocation)
}

class GeofencingClient internal constructor() {
    fun addGeofences(request: GeofencingRequest, pendingIntent: PendingIntent): Task<Void> {
        synchronized(LocationServices.registered) {
            request.geofences.forEach { fence -> LocationServices.registered[fence.requestId] = fence }
        }
        return Tasks.forResult(null)
    }

    fun removeGeofences(requestIds: List<String>): Task<Void> {
        synchronized(LocationServices.registered) { requestIds.forEach { LocationServices.registered.remove(it) } }
        return Tasks.forResult(null)
    }
}

object LocationServices {
    @Volatile
    var lastKnownLocation: Location? = null

    /** The fences registered with the device, by request id. */
    val registered = LinkedHashMap<String, Geofence>()

    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient()

    @JvmStatic
    fun getGeofencingClient(context: Context) = GeofencingClient()
}
