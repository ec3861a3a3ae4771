package kyc

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSession
import app.di.HomeActivity
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.main.features.kyc.ui.PreferenceArgs
import backend.KycRoutes
import backend.StandInBackend
import home.ui.tapCentre
import home.ui.tapHomeMenuEntry
import android.Manifest
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The auto-preferred offer by taps in the running app: another partner's offer asks to confirm the number (the
 * offline-to-online offer's selfie and form, and its decline: KycScreensTest);
 * the duplicate-NIK notice with the help contacts. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KycAutoPreferredScreensTest {
    private val me = "6281234567890"
    private lateinit var activity: HomeActivity

    @Before fun start() {
        StandInBackend.start()
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext()))
            .saveLoginCredential(AuthSession(account = me, newToken = StandInBackend.state.issueToken(me)))
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
    }

    @After fun stop() = StandInBackend.stop()

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment

    private fun waitFor(id: Int) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (host.navController.currentDestination?.id == id && host.childFragmentManager.primaryNavigationFragment?.view != null) return
            Thread.sleep(10)
        }
        throw AssertionError("not reached; on ${host.navController.currentDestination}")
    }

    private fun screen(): View = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    /** Presses the bottom bar's primary button that shows (its horizontal row's or its vertical one's). */
    private fun pressContinue() = listOf(R.id.label_button_horizontal_right, R.id.label_button_vertical_top)
        .map { screen().findViewById<View>(it) }.first { it.isShown }.findViewById<View>(R.id.linearLayoutBtn)
        .also { assertTrue(it.isEnabled) }.performClick()

    // Another partner's offer asks to confirm the number; confirming it records the consent and the upgrade's page follows.
    // No tap opens the graph with isAutoPreferred (README): the test opens it so.
    @Test
    fun otherOfferAsksToConfirmTheNumber() {
        host.navController.navigate(R.id.kyc_navigation, PreferenceArgs(isAutoPreferred = true, autoPreferredType = "PARTNER").toBundle())
        waitFor(R.id.kycAutoPreferredLandingPageFragment)
        pressContinue()
        waitFor(R.id.kycAutoPreferredNumberConfirmationFragment)
        pressContinue()
        waitFor(R.id.kycAutoPreferredUpgradeSubmittedFragment)
        // The screen moves on without waiting for the consent's request (the view model's comment): its answer comes after.
        val consent = { (StandInBackend.state.records("kyc")["partner:$me"] as? Map<*, *>)?.get("isConsent") }
        repeat(300) { if (consent() == null) Thread.sleep(10) }
        assertEquals(true, consent())
    }

    // Home's KYC entry opens the duplicate-NIK notice the server's status gives; it shows where to get help (a
    // finger on a contact opens the dialler with the number, WhatsApp's link or mail to the address) and back leaves it for home.
    @Test
    fun duplicateNikNoticeShowsHelpAndGoesHome() {
        KycRoutes.setStatus(StandInBackend.state, me, KycRoutes.DUPLICATE_NIK)
        tapHomeMenuEntry(activity, "KYC")
        waitFor(R.id.kycAutoPreferredDuplicateNikFragment)
        val help = { id: Int -> screen().findViewById<android.widget.TextView>(id) }
        val opened = { id: Int -> tapCentre(help(id)); shadowOf(activity).nextStartedActivity }
        assertTrue(opened(R.id.tv_callcenter).data.toString().endsWith(help(R.id.tv_callcenter).text.toString()))
        assertTrue(opened(R.id.tv_whatsapp).data.toString().startsWith("https://"))
        assertTrue(opened(R.id.tv_email).getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
            .data.toString().endsWith(help(R.id.tv_email).text.toString()))
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(R.id.homeFragment)
    }
}
