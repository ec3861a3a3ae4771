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
import app.strings.StringDecoder
import backend.KycRoutes
import backend.StandInBackend
import android.os.Bundle
import app.di.feature.kyc.ui.autopreferred.AutoPreferredTypeArgs
import app.di.feature.kyc.ui.autopreferred.AutoPreferredTypeArgs2
import app.di.feature.kyc.ui.autopreferred.KycAutoPreferredArgsV2
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J040/J041: the auto-preferred offer's landing page opened in the running app, and where its Continue leads by the offer's type;
 * J039/J042/J043/J044: the offer's end pages (declined, duplicate NIK with the help contacts, upgrade submitted). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class KycAutoPreferredScreensTest {
    private val me = "6281234567890"
    private lateinit var activity: HomeActivity

    @Before fun start() {
        StandInBackend.start()
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext()))
            .saveLoginCredential(AuthSession(account = me, newToken = StandInBackend.state.issueToken(me)))
    }

    @After fun stop() = StandInBackend.stop()

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment

    private fun waitFor(id: Int) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (host.navController.currentDestination?.id == id) return
            Thread.sleep(10)
        }
        throw AssertionError("not reached; on ${host.navController.currentDestination}")
    }

    private fun pressContinue() {
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        screen.findViewById<View>(R.id.label_button_horizontal_right).findViewById<View>(R.id.linearLayoutBtn).performClick()
    }

    @Test
    fun offlineToOnlineOfferGoesOnToTheSelfie() {
        // The partner's offline-to-online record: the starter opens the landing page with that offer's type.
        KycRoutes.setStatus(StandInBackend.state, me, StringDecoder.decode("38068"))
        host.navController.navigate(R.id.kyc_navigation)
        waitFor(R.id.kycAutoPreferredLandingPageFragment)
        pressContinue()
        waitFor(R.id.kycAutoPreferredSelfieGuideFragment)
    }

    @Test
    fun otherOfferAsksToConfirmTheNumber() {
        host.navController.navigate(R.id.kyc_navigation, PreferenceArgs(isAutoPreferred = true, autoPreferredType = "PARTNER").toBundle())
        waitFor(R.id.kycAutoPreferredLandingPageFragment)
        pressContinue()
        waitFor(R.id.kycAutoPreferredNumberConfirmationFragment)
    }

    /** Enters the KYC graph with a partner's offer, then opens the offer's page [id] with [args]. */
    private fun openPage(id: Int, args: Bundle) {
        host.navController.navigate(R.id.kyc_navigation, PreferenceArgs(isAutoPreferred = true, autoPreferredType = "PARTNER").toBundle())
        waitFor(R.id.kycAutoPreferredLandingPageFragment)
        host.navController.navigate(id, args)
        waitFor(id)
    }

    // J043/J039: the duplicate-NIK notice shows where to get help; back leaves it for home.
    @Test
    fun duplicateNikNoticeShowsHelpAndGoesHome() {
        openPage(R.id.kycAutoPreferredDuplicateNikFragment, KycAutoPreferredArgsV2("PARTNER").toBundle())
        assertNotNull(host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(R.id.container_callcenter))
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(R.id.homeFragment)
    }

    // J042/J044: the declined offer's page and the submitted upgrade's page open with the offer's type.
    @Test
    fun declinedAndSubmittedPagesOpen() {
        openPage(R.id.kycAutoPreferredNotConsentSubmittedFragment, AutoPreferredTypeArgs("PARTNER").toBundle())
        openPage(R.id.kycAutoPreferredUpgradeSubmittedFragment, AutoPreferredTypeArgs2("PARTNER").toBundle())
    }
}
