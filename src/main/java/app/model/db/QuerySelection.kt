package app.model.db

/** A WHERE clause with its values passed as parameters. */
class QuerySelection(val selection: String, val args: Array<String>)
