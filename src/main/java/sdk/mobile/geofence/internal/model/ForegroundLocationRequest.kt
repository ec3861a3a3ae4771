package sdk.mobile.geofence.internal.model

import sdk.request.payload.BaseRequest
import sdk.mobile.core.model.GeoLocation

/**
 * Request model used when sending the current location to the geofence endpoint.
 *
 * @property location The current [GeoLocation].
 */
class ForegroundLocationRequest(request: BaseRequest,
                                val location: GeoLocation,
                                val isForeground:Boolean): BaseRequest(request)
