package com.app.topup

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import app.auth.session.AuthSession
import app.di.HomeActivity
import app.di.MainNavDirections
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.inputpin.TopAppBarView
import app.strings.StringDecoder
import app.ui.account.profile.CustomerProfile
import backend.StandInBackend
import com.app.core.data.AppConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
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
import topup.webview.model.UserProfile

/** The cash-in top-up web page opens inside the app; back goes through the page's history, then leaves. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CashInTopUpTest {
    /**
     * One number serves as the token's account, the saved profile's phone number and the account
     * in the expected URL, so all three agree.
     */
    private val account = "081234560008"

    @Before fun start() {
        StandInBackend.start()
        val token = StandInBackend.state.issueToken(account)
        AuthCache(JsonConverter(), SharedPrefsProvider(RuntimeEnvironment.getApplication())).apply {
            saveUserData(CustomerProfile(name = "Ani Putri", phoneNumber = account))
            saveLoginCredential(AuthSession(newToken = token))
        }
        // Shared JSON for each menu section that the configuration carries but these tests leave
        // empty.
        val empty = """{"menu":[]}"""
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("jaldezo_v3_configuration" to
            """{"top_banner_config":{"banners":[]},"home_menu_config":$empty,"other_menu_config":$empty,
               "transfer_menu_config":$empty,"is_full_rollout":true,"enable_recent_beneficiary":true,"partner_in_app_config":{"partners":[]}}"""))
    }

    @After fun stop() {
        StandInBackend.stop()
        // Clears the defaults and activates that state, so this test's configuration is not left
        // behind for the next test.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap()).also { FirebaseRemoteConfig.getInstance().activate() }
    }

    /**
     * Advances the main looper's clock 50 ms at a time, with a 20 ms real pause for background
     * work, for up to 300 rounds. It returns false instead of throwing, so each caller asserts on
     * the result.
     */
    private fun idleUntil(done: () -> Boolean): Boolean {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test fun cashInPageLoadsAndBackWalksItsHistory() {
        // The expected top-up URL is formatted from the same account and 2,000,000.0 amount saved
        // here.
        AppConfig.cacheAuth.save(UserProfile(account, 2_000_000.0))
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment).navController
        // Home is reached first, so leaving the top-up screen has a destination to return to.
        nav.navigate(MainNavDirections.actionGlobalNewNavHomeFragment())
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.homeFragment })
        nav.navigate(R.id.cash_in_top_up_fragment)
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.findViewById<WebView>(R.id.web_view)
        assertEquals(String.format(StringDecoder.decode("60203"), account, 2_000_000.0), shadowOf(page).lastLoadedUrl)
        assertTrue(page.settings.javaScriptEnabled)
        // The page stays hidden until its client reports that the load finished. After that it
        // shows and the loading view goes.
        assertEquals(View.GONE, page.visibility)
        shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl)
        assertEquals(View.VISIBLE, page.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading_view).visibility)

        // A link inside the page: back returns to the first page and stays on the screen.
        shadowOf(page).pushEntryToHistory(shadowOf(page).lastLoadedUrl)
        // With two history entries the page can go back once, so the back press should call goBack
        // exactly once and keep the fragment.
        shadowOf(page).pushEntryToHistory(StandInBackend.url + "pages/cash-in")
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shadowOf(page).goBackInvocations)
        assertEquals(R.id.cash_in_top_up_fragment, nav.currentDestination?.id)

        // The toolbar's back icon follows the same rule: no history left, so the screen closes.
        activity.findViewById<TopAppBarView>(R.id.shimmer_view_toolbar).onClickLeadingIcon!!.invoke()
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.homeFragment })
    }

    // Left before the page has loaded: the load that finishes afterwards is skipped and the app goes on.
    @Test fun pageFinishingAfterTheScreenIsLeftIsSkipped() {
        AppConfig.cacheAuth.save(UserProfile(account, 2_000_000.0))
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment).navController
        nav.navigate(MainNavDirections.actionGlobalNewNavHomeFragment())
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.homeFragment })
        nav.navigate(R.id.cash_in_top_up_fragment)
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.findViewById<WebView>(R.id.web_view)
        // Back is pressed before any page has finished, so there is no history and the screen is
        // left.
        activity.onBackPressedDispatcher.onBackPressed()
        // The wait also requires the WebView to be detached, so the late callback below reaches a
        // page that is no longer on screen.
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.homeFragment && !page.isAttachedToWindow })
        // Fires the finish callback by hand on the detached page. Visibility staying GONE shows
        // that the callback did not reveal it.
        shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl)
        assertEquals(View.GONE, page.visibility)
    }
}
