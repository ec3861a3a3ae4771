package kyc

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSession
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.di.HomeActivity
import app.di.R
import app.di.feature.onboarding.ui.kyc.model.IdCardData2
import backend.KycRoutes
import backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.KycSelfiePhotoResultFragmentDirections
import w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc.OcrResultArgs

/** J031/J032/J035/J036/J037/J038: the KYC starter, rejected page, identity form, additional document and submitted pages opened in the
 * running app (HomeActivity's nav host). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class KycScreensTest {
    private val me = "6281234567890"
    private lateinit var activity: HomeActivity

    @Before fun start() {
        StandInBackend.start()
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext()))
            .saveLoginCredential(AuthSession(account = me, newToken = StandInBackend.state.issueToken(me)))
    }

    @After fun stop() = StandInBackend.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment

    private fun screen(): View = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun waitFor(done: () -> Boolean) {
        repeat(300) { idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("not reached; on ${host.navController.currentDestination}")
    }

    // J031/J032: an account with no upgrade yet is routed by the starter to the upgrade's landing page.
    private fun openKycLanding() {
        host.navController.navigate(R.id.kyc_navigation)
        waitFor { host.navController.currentDestination?.id == R.id.kycLandingPageFragment }
    }

    // J038: a rejected upgrade is routed to the rejected page instead.
    @Test
    fun rejectedUpgradeOpensTheRejectedPage() {
        KycRoutes.setStatus(StandInBackend.state, me, KycRoutes.REJECTED, "blurred", listOf("KTP"))
        host.navController.navigate(R.id.kyc_navigation)
        waitFor { host.navController.currentDestination?.id == R.id.kycUpgradeRejectedFragment }
    }

    // J035: the form opens after the selfie with the ID card data read from the photo in its fields.
    @Test
    fun identityFormShowsTheCardReadFromThePhoto() {
        openKycLanding()
        val card = IdCardData2(idNumber = "3174000000000031", name = "A", address = "Street 1")
        val toForm = KycSelfiePhotoResultFragmentDirections.actionKycSelfiePhotoResultFragmentToKycIdentityFormFragment(
            false, Uri.parse("file:///ktp.png"), Uri.parse("file:///selfie.png"), card, Uri.EMPTY, null
        )
        host.navController.navigate(R.id.kycIdentityFormFragment, toForm.arguments)
        waitFor { host.navController.currentDestination?.id == R.id.kycIdentityFormFragment }
        waitFor { screen().findViewById<TextView>(R.id.act_nik).text.isNotEmpty() }
        assertEquals("3174000000000031", screen().findViewById<TextView>(R.id.act_nik).text.toString())
        assertEquals("Street 1", screen().findViewById<TextView>(R.id.act_alamat).text.toString())
    }

    // J036: when the card can't be read, the additional document page opens with the card's data.
    @Test
    fun additionalDocumentPageOpens() {
        openKycLanding()
        val card = IdCardData2(idNumber = "3174000000000031", name = "A", address = "Street 1")
        host.navController.navigate(R.id.kycAdditionalFragment, OcrResultArgs(true, card, Uri.parse("file:///ktp.png")).toBundle())
        waitFor { host.navController.currentDestination?.id == R.id.kycAdditionalFragment }
        screen()
    }

    // J037: the submitted page opens once the upgrade is sent.
    @Test
    fun submittedPageOpens() {
        openKycLanding()
        host.navController.navigate(R.id.kycUpgradeSubmittedFragment)
        waitFor { host.navController.currentDestination?.id == R.id.kycUpgradeSubmittedFragment }
        screen()
    }
}
