/*
 * Holds one shared helper that, given an SDK instance id, finds the registered instance with that
 * id and asks its in-app controller to show an in-app if possible.
 */
package app.campaign

import android.content.Context
import app.campaign.trigger.InAppModuleProvider
import sdk.core.instance.SdkInstanceRegistry

/** Shows in-apps for an SDK instance named by its id. */
class InAppHelper private constructor() {

    fun showInApp(context: Context, instanceId: String) {
        // An id with no registered instance returns without doing anything.
        val sdkInstance = SdkInstanceRegistry.getAllInstances().values.firstOrNull { it.instanceMeta.instanceId == instanceId } ?: return
        InAppModuleProvider.getControllerForInstance(sdkInstance).showInAppIfPossible(context)
    }

    companion object {
        private val instance = InAppHelper()

        @JvmStatic
        fun getInstance(): InAppHelper = instance
    }
}
