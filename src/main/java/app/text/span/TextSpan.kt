/*
 * Describes text to style: its styles, which 1-based matches to style, and a tap handler.
 */
package app.text.span

data class TextSpan(
    val text: String,
    val styles: List<Any>,
    var occurrences: List<Int> = emptyList(),
    val onClick: () -> Unit = {}
)
