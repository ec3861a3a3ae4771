/*
 * Capitalizes each delimited word of a string, uppercasing its first character and lowercasing the
 * rest, both in the default locale.
 */
package app.di.common.ui

import android.text.TextUtils
import app.strings.StringLookup
import java.util.ArrayList
import java.util.Locale

class TextCapitalizer {
    companion object {
        const val FIRST_INDEX = 0
        const val SECOND_INDEX = 1
    }

    fun capitalized(myString: String): String {
        // Empty input is returned unchanged.
        if (myString.isEmpty()) {
            return myString
        }

        val delimiter = StringLookup.getDecodedStringCached("58621")

        // The string is trimmed before it is split. Two adjacent delimiters yield an empty piece,
        // which is skipped, so the output joins the neighbouring words with a single delimiter.
        val array = myString.trim().split(delimiter)
        val result = ArrayList<String>()
        for (s in array) {
            if (s.isNotEmpty()) {
                result.add(
                    s.substring(
                        FIRST_INDEX,
                        SECOND_INDEX
                    ).uppercase(Locale.getDefault()) +
                            s.substring(
                                SECOND_INDEX
                            ).lowercase(Locale.getDefault())
                )
            }
        }

        return TextUtils.join(delimiter, result)
    }
}
