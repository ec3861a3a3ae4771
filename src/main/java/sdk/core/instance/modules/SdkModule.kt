/*
 * Declares the hooks a module of the SDK implements: setup, clearing an instance's data, database
 * migration, app open, logout, background trigger setup and showing a trigger. None of them has a
 * default body, so every implementer must define all seven.
 */
package sdk.core.instance.modules

import android.content.Context
import app.model.SdkInstance
import app.model.TriggerEvent
import storage.database.DatabaseAdapter

/** A module of the SDK, told by the core about the app's and the instance's life. */
interface SdkModule {
    fun initialiseModule(context: Context)

    fun clearData(context: Context, sdkInstance: SdkInstance)

    fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DatabaseAdapter,
        encryptedDbAdapter: DatabaseAdapter,
    )

    fun onAppOpen(context: Context, sdkInstance: SdkInstance)

    fun onLogout(context: Context, sdkInstance: SdkInstance)

    fun setupRttForBackgroundMode(context: Context, sdkInstance: SdkInstance)

    fun showTrigger(context: Context, event: TriggerEvent, sdkInstance: SdkInstance)
}
