/*
 * Pairs a code and title, both defaulting to the same decoded string, with a mutable selection
 * flag.
 */
package app.ui.transactions

import app.strings.StringDecoder

data class SelectableItem(
    val code: String = StringDecoder.decode("44351"),
    val title: String = StringDecoder.decode("44351"),
    var isSelected: Boolean = false
)
