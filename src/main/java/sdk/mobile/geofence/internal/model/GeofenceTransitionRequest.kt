package sdk.mobile.geofence.internal.model

import sdk.request.payload.BaseRequest

/**
 * Request model for reporting a geofence transition.
 *
 * @property transitionType   The transition type.
 */
class GeofenceTransitionRequest(
    request: BaseRequest,
    /** Whether the app was in foreground when the transition occurred. */
    val isForeground: Boolean,
    val transitionType: String,

    /** The geofence's ID of this request */
    val geoId: String,

    val pushId: String,

    shouldCloseConnectionAfterRequest: Boolean
) : BaseRequest(request, shouldCloseConnectionAfterRequest)
