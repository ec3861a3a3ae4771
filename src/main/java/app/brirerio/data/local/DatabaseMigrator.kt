/*
 * Copies the stored campaign list from the unencrypted key-value store to the encrypted one under
 * the same key, then deletes the unencrypted copy.
 */
package app.brirerio.data.local

import android.content.Context
import app.model.SdkInstance
import sdk.mobile.core.internal.model.db.KeyValueStore
import storage.database.DatabaseAdapter

/** Moves the trigger module's stored campaigns from the unencrypted database to the encrypted one. */
class DatabaseMigrator(
    private val context: Context,
    private val unencryptedSdkInstance: SdkInstance,
    private val encryptedSdkInstance: SdkInstance,
    private val unencryptedDbAdapter: DatabaseAdapter,
    private val encryptedDbAdapter: DatabaseAdapter,
) {
    fun migrate() {
        try {
            val source = KeyValueStore(unencryptedDbAdapter)
            // No stored campaigns means there is nothing to move.
            val stored = source.get(LocalTriggerDataSource.KEY_CAMPAIGNS) ?: return
            KeyValueStore(encryptedDbAdapter).put(stored.key, stored.value)
            // Deletion comes only after the put returned, so a failing put leaves the source in
            // place; any error is logged instead of thrown.
            source.delete(stored.key)
        } catch (t: Throwable) {
            encryptedSdkInstance.logger.log(1, t) { "DatabaseMigrator migrate()" }
        }
    }
}
