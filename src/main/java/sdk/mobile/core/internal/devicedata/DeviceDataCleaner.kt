package sdk.mobile.core.internal.devicedata

import android.content.Context
import app.model.SdkInstance
import com.google.firebase.messaging.FirebaseMessaging
import sdk.core.instance.CoreSdkHelper
import sdk.core.instance.SdkInstanceRegistry

/** The SDK core's side of push: the FCM token each instance registers with. */
internal object DeviceDataCleaner {

    /** Fetches the device's FCM token and stores it for every instance that has none. */
    fun registerFcmForPush(context: Context) {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            if (token.isNullOrBlank()) return@addOnSuccessListener
            SdkInstanceRegistry.getAllInstances().values.forEach { instance ->
                val preference = CoreSdkHelper.getDataAccessor(context, instance).preference
                if (preference.getString(CoreSdkHelper.KEY_FCM_TOKEN, null).isNullOrBlank()) {
                    preference.putString(CoreSdkHelper.KEY_FCM_TOKEN, token)
                }
            }
        }
    }

    /** The token belongs to the logged-out user's registration; a new one is stored on the next registration. */
    fun onLogout(context: Context, sdkInstance: SdkInstance) = clearData(context, sdkInstance)

    fun clearData(context: Context, sdkInstance: SdkInstance) =
        CoreSdkHelper.getDataAccessor(context, sdkInstance).preference.removeKey(CoreSdkHelper.KEY_FCM_TOKEN)
}
