/*
 * Pairs a message with an integer index; equality compares both.
 */
package app.ui.account.profile

data class IndexedMessage(
    val index: Int,
    val message: String
)
