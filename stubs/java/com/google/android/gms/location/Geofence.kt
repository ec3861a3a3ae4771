// Stand-in for Google Play services' geofencing (com.google.android.gms:play-services-location; the fences live
// in the device's Play services APK, which is not here): a circular fence as the app builds it.
package com.google.android.gms.location

/**
 * A fence here keeps only its id, centre, radius and transition types: the expiration, loitering
 * delay and responsiveness given to the builder are dropped, whereas Play services keeps them on
 * the fence.
 */
interface Geofence {
    val requestId: String
    val latitude: Double
    val longitude: Double
    val radius: Float
    val transitionTypes: Int

    class Builder {
        private var requestId = ""
        private var latitude = 0.0
        private var longitude = 0.0
        private var radius = 0f
        private var transitionTypes = 0

        fun setRequestId(requestId: String) = apply { this.requestId = requestId }
        fun setCircularRegion(latitude: Double, longitude: Double, radius: Float) = apply {
            this.latitude = latitude
            this.longitude = longitude
            this.radius = radius
        }
        fun setTransitionTypes(transitionTypes: Int) = apply { this.transitionTypes = transitionTypes }
        fun setExpirationDuration(durationMillis: Long) = this
        fun setLoiteringDelay(delayMillis: Int) = this
        fun setNotificationResponsiveness(responsivenessMillis: Int) = this

        fun build(): Geofence {
            val fence = Fence(requestId, latitude, longitude, radius, transitionTypes)
            return fence
        }
    }

    private data class Fence(
        override val requestId: String,
        override val latitude: Double,
        override val longitude: Double,
        override val radius: Float,
        override val transitionTypes: Int,
    ) : Geofence

    companion object {
        const val GEOFENCE_TRANSITION_ENTER = 1
        const val GEOFENCE_TRANSITION_EXIT = 2
        const val GEOFENCE_TRANSITION_DWELL = 4
    }
}
