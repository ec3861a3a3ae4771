/*
 * Pairs a message with an integer position; equality compares both.
 */
package app.ui.account.profile

data class PositionedMessage(
    val position: Int,
    val message: String
)
