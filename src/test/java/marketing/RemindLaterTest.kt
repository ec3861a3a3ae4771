/*
 * Opens RemindLaterDialog inside HomeActivity under Robolectric and reads its list from the
 * AlertDialog it shows. show passes the campaign action as a JSON string in the fragment
 * arguments. It adds each reported time to chosen, or Long.MIN_VALUE on cancel. It idles the main
 * looper so the dialog exists before it is read.
 */
package marketing

import android.app.AlertDialog
import android.os.Bundle
import android.os.Looper
import app.di.HomeActivity
import com.platform.inapp.internal.listeners.RemindLaterListener
import inapp.remindlater.dialog.RemindLaterDialog
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

/** A campaign's remind-later dialog offers its times plus the fixed entry and reports the choice. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RemindLaterTest {
    private val chosen = mutableListOf<Long>()

    private fun show(action: JSONObject?): AlertDialog {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val dialog = RemindLaterDialog().apply {
            // A null action leaves the arguments unset instead of passing an empty bundle.
            if (action != null) arguments = Bundle().apply { putString("88878", action.toString()) }
            setItemSelected(object : RemindLaterListener {
                override fun onItemSelected(time: Long) { chosen += time }
                override fun onDialogCancelled() { chosen += Long.MIN_VALUE }
            })
        }
        dialog.show(activity.supportFragmentManager, "remind")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog.dialog as AlertDialog
    }

    @Test
    fun offersTheCampaignsTimesAndReportsTheChoice() {
        // Two campaign times plus the fixed entry give 3 items. The first item, two hours ahead,
        // must report about now plus 7,200,000 ms; the 7,100,000–7,300,000 span allows for time
        // passing during the test.
        val list = show(JSONObject().put("remindAfterHours", 2).put("remindTomorrowAt", 9)).listView
        assertEquals(3, list.adapter.count)
        val before = System.currentTimeMillis()
        shadowOf(list).performItemClick(0)
        assertTrue(chosen.single() - before in 7_100_000L..7_300_000L)
    }

    @Test
    fun aTimePastMidnightIsLabelledWithItsHourOfTheNextDay() {
        // One hour past the coming midnight: 1 o'clock, early.
        val list = show(JSONObject().put("remindAfterHours", 25 - Calendar.getInstance().get(Calendar.HOUR_OF_DAY))).listView
        // Twenty-five minus the current hour lands at 01:00 after the next midnight; at 14:00 it
        // is 11 hours. The label is checked only by its fixed prefix and suffix around the hour 1.
        val label = list.adapter.getItem(0).toString()
        assertTrue(label, label.startsWith("88882" + 1 + "88883") && label.endsWith("88881" + "88879"))
    }

    @Test
    fun withoutChoicesOnlyTheFixedEntryIsOffered() {
        // A negative remindAfterHours adds no timed entry. The one fixed entry left reports -1
        // when clicked.
        val list = show(JSONObject().put("remindAfterHours", -1)).listView
        assertEquals(1, list.adapter.count)
        shadowOf(list).performItemClick(0)
        assertEquals(listOf(-1L), chosen)
    }
}
