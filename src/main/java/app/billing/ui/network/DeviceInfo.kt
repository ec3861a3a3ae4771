/*
 * Holds the device fields sent as request headers. The id, push id and coordinates are read from
 * PreferenceStore, and the OS level and model come from android.os.Build. All values are set once
 * at construction, but the vars can be reassigned later.
 */
package app.billing.ui.network

import android.os.Build
import unnamed.PreferenceStore
import app.strings.StringDecoder
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceInfo @Inject constructor(
    private val cacheAuth: PreferenceStore,
) {

    var id: String = StringDecoder.getDecodedStringCached("60588")
    var osVersion: String = StringDecoder.getDecodedStringCached("60588")
    var fcmId: String = StringDecoder.getDecodedStringCached("60588")
    var latitude: String = StringDecoder.getDecodedStringCached("60588")
    var longitude: String = StringDecoder.getDecodedStringCached("60588")
    var deviceModel: String = StringDecoder.getDecodedStringCached("60588")

    init {
        id = cacheAuth.getCachedStringA()
        fcmId = cacheAuth.getCachedStringB()
        latitude = cacheAuth.getCachedStringC()
        longitude = cacheAuth.getCachedStringD()
        osVersion = Build.VERSION.SDK_INT.toString()
        val maker = Build.MANUFACTURER
        var model = Build.MODEL
        // Adds the manufacturer only if the model does not already start with it, ignoring case.
        // For example, maker Acme with model X1 gives "Acme X1", while model "acme X1" stays as it
        // is.
        if (!model.startsWith(maker, ignoreCase = true)) {
            model = "$maker $model"
        }
        deviceModel = model
    }

}
