/*
 * Robolectric tests of the full service menu. The device cache holds a signed-in user, and the
 * remote configuration is seeded with a fixed JSON whose other-menu section has two categories.
 * The first category, "Tagihan", has two children, and the first child is under maintenance.
 * openOtherMenu goes through home to reach the menu. The tests check the category count and
 * whether tapping the maintenance child opens its notice. Teardown clears the seeded
 * configuration.
 */
package app.ui.othermenu

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.auth.session.AuthSession
import app.di.HomeActivity
import app.di.MainNavDirections
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.ui.account.profile.CustomerProfile
import backend.StandInBackend
import billing.ui.maintenance.MaintenanceNoticeFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import home.ui.HomeNavDirections
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The full service menu, opened from home, lists the remote configuration's categories. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OtherMenuTest {
    /**
     * The cached profile and the issued session token use this same account.
     */
    private val account = "081234567890"

    private fun menu(name: String, maintenance: Boolean = false, children: String = "") =
        """{"name":"$name","deeplink":"app://$name","icon":"","isShown":true,"isUnderMaintenance":$maintenance,"isEnabled":true,
           "showReminder":false,"badge":{"text":"","textColor":"","badgeColor":"","isShown":false},"children":[$children]}"""

    @Before fun start() {
        StandInBackend.start()
        AuthCache(JsonConverter(), SharedPrefsProvider(RuntimeEnvironment.getApplication())).apply {
            saveUserData(CustomerProfile(name = "Ani Putri", phoneNumber = account))
            saveLoginCredential(AuthSession(newToken = StandInBackend.state.issueToken(account)))
        }
        // An empty menu fills the home and transfer sections, which these tests do not use.
        val empty = """{"menu":[]}"""
        // pdam is listed first, so it becomes the first item of the category's list, the one
        // menuUnderMaintenanceOpensItsNotice taps.
        val bills = menu("Tagihan", children = "${menu("pdam", maintenance = true)},${menu("pbb")}")
        // The whole configuration is one JSON value under a single key; other_menu_config holds
        // two top-level categories.
        FirebaseRemoteConfig.setServerValues(mapOf("jaldezo_v3_configuration" to
            """{"top_banner_config":{"banners":[]},"home_menu_config":$empty,"other_menu_config":{"menu":[$bills,${menu("Transport")}]},
               "transfer_menu_config":$empty,"is_full_rollout":true,"enable_recent_beneficiary":true,"partner_in_app_config":{"partners":[]}}"""))
    }

    // The remote configuration outlives the test's application: leave none behind.
    @After fun stop() {
        StandInBackend.stop()
        FirebaseRemoteConfig.setServerValues(null)
    }

    /**
     * Runs up to 300 rounds, each advancing the main looper by 50 ms and sleeping 20 ms so
     * background work can post results. It returns as soon as done() holds. After about 15 s of
     * looper time it returns without failing, and the assertion that follows reports the problem.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun openOtherMenu(): Pair<NavHostFragment, OtherMenuFragment> {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
        // The other-menu action belongs to home's graph, so home must be the current destination
        // before that action is used.
        host.navController.navigate(MainNavDirections.actionGlobalNewNavHomeFragment())
        idleUntil { host.navController.currentDestination?.id == R.id.homeFragment }
        host.navController.navigate(HomeNavDirections.actionHomeFragmentToOtherMenuFragment())
        idleUntil { host.childFragmentManager.primaryNavigationFragment is OtherMenuFragment }
        // The host is returned with the screen so tests can check later destinations.
        return host to host.childFragmentManager.primaryNavigationFragment as OtherMenuFragment
    }

    @Test fun otherMenuListsTheConfiguredCategories() {
        val (host, screen) = openOtherMenu()
        assertEquals(R.id.otherMenuFragment, host.navController.currentDestination!!.id)
        // Only the two top-level categories count; their children appear in nested lists.
        assertEquals(2, screen.requireView().findViewById<RecyclerView>(R.id.rv_category_othermenu).adapter!!.itemCount)
    }

    /** A menu under maintenance opens its maintenance notice instead of its screen. */
    @Test fun menuUnderMaintenanceOpensItsNotice() {
        val (host, screen) = openOtherMenu()
        val categories = screen.requireView().findViewById<RecyclerView>(R.id.rv_category_othermenu)
        // The category list fills only after layout, so the test waits for its first row.
        idleUntil { categories.childCount > 0 }
        val items = categories.getChildAt(0).findViewById<RecyclerView>(R.id.rv_othermenu)
        // Both children, pdam and pbb, must be laid out before the first is tapped.
        idleUntil { items.childCount == 2 }
        // Child 0 is pdam, which is configured as under maintenance.
        items.getChildAt(0).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is MaintenanceNoticeFragment }
        assertEquals(R.id.maintenance_notice, host.navController.currentDestination!!.id)
    }
}
