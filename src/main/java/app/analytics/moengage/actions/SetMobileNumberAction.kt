/*
 * Action that, when executed, hands the stored phone number to the tracker's setMobileNumber;
 * equality follows the number.
 */
package app.analytics.moengage.actions

import android.content.Context
import app.config2.tracking.EventTracker

data class SetMobileNumberAction(
    private val phoneNumber: String
): MoEngageAction {
    override fun execute(context: Context, moeAnalytic: EventTracker) {
        moeAnalytic.setMobileNumber(context, phoneNumber)
    }
}
