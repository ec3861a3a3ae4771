package bjj

import android.os.Bundle
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSession
import app.bjj.ui.AuthCallbackArgs2
import app.bjj.ui.LeadArgs
import app.bjj.ui.LoginPageArgs
import app.bjj.ui.UrlArgs
import app.bjj.ui.WebFormArgs
import app.di.HomeActivity
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J049/J050/J051/J053/J055: the partner registration's pages open in the running app (HomeActivity's nav host) with their arguments. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BjjScreensTest {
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

    /** Enters the partner graph (its welcome page), then opens [id] with [args] and checks that its view stands. */
    private fun open(id: Int, args: Bundle) {
        host.navController.navigate(R.id.bjj_navigation)
        waitFor(R.id.welcomePageFragmentBjj)
        host.navController.navigate(id, args)
        waitFor(id)
        assertNotNull(host.childFragmentManager.primaryNavigationFragment!!.view)
    }

    @Test fun termsPageOpens() = open(R.id.termsAndConditionFragment, LeadArgs("http://127.0.0.1/bjj/tnc", "s", 1, null).toBundle())

    @Test fun resetPasswordPageOpens() = open(R.id.forgetPasswordFragment, WebFormArgs("http://127.0.0.1/bjj/reset", "s", 1, null, null).toBundle())

    @Test fun bindingPageOpens() = open(R.id.bjjLinkingWebviewFragment, UrlArgs("http://127.0.0.1/bjj/binding").toBundle())

    @Test fun idCardGuideOpens() = open(R.id.IdentitiyGuideFragment, LoginPageArgs("a", "s", 1).toBundle())

    @Test fun additionalInformationFormOpens() = open(R.id.additional_info_form, AuthCallbackArgs2("a", "s", 1, null, null).toBundle())
}
