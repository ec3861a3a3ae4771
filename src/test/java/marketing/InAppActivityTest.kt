/*
 * Checks that InAppActivityLauncher, given a holder for the current activity, starts InAppActivity
 * from it, and that InAppActivity built from that intent comes up without finishing.
 */
package marketing

import android.app.Activity
import app.campaign.inapp.trigger.activity.InAppActivity
import app.campaign.trigger.InAppActivityLauncher
import app.di.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.jvm.internal.Ref

/** An in-app campaign that needs an activity of its own gets it launched over the current screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class InAppActivityTest {
    @Test
    fun launcherOpensTheCampaignsActivity() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The launcher receives the activity to start from through a Kotlin Ref holder.
        InAppActivityLauncher(Ref.ObjectRef<Activity>().apply { element = home }).invoke()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(InAppActivity::class.java.name, started.component!!.className)
        // Builds the new activity from the exact intent the launcher sent, not from a fresh one.
        val inApp = Robolectric.buildActivity(InAppActivity::class.java, started).setup().get()
        assertFalse(inApp.isFinishing)
    }
}
