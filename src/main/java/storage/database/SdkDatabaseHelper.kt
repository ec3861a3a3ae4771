/*
 * Creates and upgrades the SDK's SQLite database through SQLiteOpenHelper at schema version 21,
 * running every SQL statement from text fetched through StringLookup. onCreate runs the full
 * sequence of create and drop helpers for a new database. onUpgrade walks each version after the
 * stored one and calls that version's step. Several steps also move data: old campaign rows into a
 * new table, a stored identifier into an attribute table, and a preference value into a table.
 * These steps read and write the shared preference store from DataAccessorRegistry.
 */
package storage.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.device.id.TimeUtils
import app.model.AttributeDataType
import app.model.CampaignRecord
import app.model.SdkInstance
import app.strings.StringLookup
import sdk.core.instance.inapp.InAppModuleBridge
import storage.DataAccessorRegistry

/**
 * Version 21 is the schema version SQLiteOpenHelper compares with the stored one; onUpgrade's when
 * block has a step for each version from 3 up to it, so adding a version means raising this number
 * and adding a branch.
 */
internal class SdkDatabaseHelper(
    private val context: Context,
    databaseName: String,
    private val sdkInstance: SdkInstance
) :
    SQLiteOpenHelper(context, databaseName, null, 21) {

    /**
     * Prefix joined to every log message in this class.
     */
    private val tag = StringLookup.get("80688")

    /**
     * Builds the version 3 layout inside one transaction. A failure is logged and rolled back but
     * not rethrown, so onUpgrade still goes on to version 4.
     */
    private fun migrateToVersion3(database: SQLiteDatabase) {
        sdkInstance.logger.log {
            tag + StringLookup.get("82955")
        }
        database.beginTransaction()
        try {
            createTableGamma(database)
            createEventTable(database)
            dropOldTable(database)

            database.execSQL(StringLookup.get("80741"))
            database.execSQL(StringLookup.get("80742"))
            database.execSQL(StringLookup.get("80743"))

            database.setTransactionSuccessful()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                tag + StringLookup.get("83101")
            }
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Runs one statement in its own transaction; errors are logged and swallowed, leaving the
     * schema as it was.
     */
    private fun migrateToVersion5(database: SQLiteDatabase) {
        sdkInstance.logger.log {
            tag + StringLookup.get("80165")
        }

        database.beginTransaction()
        try {
            database.execSQL(StringLookup.get("80744"))
            database.setTransactionSuccessful()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { tag + StringLookup.get("80191") }
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Same pattern as version 3: createTableGamma plus one statement, committed together or rolled
     * back together.
     */
    private fun migrateToVersion7(database: SQLiteDatabase) {
        sdkInstance.logger.log { tag + StringLookup.get("80327") }

        database.beginTransaction()
        try {
            createTableGamma(database)
            database.execSQL(StringLookup.get("80747"))

            database.setTransactionSuccessful()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                tag + StringLookup.get("80378")
            }
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Unlike the other guarded steps, this one has no transaction or catch, so any failure here
     * reaches onUpgrade's catch and is rethrown.
     */
    private fun migrateToVersion9(database: SQLiteDatabase) {
        sdkInstance.logger.log { tag + StringLookup.get("80553") }

        database.execSQL(StringLookup.get("80748"))

        dropOldTable(database)

        // Runs its statement only if its column is still missing, so it does not repeat work
        // already done.
        createTableIfMissing(database)
    }

    /**
     * Order matters: the message table is created first, then old campaign rows are copied, then
     * createCampaignTable runs.
     */
    private fun migrateToVersion16(database: SQLiteDatabase) {
        sdkInstance.logger.log { tag + StringLookup.get("82646") }

        createMessageTable(database)
        migrateCampaigns(database)
        createCampaignTable(database)
    }

    /**
     * Copies each row of the old campaign query into the campaign table as state, meta, id, two
     * fixed values and an expiry. It returns early, without a transaction, when either required
     * table is missing.
     */
    private fun migrateCampaigns(database: SQLiteDatabase) {
        val campaignTableName = StringLookup.get("80712")
        var cursor: Cursor? = null
        // Tracks whether beginTransaction ran, so finally ends a transaction only on paths that
        // opened one.
        var inTransaction = false
        try {
            sdkInstance.logger.log { tag + StringLookup.get("82134") }
            // Runs before the table checks, so the stored time preference is converted even when
            // no campaigns are copied.
            timeToSeconds()
            if (!TableUtils.tableExists(database, campaignTableName)) {
                sdkInstance.logger.log { tag + StringLookup.get("82199") }
                return
            }
            if (!TableUtils.tableExists(database, StringLookup.get("80713"))) {
                sdkInstance.logger.log { tag + StringLookup.get("82224") }
                return
            }
            val campaignOldQuery = StringLookup.get("80714")
            database.beginTransaction()
            inTransaction = true
            cursor = database.rawQuery(campaignOldQuery, null)
            // With no rows, nothing is inserted and the empty transaction is marked successful.
            if (cursor == null || !cursor.moveToFirst()) {
                sdkInstance.logger.log { tag + StringLookup.get("82289") }
                cursor?.close()
                database.setTransactionSuccessful()
                return
            }
            do {
                val contentValues = ContentValues()
                val campaignId = cursor.getString(0)
                // Column 5 is read as milliseconds and turned into seconds, e.g. 1,800,000,000,000
                // becomes 1,800,000,000.
                val expiry = (cursor.getLong(5)).div(1000)
                val v1Record = CampaignRecord(
                    campaignId,
                    cursor.getLong(5),
                    cursor.getLong(6),
                    cursor.getLong(1),
                    cursor.getLong(2),
                    cursor.getInt(3)
                )
                // A missing result, or a result with no state or meta, skips that row only. In a
                // do-while, continue still reaches moveToNext, so the loop goes on with the next
                // row.
                val transformedDataMap = InAppModuleBridge.generateMetaForV2Campaign(v1Record)
                val state = transformedDataMap?.campaignState
                val meta = transformedDataMap?.campaignMeta
                if (state == null || meta == null) {
                    sdkInstance.logger.log { tag + StringLookup.get("82313") }
                    continue
                }
                // migrated campaigns are kept for at least sixty days
                val sixtyDays = 60 * 24 * 60 * 60
                val skipExpiry = TimeUtils.currentSeconds().plus(sixtyDays)
                // The later of the two expiries wins. With now at 1,000,000 s and a stored expiry
                // of 2,000,000 s, skipExpiry is 6,184,000 and that value is written.
                val finalExpiry = expiry.coerceAtLeast(skipExpiry)
                contentValues.put(
                    StringLookup.get("80716"), state
                )
                contentValues.put(
                    StringLookup.get("80717"), meta
                )
                contentValues.put(
                    StringLookup.get("80718"), campaignId
                )
                contentValues.put(
                    StringLookup.get("80719"), StringLookup.get("80720")
                )
                contentValues.put(
                    StringLookup.get("80721"), StringLookup.get("80722")
                )
                contentValues.put(
                    StringLookup.get("80723"), finalExpiry
                )
                // The insert result is not checked; a row that fails to insert is dropped and the
                // rest are still committed.
                database.insert(campaignTableName, null, contentValues)

            } while (cursor.moveToNext())
            cursor.close()
            database.setTransactionSuccessful()
        } catch (t: Throwable) {
            // Any throw rolls back every row inserted so far and is not rethrown, so the upgrade
            // goes on.
            sdkInstance.logger.log(1, t) { tag + StringLookup.get("82343") }
        } finally {
            cursor?.close()
            if (inTransaction) database.endTransaction()
        }
    }

    /**
     * Rewrites one stored long preference from milliseconds to seconds, e.g. 1,700,000,000,000
     * becomes 1,700,000,000. A missing key reads as 0 and is written back as 0. Each call divides
     * again, so it must run once per stored value.
     */
    private fun timeToSeconds() {
        sdkInstance.logger.log { tag + StringLookup.get("82483") }
        val preferences = DataAccessorRegistry.getSharedPreference(context, sdkInstance)
        val timeKey = StringLookup.get("80732")
        val time = preferences.getLong(
            timeKey, 0
        )
        val timeInSeconds = time.div(1000)
        preferences.putLong(timeKey, timeInSeconds)
    }

    /**
     * Moves one string preference into a table row stamped with the current time in seconds.
     * dropLegacyTable runs first, outside any transaction.
     */
    private fun migrateSharedPrefToDb(database: SQLiteDatabase) {
        val key = StringLookup.get("80733")
        var inTransaction = false
        try {
            sdkInstance.logger.log { tag + StringLookup.get("82704") }
            dropLegacyTable(database)
            val communicator = DataAccessorRegistry.getSharedPreference(context, sdkInstance)
            val value = communicator.getString(key, null)
            // The row is copied only when the preference holds a value. Both preference keys are
            // removed only after the insert succeeds.
            if (value != null) {
                val contentValues = ContentValues()
                contentValues.put(StringLookup.get("80735"), key)
                contentValues.put(StringLookup.get("80736"), value)
                contentValues.put(
                    StringLookup.get("80737"),
                    TimeUtils.nowSeconds()
                )
                database.beginTransaction()
                inTransaction = true
                // SQLiteDatabase.insert returns -1 on failure. In that case the preference keys
                // stay, yet the transaction is still marked successful.
                if (database.insert(StringLookup.get("80738"), null, contentValues) != -1L) {
                    communicator.removeKey(key)
                    communicator.removeKey(StringLookup.get("80734"))
                }
                database.setTransactionSuccessful()
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { tag + StringLookup.get("82736") }
        } finally {
            if (inTransaction) database.endTransaction()
        }
    }

    /**
     * Reads the row matching uniqueIdKey through the index query. If its column 1 holds a
     * non-blank value, the value is saved to preferences and inserted as a string attribute.
     */
    private fun migrateUniqueIdToDb(database: SQLiteDatabase) {
        val uniqueIdKey = StringLookup.get("80724")
        var cursor: Cursor? = null
        try {
            sdkInstance.logger.log { tag + StringLookup.get("82424") }
            val uniqueIdIndexQuery = StringLookup.get("80725")
            // The transaction opens before the query, so finally can always end it; it commits
            // even when no row or a blank value is found.
            database.beginTransaction()
            cursor = database.rawQuery(uniqueIdIndexQuery, arrayOf(uniqueIdKey))
            if (cursor != null && cursor.moveToFirst()) {
                val uniqueId = cursor.getString(1)
                if (!uniqueId.isNullOrBlank()) {
                    // The preference is written before the insert and is not undone if the insert
                    // or the transaction fails.
                    saveUniqueId(uniqueId)
                    val contentValues = ContentValues()
                    contentValues.put(
                        StringLookup.get("80727"),
                        uniqueIdKey
                    )
                    contentValues.put(StringLookup.get("80728"), uniqueId)
                    contentValues.put(
                        StringLookup.get("80729"),
                        0
                    )
                    contentValues.put(
                        StringLookup.get("80730"),
                        AttributeDataType.STRING.toString()
                    )
                    database.insert(StringLookup.get("80731"), null, contentValues)
                }
            }
            database.setTransactionSuccessful()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { tag + StringLookup.get("82456") }
        } finally {
            cursor?.close()
            database.endTransaction()
        }
    }

    /**
     * Writes the identifier to the shared preference store under a fixed key; the value also
     * appears in the log message.
     */
    private fun saveUniqueId(uniqueId: String) {
        sdkInstance.logger.log { tag + StringLookup.get("80664") + uniqueId }

        val communicator = DataAccessorRegistry.getSharedPreference(context, sdkInstance)
        communicator.putString(StringLookup.get("80695"), uniqueId)
    }

    /**
     * Runs the schema statement only when the checked column is missing from the table.
     * */
    private fun createTableIfMissing(database: SQLiteDatabase) {
        sdkInstance.logger.log { tag + StringLookup.get("80603") }

        if (
            !TableUtils.columnExists(
                sdkInstance,
                database,
                StringLookup.get("80692"),
                StringLookup.get("80693")
            )
        ) {
            database.execSQL(StringLookup.get("80694"))
        }
    }

    /**
     * Runs [createTableIfMissing] inside a transaction.
     */
    private fun createTablesInTransaction(database: SQLiteDatabase) {
        sdkInstance.logger.log {
            tag + StringLookup.get("80406")
        }
        database.beginTransaction()
        try {
            createTableIfMissing(database)
            database.setTransactionSuccessful()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                tag + StringLookup.get("80454")
            }
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Shared by onCreate, version 3 and version 9, so its statement must be valid each time it
     * runs.
     */
    private fun dropOldTable(database: SQLiteDatabase) {
        sdkInstance.logger.log { tag + StringLookup.get("81368") }
        database.execSQL(StringLookup.get("80704"))
    }

    private fun createTableGamma(database: SQLiteDatabase) {
        sdkInstance.logger.log { tag + StringLookup.get("80947") }
        database.execSQL(StringLookup.get("80700"))
    }

    private fun createEventTable(database: SQLiteDatabase) {
        sdkInstance.logger.log { tag + StringLookup.get("81481") }
        database.execSQL(StringLookup.get("80706"))
    }

    /**
     * Runs its statement only when TableUtils reports the named table as present, inside a
     * transaction that swallows errors.
     */
    private fun dropTableIfExists(database: SQLiteDatabase) {
        sdkInstance.logger.log { tag + StringLookup.get("80254") }
        database.beginTransaction()
        try {
            val tableExists = TableUtils.tableExists(
                database,
                StringLookup.get("80745")
            )
            if (tableExists) {
                database.execSQL(StringLookup.get("80746"))
            }
            database.setTransactionSuccessful()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { tag + StringLookup.get("80309") }
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Helpers with no transaction or catch, such as this one, let any SQL error reach the caller:
     * onCreate logs it, while onUpgrade logs and rethrows it.
     */
    private fun createTablesAlpha(database: SQLiteDatabase) {
        sdkInstance.logger.log { tag + StringLookup.get("80816") }
        database.execSQL(StringLookup.get("80697"))
    }

    private fun createTableBeta(database: SQLiteDatabase) {
        sdkInstance.logger.log { tag + StringLookup.get("80994") }
        database.execSQL(StringLookup.get("80701"))
    }

    /**
     * Creates the index table first, because migrateUniqueIdToDb inserts into a table right after.
     */
    private fun migrateToVersion14(database: SQLiteDatabase) {
        sdkInstance.logger.log {
            tag + StringLookup.get("82611")
        }
        createIndexTable(database)
        migrateUniqueIdToDb(database)
    }

    /**
     * The statement runs only when TableUtils says the column is missing, so a database that
     * already has it skips this step.
     */
    private fun migrateToVersion15(database: SQLiteDatabase) {
        if (!TableUtils.columnExists(
                sdkInstance,
                database,
                StringLookup.get("80689"),
                StringLookup.get("80690")
            )
        ) {
            sdkInstance.logger.log {
                tag + StringLookup.get("80461")
            }
            database.execSQL(StringLookup.get("80691"))
        }
    }

    /**
     * Two drops and two statements form one transaction. The completion message in finally is
     * logged on success and failure alike.
     */
    private fun migrateToVersion20(database: SQLiteDatabase) {
        try {
            sdkInstance.logger.log { tag + StringLookup.get("82763") }

            database.beginTransaction()
            dropSomeTable(database)
            dropLegacyIndex(database)
            database.execSQL(StringLookup.get("80739"))
            database.execSQL(StringLookup.get("80740"))
            database.setTransactionSuccessful()
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                tag + StringLookup.get("82865")
            }
        } finally {
            sdkInstance.logger.log { tag + StringLookup.get("82904") }
            database.endTransaction()
        }
    }

    private fun dropSomeTable(database: SQLiteDatabase) {
        sdkInstance.logger.log { tag + StringLookup.get("81672") }
        database.execSQL(StringLookup.get("80710"))
    }

    private fun createCampaignTable(database: SQLiteDatabase) {
        sdkInstance.logger.log { tag + StringLookup.get("81148") }
        database.execSQL(StringLookup.get("80703"))
    }

    private fun createSessionTable(database: SQLiteDatabase) {
        sdkInstance.logger.log { tag + StringLookup.get("80851") }
        database.execSQL(StringLookup.get("80698"))
    }

    private fun createTableDelta(database: SQLiteDatabase) {
        sdkInstance.logger.log { tag + StringLookup.get("80885") }
        database.execSQL(StringLookup.get("80699"))
    }

    private fun createMessageTable(database: SQLiteDatabase) {
        sdkInstance.logger.log { tag + StringLookup.get("81437") }
        database.execSQL(StringLookup.get("80705"))
    }

    private fun createIndexTable(database: SQLiteDatabase) {
        sdkInstance.logger.log { tag + StringLookup.get("80765") }
        database.execSQL(StringLookup.get("80696"))
    }

    private fun createIndexV13(database: SQLiteDatabase) {
        sdkInstance.logger.log { tag + StringLookup.get("81092") }
        database.execSQL(StringLookup.get("80702"))
    }

    private fun createTableZeta(database: SQLiteDatabase) {
        sdkInstance.logger.log { tag + StringLookup.get("81691") }
        database.execSQL(StringLookup.get("80711"))
    }

    private fun dropIndex(database: SQLiteDatabase) {
        sdkInstance.logger.log { tag + StringLookup.get("81592") }
        database.execSQL(StringLookup.get("80708"))
    }

    /**
     * Called only for a new database, which SQLiteOpenHelper then stamps as version 21, so
     * onUpgrade's steps never run for it. Any throw is logged and not rethrown, so statements
     * after the failing one are skipped.
     */
    override fun onCreate(db: SQLiteDatabase) {
        try {
            sdkInstance.logger.log { tag + StringLookup.get("81770") }
            // Runs the same create and drop helpers the upgrade steps use, in an order that gives
            // a new database the final layout.
            createEventTable(db)
            dropOldTable(db)
            createTableBeta(db)
            createSessionTable(db)
            createTableGamma(db)
            createTablesAlpha(db)
            createIndexV13(db)
            createIndexTable(db)
            createCampaignTable(db)
            createMessageTable(db)
            createTableDelta(db)
            // The drops after the creates match the drops made by later upgrade steps, so a fresh
            // database ends with the same tables and indexes as an upgraded one.
            dropLegacyTable(db)
            dropIndex(db)
            dropSomeTable(db)
            dropLegacyIndex(db)
            createTableZeta(db)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                tag + StringLookup.get("81808")
            }
        }
    }

    /**
     * Runs the migration step of every version from oldVersion + 1 up to newVersion, in order.
     * */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        try {
            sdkInstance.logger.log {
                tag + StringLookup.get("81830") + oldVersion + StringLookup.get("81831") + newVersion
            }
            // Runs every version after oldVersion up to newVersion, inclusive. For example, 18 to
            // 21 runs steps 19, 20 and 21. Steps that throw end the loop; the error is logged and
            // rethrown below, so the new version is not stamped and the upgrade runs again.
            for (version in (oldVersion + 1)..newVersion) {
                sdkInstance.logger.log {
                    tag + StringLookup.get("81877") + version
                }
                // Most steps catch and log their own errors, so only steps with no catch of their
                // own, or failures outside their try blocks, stop the loop. Versions 1 and 2 fall
                // to else, as does any version past 21.
                when (version) {
                    3 -> migrateToVersion3(db)
                    4 -> {
                        // nothing to migrate for this version
                    }
                    5 -> migrateToVersion5(db)
                    6 -> dropTableIfExists(db)
                    7 -> migrateToVersion7(db)
                    8 -> createTablesInTransaction(db)
                    9 -> migrateToVersion9(db)
                    10 -> createTableBeta(db)
                    11 -> createSessionTable(db)
                    12 -> createTablesAlpha(db)
                    13 -> createIndexV13(db)
                    14 -> migrateToVersion14(db)
                    15 -> migrateToVersion15(db)
                    16 -> migrateToVersion16(db)
                    17 -> createTableDelta(db)
                    18 -> migrateSharedPrefToDb(db)
                    19 -> dropIndex(db)
                    20 -> migrateToVersion20(db)
                    21 -> createTableZeta(db)
                    else -> sdkInstance.logger.log { tag + StringLookup.get("81984") }
                }
            }
        } catch (t: Throwable) {
            // Rethrowing lets SQLiteOpenHelper abandon the open without recording newVersion.
            sdkInstance.logger.log(1, t) { tag + StringLookup.get("82059") }
            throw t
        }
    }

    /**
     * Used by both onCreate and version 20, so its statement must succeed in both places.
     */
    private fun dropLegacyIndex(db: SQLiteDatabase) {
        sdkInstance.logger.log { tag + StringLookup.get("81635") }
        db.execSQL(StringLookup.get("80709"))
    }

    /**
     * Used by onCreate and by migrateSharedPrefToDb before the preference copy.
     */
    private fun dropLegacyTable(db: SQLiteDatabase) {
        sdkInstance.logger.log { tag + StringLookup.get("81571") }
        db.execSQL(StringLookup.get("80707"))
    }

}
