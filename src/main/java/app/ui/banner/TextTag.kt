/*
 * Holds a text label with its color value and whether it may be hidden.
 */
package app.ui.banner

data class TextTag(
    val text: String,
    val color: Int,
    val canHide: Boolean
)
