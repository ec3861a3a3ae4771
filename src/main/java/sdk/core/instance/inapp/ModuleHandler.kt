/*
 * Each method is a hook for the in-app module: activity lifecycle steps, app open, logout, sync
 * and clearing of data, showing triggered or push-driven in-apps, database migration and trigger
 * checks. Only onSdkInitialised has a body, so an implementation may leave it out but must define
 * every other method.
 */
package sdk.core.instance.inapp

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.model.CampaignRecord
import app.model.SdkInstance
import app.model.TriggerEvent
import app.sdk.core.internal.model.CampaignMetaJson
import storage.database.DatabaseAdapter

/** What the SDK's core asks of its in-app module (loaded by [InAppModuleBridge]). */
interface ModuleHandler {
    fun initialiseModule(context: Context)
    fun onAppOpen(context: Context, sdkInstance: SdkInstance)
    /**
     * Empty by default, so calling it on a module that does not override it does nothing.
     */
    fun onSdkInitialised(context: Context, sdkInstance: SdkInstance) {}
    fun onCreate(activity: Activity)
    fun onStart(currentActivity: Activity)
    fun onResume(currentActivity: Activity)
    fun onPause(currentActivity: Activity)
    fun onStop(currentActivity: Activity)
    fun onDestroy(activity: Activity)
    fun onLogout(context: Context, sdkInstance: SdkInstance)
    fun onLogoutComplete(context: Context, sdkInstance: SdkInstance)
    fun syncData(context: Context, sdkInstance: SdkInstance)
    fun syncAndResetData(context: Context, sdkInstance: SdkInstance)
    fun clearData(context: Context, sdkInstance: SdkInstance)
    fun showTriggerInAppIfPossible(context: Context, sdkInstance: SdkInstance, action: TriggerEvent)
    fun showInAppFromPush(context: Context, sdkInstance: SdkInstance, pushPayload: Bundle)
    fun generateMetaForV2Campaign(inAppV2Meta: CampaignRecord): CampaignMetaJson
    /**
     * Receives the unencrypted and the encrypted instance, each with its own database adapter.
     */
    fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DatabaseAdapter,
        encryptedDbAdapter: DatabaseAdapter,
    )
    fun onTriggerCheck(context: Context, sdkInstance: SdkInstance)
}
