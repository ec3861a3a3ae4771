/*
 * Holds at most one optional GeofenceModule, created by reflection when the object is first
 * initialized, and forwards geofence calls to it. If loading fails, the handler stays null, every
 * forwarding method does nothing, and hasModule reports false, so callers can check availability
 * first.
 */
package sdk.core.geofence

import android.content.Context
import app.model.SdkInstance
import app.reflect.ReflectionUtils
import app.strings.StringDecoder
import inapp.logging.SdkLogger
import org.json.JSONException

object GeofenceModuleLoader {
    private val TAG = StringDecoder.getDecodedStringCached("79977")
    private var handler: GeofenceModule? = null

    init {
        loadGeofenceModule()
    }

    // The geofence module is optional and is only present when its class can be loaded by reflection.
    private fun loadGeofenceModule() {
        // Any exception is caught and only logged at level 3, whether the class is absent, cannot
        // be instantiated or is not a GeofenceModule.
        try {
            val clazz =
                ReflectionUtils.forName(StringDecoder.getDecodedStringCached("79978"))
            handler = clazz.newInstance() as GeofenceModule
        } catch (t: Exception) {
            SdkLogger.print(3) {
                StringDecoder.getDecodedStringCached("79961")
            }
        }
    }

    @Throws(JSONException::class)
    internal fun removeGeoFences(context: Context, sdkInstance: SdkInstance) {
        handler?.removeGeoFences(context, sdkInstance)
    }

    internal fun clearData(context: Context, sdkInstance: SdkInstance) {
        handler?.clearData(context, sdkInstance)
    }

    internal fun onAppOpen(context: Context, sdkInstance: SdkInstance) {
        handler?.onAppOpen(context, sdkInstance)
    }

    fun hasModule(): Boolean {
        return handler != null
    }

    internal fun stopGeofenceMonitoring(
        context: Context,
        sdkInstance: SdkInstance
    ) {
        handler?.stopGeofenceMonitoring(context, sdkInstance)
    }
}
