/*
 * Holds at most one DataMigrationHandler, created by reflection when the object is first accessed,
 * and forwards migration and clear-data calls to it. When loading fails, both calls do nothing.
 */
package core.data.migration

import android.content.Context
import app.reflect.ReflectionUtils
import app.strings.StringDecoder
import inapp.logging.SdkLogger
import app.model.SdkInstance
import storage.database.DatabaseAdapter

internal object DatabaseHandlerRegistry {

    private val TAG = StringDecoder.decode("79793")

    /**
     * Stays null if the class lookup, the instantiation or the cast throws.
     */
    private var handler: DataMigrationHandler? = null

    init {
        initHandler()
    }

    // Loads the handler implementation by reflection.
    private fun initHandler() {
        try {
            handler = ReflectionUtils.forName(StringDecoder.decode("79794"))
                .newInstance() as DataMigrationHandler
        } catch (e: Throwable) {
            SdkLogger.print { StringDecoder.decode("79759") }
        }
    }

    internal fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DatabaseAdapter,
        encryptedDbAdapter: DatabaseAdapter
    ) {
        handler?.onDatabaseMigration(
            context,
            unencryptedSdkInstance,
            encryptedSdkInstance,
            unencryptedDbAdapter,
            encryptedDbAdapter
        )
    }

    internal fun clearData(context: Context, sdkInstance: SdkInstance) {
        handler?.clearData(context, sdkInstance)
    }

}
