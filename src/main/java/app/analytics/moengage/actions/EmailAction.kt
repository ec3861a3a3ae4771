/*
 * Sets an email on the event tracker when executed, using the given context.
 */
package app.analytics.moengage.actions

import android.content.Context
import app.config2.tracking.EventTracker
import app.strings.StringLookup

data class EmailAction(private val email: String) : MoEngageAction {

    /**
     * Passes the stored email and the caller's context straight to the tracker's setEmailId.
     */
    override fun execute(context: Context, moeAnalytic: EventTracker) {
        moeAnalytic.setEmailId(context, email)
    }

    /**
     * Builds text from a looked-up prefix, the email and a closing parenthesis.
     */
    override fun toString() = StringLookup.get("21204") + email + ")"
}
