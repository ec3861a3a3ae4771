package home.ui

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.auth.session.AuthSession
import app.core.text2.CurrencyFormatter
import app.di.HomeActivity
import app.di.MainNavDirections
import app.di.R
import app.di.core.cache.AuthCache
import app.di.data.model.ApplyStatus
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.ui.account.profile.CustomerProfile
import app.ui.navigation.ProfileFragment
import backend.StandInBackend
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The signed-in user's home dashboard, started from HomeActivity and its main graph. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
// Text measured as the running program measures it, so the email alert's phrase lies where a user sees it.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeScreenTest {
    private val account = "081234567890"

    /**
     * Builds one menu entry as JSON, shown, enabled and not under maintenance, with [name] as both
     * its name and its deeplink host.
     */
    private fun menu(name: String) =
        """{"name":"$name","deeplink":"app://$name","icon":"","isShown":true,"isUnderMaintenance":false,"isEnabled":true,
           "showReminder":false,"badge":{"text":"","textColor":"","badgeColor":"","isShown":false},"children":[]}"""

    @Before fun start() {
        StandInBackend.start()
        AuthCache(JsonConverter(), SharedPrefsProvider(RuntimeEnvironment.getApplication())).apply {
            saveUserData(CustomerProfile(name = "Ani Putri", phoneNumber = account))
            saveLoginCredential(AuthSession(newToken = StandInBackend.state.issueToken(account)))
        }
        // The first test later overwrites this value with 300,000.0 to check that a pull reloads
        // the balance.
        StandInBackend.state.records("biller")["balance:$account"] = 250_000.0
        // The home menu is the remote configuration's (the server's value here).
        val empty = """{"menu":[]}"""
        FirebaseRemoteConfig.setServerValues(mapOf("jaldezo_v3_configuration" to
            """{"top_banner_config":{"banners":[]},"home_menu_config":{"menu":[${menu("pulsa")},${menu("pln")}]},
               "other_menu_config":$empty,"transfer_menu_config":$empty,"is_full_rollout":true,
               "enable_recent_beneficiary":true,"partner_in_app_config":{"partners":[]}}"""))
    }

    // The remote configuration outlives the test's application: leave none behind.
    @After fun stop() {
        StandInBackend.stop()
        FirebaseRemoteConfig.setServerValues(null)
    }

    /**
     * Fully idles the looper, then pauses 25 ms for background work, for up to 400 rounds. On
     * timeout it returns silently, so the assertions that follow report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    private fun openHome(): Pair<NavHostFragment, HomeFragment> {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
        host.navController.navigate(MainNavDirections.actionGlobalNewNavHomeFragment())
        // Waits for the fragment itself rather than the destination id, so its view and adapter
        // exist when it is returned.
        idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        // If the wait ran out without a HomeFragment, this cast fails the test here.
        return host to host.childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    @Test fun homeShowsTheWalletBalanceAndTheMenu() {
        val (host, home) = openHome()
        assertEquals(R.id.homeFragment, host.navController.currentDestination!!.id)
        val balance = home.requireView().findViewById<android.view.View>(R.id.comp_infoCard).findViewById<TextView>(R.id.tv_balance)
        // The expected text goes through CurrencyFormatter, so it matches the app's own format for
        // the seeded 250,000.0.
        idleUntil { balance.text.toString() == CurrencyFormatter.formatIdr(250_000.0) }
        assertEquals(CurrencyFormatter.formatIdr(250_000.0), balance.text.toString())
        // Two items, matching the two menu entries in the served configuration.
        assertEquals(2, home.menuAdapter.itemCount)
        // A pull on home's content reloads it: the card shows the balance the server now holds, and the spinner goes.
        StandInBackend.state.records("biller")["balance:$account"] = 300_000.0
        // ns_home is the scrolling content. pullDown drags it 300 px from near its top and draws
        // the spinner's frames, so the refresh can start and finish.
        pullDown(home.requireView().findViewById(R.id.ns_home))
        idleUntil { balance.text.toString() == CurrencyFormatter.formatIdr(300_000.0) }
        assertEquals(CurrencyFormatter.formatIdr(300_000.0), balance.text.toString())
        // Once the new balance shows, the refresh indicator must be off.
        assertFalse(home.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_home).isRefreshing)
    }

    /** Home keeps the account's PayLater application in the session cache, where the history and PayLater screens read it. */
    @Test fun homeKeepsThePaylaterStatusForTheOtherScreens() {
        StandInBackend.state.records("paylater")["status:$account"] = "ACTIVE"
        // A separate AuthCache over the same shared preferences sees what home writes.
        val cache = AuthCache(JsonConverter(), SharedPrefsProvider(RuntimeEnvironment.getApplication()))
        openHome()
        idleUntil { cache.paylaterStatus != null }
        assertEquals(ApplyStatus.ACTIVE, cache.paylaterStatus.status)
    }

    /** Home's email alert shows for an account whose profile says its email is unverified, and only then. */
    @Test fun theEmailAlertOpensTheEmailScreenAndCloses() {
        val (host, home) = openHome()
        // Looked up afresh on each call, because the home fragment is replaced later in this test.
        fun alert() = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.home_notification_unverified_email)
        val text = alert().findViewById<TextView>(R.id.comp_floating_alert_description)
        assertLabelled(alert().findViewById(R.id.comp_floating_alert_icon), text, alert().findViewById(R.id.comp_floating_alert_button))
        // A finger on the highlighted phrase opens the email screen; back returns home.
        val scroller = home.requireView().findViewById<View>(R.id.ns_home)
        // Makes up to five upward half-height drags from 90% of the scroller's height, each only
        // while more content lies below, to bring the alert into view.
        repeat(5) { if (scroller.canScrollVertically(1)) drag(scroller, scroller.height * 0.9f, -scroller.height / 2f) }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        // Takes an offset two characters past the start of the single clickable span, so the tap
        // lands inside the phrase. single() fails if there is no such span or more than one.
        val phrase = (text.text as Spanned).let { it.getSpanStart(it.getSpans(0, it.length, ClickableSpan::class.java).single()) + 2 }
        val line = text.layout.getLineForOffset(phrase)
        val at = IntArray(2).also(text::getLocationInWindow)
        // The window position of that character plus the text padding, and the vertical middle of
        // its line, turn a text offset into a touch point.
        tapWindowAt(text, at[0] + text.totalPaddingLeft + text.layout.getPrimaryHorizontal(phrase),
            at[1] + text.totalPaddingTop + (text.layout.getLineTop(line) + text.layout.getLineBottom(line)) / 2f)
        idleUntil { host.navController.currentDestination!!.id == R.id.navProfileChangeEmailFragment }
        assertEquals(R.id.navProfileChangeEmailFragment, host.navController.currentDestination!!.id)
        home.requireActivity().onBackPressedDispatcher.onBackPressed()
        // Waits for both the destination and the new fragment's view, since alert() reads the
        // primary fragment's view.
        idleUntil { host.childFragmentManager.primaryNavigationFragment?.view != null && host.navController.currentDestination!!.id == R.id.homeFragment }
        // After coming back the close button may lie outside the window, so it is scrolled into
        // view before the tap.
        scrollToAndTap(alert().findViewById(R.id.comp_floating_alert_button))
        assertFalse(alert().isShown)
        // A verified account's home shows no alert.
        AuthCache(JsonConverter(), SharedPrefsProvider(RuntimeEnvironment.getApplication()))
            .saveUserData(CustomerProfile(name = "Ani Putri", phoneNumber = account, statusEmailVerify = true))
        // Kept so the wait can tell the newly built home from the one whose alert was closed.
        val closed = host.childFragmentManager.primaryNavigationFragment
        host.navController.navigate(MainNavDirections.actionGlobalNewNavHomeFragment())
        idleUntil { host.childFragmentManager.primaryNavigationFragment.let { it != closed && it?.view != null } }
        // The new home is built after the profile was saved as verified, so its alert must be
        // GONE.
        assertEquals(View.GONE, alert().visibility)
    }

    @Test fun homeTopBarOpensTheProfile() {
        val (host, home) = openHome()
        // performClick on the top bar's trailing icon calls its click handling directly, without
        // touch dispatch.
        home.requireView().findViewById<android.view.View>(R.id.topAppBar).findViewById<android.view.View>(R.id.trailingIcon).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ProfileFragment }
        // Checks both the destination id and the fragment type actually shown.
        assertEquals(R.id.profileFragment, host.navController.currentDestination!!.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ProfileFragment)
    }
}
