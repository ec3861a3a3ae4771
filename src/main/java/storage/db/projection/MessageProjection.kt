package storage.db.projection

/** Columns read for an inbox message; null reads every column in table order (see MessageColumns). */
object MessageProjection {
    fun getProjection(): Array<String>? = null
}
