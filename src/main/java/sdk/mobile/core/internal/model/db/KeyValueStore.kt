/*
 * Keeps string values by key, each with the time of its last write, in a table the Helper creates;
 * get, put and delete each go through the instance's DatabaseAdapter with the key passed as a
 * bound parameter.
 */
package sdk.mobile.core.internal.model.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import sdk.core.instance.INBOX_SCHEMA
import storage.database.DatabaseAdapter

/** A stored value with the time it was written. */
class KeyValueEntity(val key: String, val value: String, val timeStamp: Long)

/** Values by key in the instance's database (table KV_STORE). */
class KeyValueStore(private val adapter: DatabaseAdapter) {

    /**
     * The key column is the table's primary key, so at most one row can match, and the cursor is
     * closed by use whether or not a row was found.
     */
    fun get(key: String): KeyValueEntity? =
        adapter.query(TABLE, arrayOf(KEY, VALUE, TIME), "$KEY = ?", arrayOf(key)).use { cursor ->
            if (cursor.moveToFirst()) KeyValueEntity(cursor.getString(0), cursor.getString(1), cursor.getLong(2)) else null
        }

    fun put(key: String, value: String) {
        val values = ContentValues().apply {
            put(KEY, key)
            put(VALUE, value)
            put(TIME, System.currentTimeMillis())
        }
        // Works as an upsert: update first and insert only when no row changed, so put("a", "1")
        // inserts a row and a later put("a", "2") overwrites its value and time.
        if (adapter.update(TABLE, values, "$KEY = ?", arrayOf(key)) == 0) adapter.insert(TABLE, values)
    }

    fun delete(key: String) {
        adapter.delete(TABLE, "$KEY = ?", arrayOf(key))
    }

    fun clearData() {
        // A null where clause deletes every row of the table.
        adapter.delete(TABLE, null, null)
    }

    /** The database that holds the table, one per instance. */
    internal class Helper(context: Context, name: String) : SQLiteOpenHelper(context, name, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS $TABLE ($KEY TEXT PRIMARY KEY, $VALUE TEXT NOT NULL, $TIME INTEGER)")
            db.execSQL(INBOX_SCHEMA)
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }

    companion object {
        const val TABLE = "KV_STORE"
        private const val KEY = "key"
        private const val VALUE = "value"
        private const val TIME = "timestamp"
    }
}
