/*
 * Each extension unwraps QuerySelection into the adapter's plain clause-and-args overload. A null
 * selection passes null for both the clause and the args.
 */
package app.model.db

import android.content.ContentValues
import android.database.Cursor
import storage.database.DatabaseAdapter

/** The adapter's statements taking QueryParams / QuerySelection; values always go in as parameters. */
fun DatabaseAdapter.query(table: String, queryParams: QueryParams): Cursor =
    query(table, queryParams.projection, queryParams.querySelection?.selection, queryParams.querySelection?.args)

/**
 * update and delete return the adapter's Int result unchanged.
 */
fun DatabaseAdapter.update(table: String, values: ContentValues, querySelection: QuerySelection?): Int =
    update(table, values, querySelection?.selection, querySelection?.args)

fun DatabaseAdapter.delete(table: String, querySelection: QuerySelection?): Int =
    delete(table, querySelection?.selection, querySelection?.args)
