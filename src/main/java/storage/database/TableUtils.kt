/*
 * Answers whether a table or a column is present in an SQLite database, checking its schema
 * without reading any data rows.
 */
package storage.database

import android.database.sqlite.SQLiteDatabase
import app.model.SdkInstance

/** Schema checks the SDK's database migrations make before copying or altering a table. */
internal object TableUtils {

    fun tableExists(database: SQLiteDatabase, tableName: String): Boolean =
        database.rawQuery(
            "SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
            arrayOf(tableName),
        ).use { it.moveToFirst() }

    fun columnExists(sdkInstance: SdkInstance, database: SQLiteDatabase, tableName: String, columnName: String): Boolean =
        try {
            // The limit "0" reads no rows but the cursor still lists the columns; a missing table
            // throws, which is logged and answered false.
            database.query(tableName, null, null, null, null, null, null, "0").use { it.getColumnIndex(columnName) != -1 }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "TableUtils columnExists() : $tableName.$columnName" }
            false
        }
}
