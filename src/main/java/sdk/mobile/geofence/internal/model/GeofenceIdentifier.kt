package sdk.mobile.geofence.internal.model

/**
 * Lightweight reference to a stored geofence.
 *
 * @property geoId The geofence id.
 * @property campaignId The campaign the geofence belongs to.
 */
class GeofenceIdentifier(
    val geoId: String,
    val campaignId: String
)
