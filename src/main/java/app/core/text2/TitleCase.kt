package app.core.text2

import app.strings.StringLookup

fun String.toTitleCase(): String {
    // The same string is both the split delimiter and the join separator
    val separator = StringLookup.getDecodedStringCached("59354")
    return split(*arrayOf(separator)).joinToString(separator) {
        // Each piece is lowercased first, so "hELLO" becomes "Hello", not "HELLO".
        it.lowercase().replaceFirstChar { ch ->
            ch.uppercase()
        }
    }
}
