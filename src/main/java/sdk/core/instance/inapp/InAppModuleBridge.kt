/*
 * Forwards SDK lifecycle, activity, logout, database-migration, sync and campaign calls to an
 * optional ModuleHandler. That handler is created by reflection once, when the object is first
 * initialised. If creation fails, handler stays null, hasModule reports false, and every
 * forwarding call does nothing. generateMetaForV2Campaign returns null in that case. Only the two
 * show methods also consult canShowInApp, which additionally requires the remote config's in-app
 * module flag and app-enabled state. So callers can invoke any method without first checking
 * hasModule.
 */
package sdk.core.instance.inapp

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.reflect.ReflectionUtils
import app.strings.StringDecoder
import org.json.JSONException
import inapp.logging.SdkLogger
import app.sdk.core.internal.model.CampaignMetaJson
import app.model.CampaignRecord
import app.model.SdkInstance
import app.model.TriggerEvent
import storage.database.DatabaseAdapter

/**
 * SDK to inApp Module Bridge
 */
object InAppModuleBridge {

    private val TAG = StringDecoder.getDecodedStringCached("79601")

    /**
     * Null when the reflective load failed. It is set only by instantiateHandler, which is called
     * only from init.
     */
    private var handler: ModuleHandler? = null

    /**
     * Runs once, on first access to the object, so the handler's presence is decided a single
     * time.
     */
    init {
        instantiateHandler()
    }

    /**
     * All three conditions must hold. For example, with the handler loaded but isInAppEnabled
     * false, the result is false and nothing is shown.
     */
    private fun canShowInApp(sdkInstance: SdkInstance): Boolean {
        return handler != null && sdkInstance.remoteConfig.moduleStatus.isInAppEnabled && sdkInstance.remoteConfig.isAppEnabled()
    }

    /**
     * Loads the inApp handler by reflection; it stays null when the module is missing
     */
    private fun instantiateHandler() {
        try {
            val className = StringDecoder.getDecodedStringCached("79602")
            // A missing class, a failed instantiation or a failed cast all land in the catch
            // below, leaving handler null.
            handler = ReflectionUtils.forName(className).newInstance() as ModuleHandler
        } catch (throwable: Throwable) {
            // The error is logged without the throwable and not rethrown, so the rest of the SDK
            // keeps working without this module.
            SdkLogger.log { "${StringDecoder.getDecodedStringCached("79548")}" }
        }
    }

    /**
     * Reset all data
     */
    internal fun clearData(context: Context, sdkInstance: SdkInstance) {
        handler?.clearData(context, sdkInstance)
    }

    /**
     * Generate meta for inApp v2 campaign
     */
    @Throws(JSONException::class)
    fun generateMetaForV2Campaign(inAppV2Meta: CampaignRecord): CampaignMetaJson? {
        // Returns null both when no handler exists and when the handler itself returns null. A
        // JSONException from the handler reaches the caller.
        return handler?.generateMetaForV2Campaign(inAppV2Meta)
    }

    fun hasModule(): Boolean {
        return handler != null
    }

    /**
     * Initialise inApp module
     */
    internal fun initialiseModule(context: Context) {
        handler?.initialiseModule(context)
    }

    /**
     * Perform inApp operation on an available app open.
     */
    internal fun onAppOpen(context: Context, sdkInstance: SdkInstance) {
        handler?.onAppOpen(context, sdkInstance)
    }

    internal fun onCreate(activity: Activity) {
        handler?.onCreate(activity)
    }

    /**
     * Notifies the inApp module of a database migration
     *
     * @param context context
     * @param unencryptedDbAdapter unencrypted database adapter instance
     * @param encryptedDbAdapter encrypted database adapter instance
     */
    internal fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DatabaseAdapter,
        encryptedDbAdapter: DatabaseAdapter,
    ) {
        // The unencrypted instance and adapter are passed before the encrypted ones, matching this
        // method's parameter order.
        handler?.onDatabaseMigration(
            context,
            unencryptedSdkInstance,
            encryptedSdkInstance,
            unencryptedDbAdapter,
            encryptedDbAdapter
        )
    }

    internal fun onDestroy(activity: Activity) {
        handler?.onDestroy(activity)
    }

    /**
     * A JSONException from the handler's logout propagates to the caller. Without a handler,
     * nothing happens.
     */
    @Throws(JSONException::class)
    internal fun onLogout(context: Context, sdkInstance: SdkInstance) {
        handler?.onLogout(context, sdkInstance)
    }

    fun onLogoutComplete(context: Context, sdkInstance: SdkInstance) {
        handler?.onLogoutComplete(context, sdkInstance)
    }

    internal fun onPause(activity: Activity) {
        handler?.onPause(activity)
    }

    internal fun onResume(activity: Activity) {
        handler?.onResume(activity)
    }

    internal fun onSdkInitialised(context: Context, sdkInstance: SdkInstance) {
        handler?.onSdkInitialised(context, sdkInstance)
    }

    internal fun onStart(activity: Activity) {
        handler?.onStart(activity)
    }

    internal fun onStop(activity: Activity) {
        handler?.onStop(activity)
    }

    internal fun showInAppFromPush(context: Context, pushPayload: Bundle, sdkInstance: SdkInstance) {
        // This gate applies only to showing from push and from triggers. All other forwards run
        // regardless of the remote config flags.
        if (canShowInApp(sdkInstance))
            // The handler takes sdkInstance before pushPayload, the reverse of this method's
            // parameter order.
            handler?.showInAppFromPush(context, sdkInstance, pushPayload)
    }

    internal fun showTriggerInAppIfPossible(context: Context, action: TriggerEvent, sdkInstance: SdkInstance) {
        if (canShowInApp(sdkInstance))
            // As with push, the handler receives sdkInstance before the trigger event, reversing
            // this method's parameter order.
            handler?.showTriggerInAppIfPossible(context, sdkInstance, action)
    }

    /**
     * Sync and reset inApp Data
     */
    internal fun syncAndResetData(context: Context, sdkInstance: SdkInstance) {
        handler?.syncAndResetData(context, sdkInstance)
    }

    /**
     * sync inApp data
     */
    internal fun syncData(context: Context, sdkInstance: SdkInstance) {
        handler?.syncData(context, sdkInstance)
    }
}
