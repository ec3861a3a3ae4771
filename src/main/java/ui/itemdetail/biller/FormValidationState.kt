/*
 * Pairs a flag for showing the invalid-input message with an integer form colour.
 */
package ui.itemdetail.biller

import app.strings.StringLookup

data class FormValidationState(
    val isNotValidMessageVisible: Boolean,
    val formColor: Int
) {
    override fun toString(): String {
        return StringLookup.getCachedString("27183") + isNotValidMessageVisible +
                StringLookup.getCachedString("27184") + formColor + ")"
    }
}
