/*
 * Holds one amount choice with its label and a mutable selection flag, unselected by default.
 */
package app.payment.transfer.model

data class SelectableAmount(
    val amount: String,
    val label: String,
    var isSelected: Boolean = false,
)
