package app.model.db

/** Columns, filter and order of one query. */
class QueryParams(
    val projection: Array<String>?,
    val querySelection: QuerySelection?,
    val order: String? = null
)
