/*
 * Wraps one nullable PIN string in a data class with value-based equality.
 */
package app.bill.model

data class PinInfo(
    val pin: String?
)
