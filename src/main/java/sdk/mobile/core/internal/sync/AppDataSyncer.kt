package sdk.mobile.core.internal.sync

import android.content.Context
import app.brirerio.BrireRioModule
import app.brirerio.TriggerControllerRegistry
import app.model.SdkInstance
import app.model.TriggerEvent
import sdk.core.instance.modules.SdkModule

/**
 * The SDK core's side of the real-time trigger module: its hooks for app open, tracked events,
 * logout, data clearing and trigger syncs, each run only while the module is enabled remotely.
 */
internal object AppDataSyncer {

    private val module: SdkModule = BrireRioModule()

    private fun isEnabled(sdkInstance: SdkInstance) =
        sdkInstance.remoteConfig.isAppEnabled() && sdkInstance.remoteConfig.moduleStatus.isRttEnabled

    fun onAppOpen(context: Context, sdkInstance: SdkInstance) {
        if (isEnabled(sdkInstance)) module.onAppOpen(context, sdkInstance)
    }

    fun onEventTracked(context: Context, sdkInstance: SdkInstance, event: TriggerEvent) {
        if (isEnabled(sdkInstance)) module.showTrigger(context, event, sdkInstance)
    }

    fun onLogout(context: Context, sdkInstance: SdkInstance) = module.onLogout(context, sdkInstance)

    fun clearData(context: Context, sdkInstance: SdkInstance) = module.clearData(context, sdkInstance)

    fun syncData(context: Context, sdkInstance: SdkInstance) {
        if (isEnabled(sdkInstance)) TriggerControllerRegistry.getControllerForInstance(sdkInstance).syncTriggerIfRequired(context)
    }

    fun syncCampaignsIfRequired(context: Context, sdkInstance: SdkInstance) = syncData(context, sdkInstance)

    /** Deleting the user: the trigger campaigns kept for them are dropped. */
    fun syncAndResetData(context: Context, sdkInstance: SdkInstance) = module.clearData(context, sdkInstance)

    fun setupForBackgroundMode(context: Context, sdkInstance: SdkInstance) {
        if (isEnabled(sdkInstance)) module.setupRttForBackgroundMode(context, sdkInstance)
    }
}
