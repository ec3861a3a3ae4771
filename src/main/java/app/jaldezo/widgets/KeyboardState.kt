/*
 * Records whether the keyboard is open and its height.
 */
package app.jaldezo.widgets

data class KeyboardState(
    val isOpen: Boolean,
    val keyboardHeight: Int
)
