package app.messaging.rules

/**
 * Display state of a message: how often it was shown, when it was last shown
 * and whether it was clicked.
 *
 * @property showCount Number of times the message has been displayed
 * @property lastShowTime Time of the last display
 * @property isClicked Whether the message has been clicked
 */
data class DisplayState(val showCount: Long, val lastShowTime: Long, val isClicked: Boolean)
