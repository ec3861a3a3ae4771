/*
 * Starts HomeActivity signed in, with connected-app and automatic top-up entries written into
 * StandInBackend's account records first. It then checks the screens against those records: the
 * connected-apps list and ending a link, its empty state, a refused end-link call, and the top-up
 * list. home() builds the activity and navigates to home, current() waits until the nav host's
 * primary fragment has a given type, and rows() finds the RecyclerView inside a list component.
 * After the UI acts, the records are read back, so the tests check what the backend holds as well
 * as what the screen shows.
 */
package app.ui.navigation

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.auth.session.AuthSession
import app.di.HomeActivity
import app.di.MainNavDirections
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.ui.account.profile.CustomerProfile
import app.ui.remoteconfig.model.ConnectedApp
import backend.StandInBackend
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import home.ui.pullDown
import home.ui.scrollToAndTap
import home.ui.shownWhole
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Connected apps (list, end a link) and automatic top-up setup, from the profile screens. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LinkedAccountsTest {
    private val account = "081234567890"
    /**
     * A getter, so each use reads StandInBackend.state at that moment rather than a reference
     * taken when the test object was built.
     */
    private val records get() = StandInBackend.state.records("account")

    @Before fun start() {
        StandInBackend.start()
        val cache = AuthCache(JsonConverter(), SharedPrefsProvider(RuntimeEnvironment.getApplication()))
        cache.saveUserData(CustomerProfile(name = "Ani Putri", phoneNumber = account))
        cache.saveLoginCredential(AuthSession(newToken = StandInBackend.state.issueToken(account)))
        val empty = """{"menu":[]}"""
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("jaldezo_v3_configuration" to
            """{"top_banner_config":{"banners":[]},"home_menu_config":$empty,"other_menu_config":$empty,
               "transfer_menu_config":$empty,"is_full_rollout":true,"enable_recent_beneficiary":true,"partner_in_app_config":{"partners":[]}}"""))
    }

    // The remote configuration outlives the test's application: leave none behind.
    @After fun stop() {
        StandInBackend.stop()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap()).also { FirebaseRemoteConfig.getInstance().activate() }
    }

    /**
     * idleFor moves the looper's clock on by 50 ms each round, so delayed tasks also run. That
     * gives 300 rounds, 15 s of looper time and at least 6 s of sleep, after which it returns
     * silently.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun home(): NavHostFragment {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
        host.navController.navigate(MainNavDirections.actionGlobalNewNavHomeFragment())
        idleUntil { host.navController.currentDestination?.id == R.id.homeFragment }
        return host
    }

    /**
     * Reified, so the is F check works at run time. If the wait times out on another fragment, the
     * cast throws.
     */
    private inline fun <reified F : Fragment> current(host: NavHostFragment): F {
        idleUntil { host.childFragmentManager.primaryNavigationFragment is F }
        return host.childFragmentManager.primaryNavigationFragment as F
    }

    /**
     * listId names a list component; the rows live in the RecyclerView with id recycler_view
     * inside it.
     */
    private fun rows(screen: Fragment, listId: Int): RecyclerView =
        screen.requireView().findViewById<View>(listId).findViewById(R.id.recycler_view)

    @Test fun profileOpensConnectedAppsAndEndsALink() {
        // Two links, and only the second (id 8) is marked SNAP.
        records["connectedApps:$account"] = listOf(
            mapOf("id" to "7", "merchantName" to "Toko Ani", "url" to "", "updatedAt" to "2026-12-01", "isSnap" to false),
            mapOf("id" to "8", "merchantName" to "Ojek Kita", "url" to "", "updatedAt" to "2026-12-02", "isSnap" to true))
        val host = home()
        host.requireActivity().findViewById<View>(R.id.bottomnavview).findViewById<View>(R.id.profileFragment).performClick()
        val profile = current<ProfileFragment>(host)
        // The primary fragment can be set before its view exists, so its view is awaited before
        // the row is looked up.
        idleUntil { profile.view != null }
        scrollToAndTap(profile.requireView().findViewById(R.id.it_connected_apps))
        val screen = current<ConnectedAppsFragment>(host)
        val list = rows(screen, R.id.rv_connected_apps)
        idleUntil { list.adapter?.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)

        // The SNAP link ends through its own call; the list is read again without it.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The measure and layout just above give the list a 1080 by 1920 area so that position 1
        // gets a bound holder; without it findViewHolderForAdapterPosition returns null and the !!
        // throws.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Ojek Kita", row.findViewById<TextView>(R.id.tv_merchant_name).text.toString())
        // The end-link button shows as the served configuration's flag says.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.btn_connected_apps).visibility)
        // The click goes to the end-link button's inner linearLayoutBtn.
        row.findViewById<View>(R.id.btn_connected_apps).findViewById<View>(R.id.linearLayoutBtn).performClick()
        idleUntil { list.adapter?.itemCount == 1 }
        // Only id 7 remains in the stored list, so link 8 was removed at the backend and not only
        // from the screen.
        assertEquals(listOf("7"), (records["connectedApps:$account"] as List<*>).map { (it as Map<*, *>)["id"] })

        // An app linked since is listed once the list is pulled down.
        records["connectedApps:$account"] = records["connectedApps:$account"] as List<*> +
            mapOf("id" to "9", "merchantName" to "Kopi Kita", "url" to "", "updatedAt" to "2026-12-03", "isSnap" to false)
        val pull = screen.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        pullDown(screen.requireView().findViewById(R.id.rv_connected_apps))
        // Both conditions are awaited, since the row count can reach 2 while the refresh spinner
        // still shows.
        idleUntil { list.adapter?.itemCount == 2 && !pull.isRefreshing }
        assertEquals(2, list.adapter!!.itemCount)
        assertFalse(pull.isRefreshing)
    }

    @Test fun noConnectedAppShowsTheEmptyState() {
        val host = home()
        // Navigates by destination id, skipping the profile screen.
        host.navController.navigate(R.id.navProfileConnectedAppsFragment)
        val screen = current<ConnectedAppsFragment>(host)
        val empty = screen.requireView().findViewById<View>(R.id.connected_apps_not_found)
        val list = screen.requireView().findViewById<View>(R.id.rv_connected_apps)
        // The empty state stands in the layout before the answer comes: wait for the list to be hidden as well.
        idleUntil { empty.visibility == View.VISIBLE && list.visibility == View.GONE }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, list.visibility)
    }

    /** A link the server does not hold is refused: the error reaches the screen and the list stays as it was. */
    @Test fun endingAnUnknownLinkIsRefused() {
        // The stored link 7 is not SNAP, while delink below is given isSnap = true for the same
        // id.
        records["connectedApps:$account"] = listOf(mapOf("id" to "7", "merchantName" to "Toko Ani", "isSnap" to false))
        val host = home()
        host.navController.navigate(R.id.navProfileConnectedAppsFragment)
        val screen = current<ConnectedAppsFragment>(host)
        // Returns the instance already held in the screen's ViewModelStore if one exists,
        // otherwise a new one.
        val vm = ViewModelProvider(screen)[ConnectedAppsListViewModel::class.java]
        idleUntil { rows(screen, R.id.rv_connected_apps).adapter?.itemCount == 1 }
        vm.delink(ConnectedApp(id = "7", merchantName = "Toko Ani", isSnap = true))
        idleUntil { vm.liveError.value != null }
        // liveDelinked stays null and the stored list still has its one link after the error
        // arrives.
        assertEquals(null, vm.liveDelinked.value)
        assertEquals(1, (records["connectedApps:$account"] as List<*>).size)
    }

    @Test fun automaticTopUpListsTheLinkedPartners() {
        // One automatic top-up, with amount 100000 and partner name BJJ.
        records["smartTopUps:$account"] = listOf(mapOf("id" to 3, "accountNumber" to "1234", "partnerCode" to "BJJ",
            "partnerName" to "BJJ", "thresholdAmount" to "50000", "amount" to "100000"))
        val host = home()
        // No tap leads to the automatic top-up list (README): it is opened by its id.
        host.navController.navigate(R.id.navProfileAutomaticTopUpFragment)
        val screen = current<AutomaticTopUpSetupFragment>(host)
        val list = rows(screen, R.id.rv_list_topup)
        // A holder at position 0 is also awaited, since an item count alone does not mean the row
        // has been laid out.
        idleUntil { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        // The row shows whole as the window lays the list out.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertNotNull(shownWhole(row))
        assertEquals("100000", row.findViewById<TextView>(R.id.topup_amount).text.toString())
        assertEquals("BJJ", row.findViewById<TextView>(R.id.header_label).text.toString())
        // With one row shown, the recent_not_found empty state stays hidden.
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.recent_not_found).visibility)
    }
}
