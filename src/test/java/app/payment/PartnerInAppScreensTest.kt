package app.payment

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.auth.session.AuthSession
import app.di.HomeActivity
import app.di.MainNavDirections
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import backend.PageRoutes
import backend.StandInBackend
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import home.ui.HomeNavDirections
import home.ui.tapHomeMenuEntry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A partner mini-app opened from home by its deep-link identifier (the partners of the remote configuration). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PartnerInAppScreensTest {
    private val account = "6281234567890"
    private lateinit var cache: AuthCache

    @Before fun start() {
        StandInBackend.start()
        cache = AuthCache(JsonConverter(), SharedPrefsProvider(RuntimeEnvironment.getApplication()))
        cache.saveLoginCredential(AuthSession(account = account, newToken = StandInBackend.state.issueToken(account)))
        val empty = """{"menu":[]}"""
        FirebaseRemoteConfig.setServerValues(mapOf("jaldezo_v3_configuration" to
            """{"top_banner_config":{"banners":[]},"home_menu_config":$empty,"other_menu_config":$empty,
               "transfer_menu_config":$empty,"is_full_rollout":true,"enable_recent_beneficiary":true,
               "partner_in_app_config":{"partners":[{"deeplinkIdentifier":"transport","name":"Transport",
               "url":"${PageRoutes.url("tnc")}","isReady":true}]}}"""))
    }

    // The remote configuration outlives the test's application: leave none behind.
    @After fun stop() {
        StandInBackend.stop()
        FirebaseRemoteConfig.setServerValues(null)
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(300) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
        assertTrue(done())
    }

    // The redirect looks the identifier up among the configured partners, keeps the partner and opens its page.
    @Test fun partnerMiniAppOpensItsPage() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
        host.navController.navigate(MainNavDirections.actionGlobalNewNavHomeFragment())
        waitFor { host.navController.currentDestination?.id == R.id.homeFragment }
        host.navController.navigate(HomeNavDirections.actionHomeFragmentToPartnerInAppNavigation("transport"))
        waitFor { host.navController.currentDestination?.id == R.id.partnerWebViewFragment }
        assertEquals(PageRoutes.url("tnc"), cache.getDataPartnerInApp().first)
        assertEquals("Transport", cache.getDataPartnerInApp().second)
    }

    // Back on a partner's page returns home, where its entry was tapped; the redirect does not open the page again.
    @Test fun backOnThePartnerPageReturnsHome() {
        FirebaseRemoteConfig.setServerValues(null) // the served configuration, whose home menu holds the partners
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment).navController
        tapHomeMenuEntry(activity, "Goers")
        waitFor { nav.currentDestination?.id == R.id.partnerWebViewFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { nav.currentDestination?.id == R.id.homeFragment }
    }
}
