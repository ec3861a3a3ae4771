/*
 * Wraps an SQLiteOpenHelper so each call fetches the writable or readable database from it,
 * passing values and where arguments as bound parameters.
 */
package storage.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteOpenHelper

/** The SDK's access to one instance's database: every statement takes its values as parameters. */
class DatabaseAdapter(private val helper: SQLiteOpenHelper) {

    /**
     * Returns the new row id, or -1 when the row could not be inserted.
     */
    fun insert(tableName: String, values: ContentValues): Long =
        helper.writableDatabase.insert(tableName, null, values)

    fun update(tableName: String, values: ContentValues, whereClause: String?, whereArgs: Array<String>?): Int =
        helper.writableDatabase.update(tableName, values, whereClause, whereArgs)

    fun delete(tableName: String, whereClause: String?, whereArgs: Array<String>?): Int =
        helper.writableDatabase.delete(tableName, whereClause, whereArgs)

    /**
     * The caller owns the returned cursor and must close it.
     */
    fun query(tableName: String, columns: Array<String>?, selection: String?, selectionArgs: Array<String>?): Cursor =
        helper.readableDatabase.query(tableName, columns, selection, selectionArgs, null, null, null)

    fun close() = helper.close()
}
