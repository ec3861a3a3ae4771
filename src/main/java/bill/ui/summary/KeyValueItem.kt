/*
 * Holds one titled row whose value and key stay mutable.
 */
package bill.ui.summary

data class KeyValueItem(
    val title: String,
    var value: String,
    var key: String
)
