/*
 * Checks the points screen's expiry tab against StandInBackend in two ways. One test asks
 * MitalorExpiryViewModel for the expiry list and then mounts ObvoMexFragment straight into the
 * activity's content view to watch its adapter fill. The other stops the backend before mounting
 * ObvoMexFragment and PointHistoryFragment, and expects each to hide its shimmer and show its
 * list. Both start HomeActivity through Robolectric and then save a login credential for the same
 * account in AuthCache. Each test polls, idling the main looper so posted work runs between
 * checks.
 */
package app.ui.voucher

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSession
import app.di.HomeActivity
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.obvomex.ui.MitalorExpiryViewModel
import app.obvomex.ui.ObvoMexFragment
import backend.StandInBackend
import backend.VoucherRoutes
import com.app.R
import com.app.features.loyalty.pointtab.PointMainTab
import mitalor.point.history.PointHistoryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

/** The points screen's expiry tab lists the points that will expire, soonest first. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PointExpiryTest {
    @Before fun start() { StandInBackend.start() }

    @After fun stop() = StandInBackend.stop()

    @Test fun theExpiryTabListsThePointsThatWillExpire() {
        // Ties the view-model check below to the screen the tab really shows: the PointExpiry
        // entry must build an ObvoMexFragment.
        assertTrue(PointMainTab.PointExpiry.getFragment() is ObvoMexFragment)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The login is saved only after setup() has run, and this AuthSession carries the account
        // alone, with no token.
        AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext()))
            .saveLoginCredential(AuthSession(account = "081277775555"))
        val expiry = ViewModelProvider(activity)[MitalorExpiryViewModel::class.java]
        expiry.getObvoMexList(true)
        // Up to 300 tries, 10 ms apart. If nothing is ever posted, the loop simply ends, and the
        // !! below fails with a NullPointerException rather than a timeout message.
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (expiry.liveReloadObvoMexResult.value != null) break
            Thread.sleep(10)
        }
        val rows = expiry.liveReloadObvoMexResult.value!!.content!!
        // Exactly one row is expected, its total equal to VoucherRoutes.START_POINTS and its date
        // one year from today in LocalDate's ISO text. Since both dates come from LocalDate.now(),
        // a run crossing midnight could disagree.
        assertEquals(listOf(VoucherRoutes.START_POINTS), rows.map { it.totalExpiry })
        assertEquals(LocalDate.now().plusYears(1).toString(), rows.single().expiryDate)

        // The tab's screen, injected by the app's component, lists the same row.
        val screen = ObvoMexFragment()
        // commitNow attaches the fragment synchronously, so its view and adapter exist before the
        // polling loop reads adapter.itemCount.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (screen.adapter.itemCount > 0) break
            Thread.sleep(10)
        }
        assertEquals(1, screen.adapter.itemCount)
    }

    // With the network lost: each points tab's first load fails; the tab then stops its shimmer and shows its list
    // (behind the lost-connection sheet) instead of waiting for ever.
    @Test fun aPointsTabWhoseLoadFailsStopsWaiting() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext()))
            .saveLoginCredential(AuthSession(account = "081277775555"))
        // The backend is stopped after the login is saved but before either fragment is attached,
        // so every first load these screens make fails.
        StandInBackend.stop()
        // Each Triple holds a fragment, its shimmer view id and its list view id. Both fragments
        // are added to android.R.id.content in turn, the second on top of the first.
        listOf(
            Triple(ObvoMexFragment(), R.id.shimmer_mitalor_point_expiry, R.id.rv_mitalor_point_expiry),
            Triple(PointHistoryFragment(), R.id.shimmer_mitalor_point_history, R.id.rv_mitalor_point_history),
        ).forEach { (screen, shimmer, list) ->
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
            for (i in 0 until 300) {
                shadowOf(Looper.getMainLooper()).idle()
                if (screen.requireView().findViewById<View>(shimmer).visibility == View.GONE) break
                Thread.sleep(10)
            }
            // If the shimmer never hides, the loop gives up after 300 tries and this assertion
            // reports it.
            assertEquals(View.GONE, screen.requireView().findViewById<View>(shimmer).visibility)
            // The list must be VISIBLE even though nothing was loaded into it.
            assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(list).visibility)
        }
    }
}
