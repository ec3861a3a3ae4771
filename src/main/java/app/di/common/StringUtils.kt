package app.di.common

import java.util.Locale

/**
 * Text helpers for names and reference numbers shown in lists.
 */
object StringUtils {

    /** Each space-separated word with its first letter upper-cased and the rest lower-cased. */
    fun toCamelCase(text: String?): String =
        text.orEmpty().split(' ').joinToString(" ") { word ->
            word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
        }

    /** Only the letters of the text, in order. */
    fun getStringOnlyAlpha(text: String?): String = text.orEmpty().filter { it.isLetter() }
}
