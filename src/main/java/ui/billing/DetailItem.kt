/*
 * Bundles an integer type, a fixed title and mutable value and key strings.
 */
package ui.billing

data class DetailItem(
    val type: Int = 0,
    val title: String,
    var value: String,
    var key :String
)
