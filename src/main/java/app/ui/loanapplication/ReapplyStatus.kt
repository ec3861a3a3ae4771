/*
 * Holds the outcome of a reapply check; no field has a default, so callers must supply all three
 * values.
 */
package app.ui.loanapplication

import app.strings.StringLookup

/**
 * Data class to hold reapply status information
 */
data class ReapplyStatus(
    val status: String,
    val reapplyDateFormatted: String,
    val eligibleForRetry: Boolean
) {
    override fun toString(): String {
        // Every call looks up the labels again and ends the text with ")".
        return StringLookup.lookup("34015") + status + StringLookup.lookup("34016") + reapplyDateFormatted +
                StringLookup.lookup("34017") + eligibleForRetry + ")"
    }
}
