/*
 * Contract that an optional geofence implementation fulfils; each call takes the app context and
 * the SDK instance it acts for.
 */
package sdk.core.geofence

import android.content.Context
import app.model.SdkInstance
import org.json.JSONException

interface GeofenceModule {
    @Throws(JSONException::class)
    fun removeGeoFences(context: Context, sdkInstance: SdkInstance)
    fun clearData(context: Context, sdkInstance: SdkInstance)
    fun onAppOpen(context: Context, sdkInstance: SdkInstance)
    fun stopGeofenceMonitoring(
        context: Context,
        sdkInstance: SdkInstance
    )
}
