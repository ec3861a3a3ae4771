package app.ui.onboarding

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.di.HomeActivity
import app.di.R
import app.auth.session.AuthSession
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.config.BuildConfig
import app.strings.StringDecoder
import backend.AuthRoutes
import backend.StandInBackend
import home.ui.assertAbove
import home.ui.assertLabelled
import home.ui.tapCentre
import home.ui.tapWindowAt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The starter screen checks the app version with the backend, then routes a new user to the onboarding carousel
 * and a stored session to home, keeping the signed-in user's profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StarterRoutingTest {
    @Before fun start() {
        StandInBackend.start()
        // The user grants the location and notification permissions the starter asks for.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(*arrayOf("51098", "51100", "51097", "51099").map(StringDecoder::getDecodedStringCached).toTypedArray())
    }

    @After fun stop() = StandInBackend.stop()

    private fun HomeActivity.destination(): Int? {
        val host = supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
        val until = System.currentTimeMillis() + if (ShadowDialog.getLatestDialog()?.isShowing == true) 500 else 10_000
        while (host.navController.currentDestination?.id == R.id.navStarterFragment && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return host.navController.currentDestination?.id
    }

    @Test fun newUserIsRoutedToTheOnboardingCarousel() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertEquals(R.id.navBoardingFragment, activity.destination())
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is OnboardingFragment)
        assertTrue(activity.findViewById<android.view.View>(R.id.vp_splash).isShown)
        // The first slide shows the text that the carousel hands it through its arguments.
        val title = activity.findViewById<android.widget.TextView>(R.id.tv_title)
        assertEquals(activity.getString(R.string.onboard_qris_title), title.text.toString())
        // Before sign-in no tab is reachable: no bottom menu or QRIS button shows, and a finger where the tabs show them
        // (the QRIS button, the profile tab) opens nothing.
        assertFalse(activity.findViewById<android.view.View>(R.id.bottomnavview).isShown || activity.findViewById<android.view.View>(R.id.backgroundQris).isShown)
        val window = activity.window.decorView
        listOf(0.5f, 0.875f).forEach { tapWindowAt(window, window.width * it, window.height - 30f) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navBoardingFragment, activity.destination())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test fun anAppOlderThanTheBackendServesMustUpdateAndIsNotRouted() {
        StandInBackend.state.records("auth")[AuthRoutes.MIN_VERSION_CODE] = BuildConfig.VERSION_CODE + 1
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val until = System.currentTimeMillis() + 10_000
        while (ShadowDialog.getLatestDialog()?.isShowing != true && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A forced update offers no close button, so the starter does not route on.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(android.view.View.GONE, dialog.findViewById<android.view.View>(R.id.btnClose).visibility)
        assertEquals(R.id.navStarterFragment, activity.destination())
        // The served prompt: its title and message, and Update below them opens the store link.
        assertEquals("Update required", dialog.findViewById<android.widget.TextView>(R.id.title_dialog_custom).text.toString())
        assertLabelled(dialog.findViewById(R.id.btnUpgrade))
        assertAbove(dialog.findViewById(R.id.btnUpgrade), dialog.findViewById(R.id.title_dialog_custom), dialog.findViewById(R.id.desc_dialog_custom))
        tapCentre(dialog.findViewById(R.id.btnUpgrade))
        assertEquals("market://details?id=app.di", shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test fun aStoredSessionOpensHomeWithTheUsersProfile() {
        val account = "6281234560011"
        StandInBackend.state.records("auth").apply { put("pin:$account", "135790"); put("name:$account", "Ani Putri") }
        val cache = AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext()))
        cache.saveFirstInstall(false)
        cache.saveLoginCredential(AuthSession(account = account, newToken = StandInBackend.state.issueToken(account)))
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertEquals(R.id.homeFragment, activity.destination())
        assertEquals("Ani Putri", cache.getUserData()!!.name)
    }
}
