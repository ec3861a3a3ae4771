/*
 * Holds a single JSON failure flag, defaulting to false, with a StringLookup-based toString.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

data class FailureResult(
    @Json(name = "failure")
    val failure: Boolean = false
) {
    override fun toString(): String =
        StringLookup.getDecodedStringCached("41471") + failure + ")"
}
