/*
 * Holds authentication redirect parameters as an immutable value whose four string fields all
 * default to the same StringLookup entry.
 */
package app.ui.loanapplication

import app.strings.StringLookup

/**
 * Data class to hold authentication redirect parameters
 */
data class AuthRedirect(
    val authCode: String = StringLookup.lookup("35226"),
    val refId: String = StringLookup.lookup("35226"),
    val pageName: String = StringLookup.lookup("35226"),
    val lock: Boolean = false,
    val waitTime: Int = 0,
    val url: String = StringLookup.lookup("35226")
) {
    override fun toString(): String {
        // Interleaves looked-up labels with each field in declaration order and closes with ")",
        // so the output follows this text layout rather than the generated data class form.
        return StringLookup.lookup("35231") + authCode + StringLookup.lookup("35232") + refId +
                StringLookup.lookup("35233") + pageName + StringLookup.lookup("35234") + lock +
                StringLookup.lookup("35235") + waitTime + StringLookup.lookup("35236") + url + ")"
    }
}
