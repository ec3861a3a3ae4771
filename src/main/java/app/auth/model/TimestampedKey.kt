/*
 * Pairs a shared key string with its timestamp string, both required.
 */
package app.auth.model

data class TimestampedKey(
    val sharedKey: String,
    val timeStamp: String
)
