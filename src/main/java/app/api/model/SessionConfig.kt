/*
 * Bundles what a session needs: an optional Context, an authorization token, a
 * PaylaterFlowListener and two flags. isSnap defaults to true and newOtp to false, though both
 * accept null.
 */
package app.api.model

import android.content.Context
import app.api.PaylaterFlowListener
import app.strings.StringLookup

data class SessionConfig(
    val context: Context?,
    val authorizationToken: String?,
    val listener: PaylaterFlowListener?,
    val isSnap: Boolean? = true,
    val newOtp: Boolean? = false
) {
    /**
     * Joins looked-up label fragments with every field's string form, including the token as
     * given, and ends with ")".
     */
    override fun toString(): String = StringLookup.getDecodedStringCached("55465") + "$context" + StringLookup.getDecodedStringCached("55466") + "$authorizationToken" + StringLookup.getDecodedStringCached("55467") + "$listener" + StringLookup.getDecodedStringCached("55468") + "$isSnap"  + StringLookup.getDecodedStringCached("55469") + "$newOtp" + ")"

}
