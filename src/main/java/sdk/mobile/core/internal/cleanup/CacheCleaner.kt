package sdk.mobile.core.internal.cleanup

import android.content.Context
import app.model.SdkInstance
import sdk.core.instance.InstanceCacheRegistry

/** Resets what an instance holds in memory for the running process once its user's data is gone. */
internal object CacheCleaner {

    fun onLogout(context: Context, sdkInstance: SdkInstance) = clearData(context, sdkInstance)

    fun clearData(context: Context, sdkInstance: SdkInstance) {
        InstanceCacheRegistry.getConfigurationCache(sdkInstance).isPaused = false
    }
}
