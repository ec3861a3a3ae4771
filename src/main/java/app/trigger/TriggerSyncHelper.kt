package app.trigger

import android.content.Context
import app.model.SdkInstance
import app.brirerio.TriggerControllerRegistry
import sdk.core.instance.SdkInstanceRegistry

/**
 * This is a Helper class which is used to sync triggers for each sdk instance.
 */
object TriggerSyncHelper {
    /**
     * Helps to sync the trigger on service with instance.
     *
     * @param sdkInstance the current sdkInstance
     */
    private fun syncTriggerForInstance(context: Context, sdkInstance: SdkInstance) {
        // Each instance has its own controller, and that controller decides whether a sync is
        // actually needed.
        TriggerControllerRegistry.getControllerForInstance(sdkInstance)
            .syncTriggerIfRequired(context)
    }

    /**
     * Helps to sync the trigger for the default instance
     */
    fun syncTrigger(context: Context) {
        // Without a default instance there is nothing to sync, so this quietly does nothing.
        val currentSdkInstance = SdkInstanceRegistry.getDefaultInstance() ?: return
        syncTriggerForInstance(context, currentSdkInstance)
    }

    /**
     * Helps to sync the trigger on service with instance.
     *
     * @param appId the app id of the instance
     */
    fun syncTriggerForAppId(context: Context, appId: String) {
        // An unknown app id is ignored rather than reported.
        val sdkInstance = SdkInstanceRegistry.getInstanceForAppId(appId) ?: return
        syncTriggerForInstance(context, sdkInstance)
    }
}
