/*
 * Holds whether the keyboard is open and its height, with a toString built from decoded text
 * pieces.
 */
package app.ui.components

import app.strings.StringDecoder

data class KeyboardState(val isOpen: Boolean, val keyboardHeight: Int) {
    override fun toString(): String {
        return StringDecoder.getDecodedStringCached(token = "51014") + isOpen + StringDecoder.getDecodedStringCached(token = "51015") + keyboardHeight + ")"
    }
}
