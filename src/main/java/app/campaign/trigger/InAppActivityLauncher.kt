/*
 * Starts InAppActivity from the activity held in the shared reference; the element is read at call
 * time, so the last stored activity is used.
 */
package app.campaign.trigger

import android.app.Activity
import android.content.Intent
import app.campaign.inapp.trigger.activity.InAppActivity
import kotlin.jvm.internal.Ref

internal class InAppActivityLauncher(private val activityRef: Ref.ObjectRef<Activity>) :
    Function0<Unit> {
    override fun invoke() {
        activityRef.element.startActivity(
            Intent(
                activityRef.element,
                InAppActivity::class.java
            )
        )
    }
}
