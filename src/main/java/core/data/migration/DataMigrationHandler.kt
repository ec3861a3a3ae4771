/*
 * Contract for moving data from an unencrypted SDK instance and database to encrypted ones, and
 * for clearing one instance's stored data.
 */
package core.data.migration

import android.content.Context
import app.model.SdkInstance
import storage.database.DatabaseAdapter

interface DataMigrationHandler {
    fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DatabaseAdapter,
        encryptedDbAdapter: DatabaseAdapter
    )

    fun clearData(context: Context, sdkInstance: SdkInstance)
}
