/*
 * Marks a name invalid when any of three decoded patterns occurs anywhere in it, or when the whole
 * value fails the decoded name pattern.
 */
package app.di.common

import app.strings.StringDecoder

object NameValidator {
    fun isNameInvalid(value: CharSequence): Boolean {
        // All four regexes are rebuilt on every call.
        val hasFirstInvalidMatch = StringDecoder.getDecodedStringCached("56741").toRegex().containsMatchIn(value)
        val matchesNamePattern = StringDecoder.getDecodedStringCached("56742").toRegex().matches(value)
        val hasSecondInvalidMatch = StringDecoder.getDecodedStringCached("56743").toRegex().containsMatchIn(value)
        val hasThirdInvalidMatch = StringDecoder.getDecodedStringCached("56744").toRegex().containsMatchIn(value)

        return hasFirstInvalidMatch || !matchesNamePattern || hasSecondInvalidMatch || hasThirdInvalidMatch
    }
}
