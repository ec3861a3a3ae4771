/*
 * Declares the calls the SDK's core makes into its push module, covering an instance's data and
 * logout, app open, the notification permission and settings, and database migration.
 */
package app.sdk.base.core.module.listener

import android.content.Context
import app.model.SdkInstance
import storage.database.DatabaseAdapter

/** What the SDK's core asks of its push module. */
interface PushModuleListener {
    fun clearData(context: Context, sdkInstance: SdkInstance)
    fun navigateToSettings(context: Context)
    fun onAppOpen(context: Context)
    /**
     * Is handed the unencrypted and the encrypted instance, each with its own database adapter.
     */
    fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DatabaseAdapter,
        encryptedDbAdapter: DatabaseAdapter,
    )
    fun onLogout(context: Context, sdkInstance: SdkInstance)
    /**
     * Takes the push payload as string pairs rather than a Bundle.
     */
    fun requestPushPermission(context: Context, payload: Map<String, String>)
    fun updateNotificationPermission(context: Context, sdkInstance: SdkInstance)
}
