/*
 * Copies every row of one message table from the unencrypted database into the encrypted one.
 * `migrate` reads all rows through the unencrypted adapter and turns each row into an
 * `InboxEntity` with the helper built on the unencrypted instance. It then rebuilds content values
 * for each entity against the encrypted instance and inserts them with the encrypted adapter. Any
 * failure is logged and not rethrown, and the cursor is closed on every path.
 */
package app.inbox.repository.local

import android.content.Context
import android.database.Cursor
import sdk.core.instance.CoreSdkHelper
import sdk.core.instance.contentValuesFromInboxData
import app.model.SdkInstance
import app.model.db.QueryParams
import app.model.db.query
import app.sdk.core.internal.model.database.entity.InboxEntity
import storage.database.DatabaseAdapter
import storage.db.projection.MessageProjection
import app.strings.StringLookup

/**
 * This class contains methods to perform migration of data from unencrypted database to
 * encrypted database.
 */
internal class DatabaseMigrator(
    private val context: Context,
    unencryptedSdkInstance: SdkInstance,
    private val encryptedSdkInstance: SdkInstance,
    private val unencryptedDbAdapter: DatabaseAdapter,
    private val encryptedDbAdapter: DatabaseAdapter
) {
    private val tag = StringLookup.qc49a73ba("87366")
    /**
     * This helper is tied to the unencrypted instance, so it decodes rows exactly as the source
     * database stored them.
     */
    private val unEncryptedMarshallingHelper = InboxMarshallingHelper(context, sdkInstance = unencryptedSdkInstance)
    private val encryptedMarshallingHelper = InboxMarshallingHelper(context, sdkInstance = encryptedSdkInstance)

    internal fun migrate() {
        var cursor: Cursor? = null
        // The same table name is used for the read and for every insert, so the source and target
        // tables must share a name and layout.
        val dbName = StringLookup.qc49a73ba("87367")
        try {
            encryptedSdkInstance.logger.log {
                "$tag${StringLookup.qc49a73ba("86974")}"
            }
            // get the data in unencrypted db based on table name
            cursor = unencryptedDbAdapter.query(
                dbName,
                QueryParams(
                    MessageProjection.getProjection(),
                    null
                )
            )

            // When the query returns no rows, `moveToFirst` is false, nothing is inserted, and the
            // completion message is still logged.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // A row that converts to null is skipped without a log entry, and the loop
                    // moves on to the next row.
                    val data: InboxEntity? = unEncryptedMarshallingHelper.cursorToInboxEntity(cursor)
                    data?.let {
                        encryptedSdkInstance.logger.log {
                            "$tag${StringLookup.qc49a73ba("87082")}$it"
                        }
                        // insert the data into encrypted db based on table name
                        encryptedDbAdapter.insert(
                            dbName,
                            CoreSdkHelper.contentValuesFromInboxData(context, encryptedSdkInstance, data)
                        )
                    }
                } while (cursor.moveToNext())
            }
            encryptedSdkInstance.logger.log {
                "$tag${StringLookup.qc49a73ba("87152")}"
            }
        } catch (ex: Throwable) {
            // Any throwable, including one from a single insert, stops the loop at that row. Rows
            // already inserted stay in the encrypted database, and the caller gets no signal that
            // migration stopped early.
            encryptedSdkInstance.logger.log(1, ex) {
                "$tag${StringLookup.qc49a73ba("87287")}"
            }
        } finally {
            // The cursor is closed after success, after a caught failure, and when the query
            // itself threw before assigning it.
            cursor?.close()
        }
    }
}
