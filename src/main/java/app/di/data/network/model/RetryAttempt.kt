package app.di.data.network.model

import app.strings.StringLookup

/**
 * Retry context.
 * @property message Message for this retry.
 * @property attempt Current retry attempt.
 */
data class RetryAttempt(
    val message: String,
    val attempt: String,
) {
    /**
     * Replaces the generated toString. attempt is a String and is printed as given.
     */
    override fun toString(): String =
        StringLookup.getDecodedStringCached("60677") +
            message +
            StringLookup.getDecodedStringCached("60678") +
            attempt +
            ")"
}
