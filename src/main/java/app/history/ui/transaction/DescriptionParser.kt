package app.history.ui.transaction

/** Reads the fields of a history record's description, which the backend joins with '|'. */
object DescriptionParser {
    private const val SEPARATOR = "|"

    /** The field at [index] (0-based), trimmed; the whole description when it has no such field. */
    fun extractField(description: String, index: Int): String =
        description.split(SEPARATOR).getOrNull(index)?.trim() ?: description

    /** The provider is the description's second field. */
    fun getProvider(description: String): String = extractField(description, 1)
}
