package app.ui.navigation

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.auth.session.AuthSession
import app.core.event.Event
import app.di.HomeActivity
import app.di.MainNavDirections
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.ui.account.profile.CustomerProfile
import app.strings.StringDecoder
import backend.StandInBackend
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import home.ui.HomeNavDirections
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J025 change / verify the email, J027 share the referral code, and a refused session signing the user out. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AccountScreensTest {
    private val account = "081234567890"
    private val auth get() = StandInBackend.state.records("auth")
    private lateinit var cache: AuthCache

    @Before fun start() {
        StandInBackend.start()
        auth["email:$account"] = "ani@example.com"
        cache = AuthCache(JsonConverter(), SharedPrefsProvider(RuntimeEnvironment.getApplication()))
        cache.saveUserData(CustomerProfile(name = "Ani Putri", phoneNumber = account, referralCode = "ANI123"))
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

    /** Runs the main looper (its clock moving on) until [done]; the calls themselves run on OkHttp's threads. */
    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun <T> awaitEvent(live: LiveData<Event<T>>): Event<T> {
        idleUntil { live.value != null }
        return live.value ?: throw AssertionError("no event")
    }

    private fun home(): NavHostFragment {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
        host.navController.navigate(MainNavDirections.actionGlobalNewNavHomeFragment())
        idleUntil { host.navController.currentDestination?.id == R.id.homeFragment }
        return host
    }

    private inline fun <reified F : Fragment> open(host: NavHostFragment, action: NavDirections): F {
        host.navController.navigate(action)
        idleUntil { host.childFragmentManager.primaryNavigationFragment is F }
        return host.childFragmentManager.primaryNavigationFragment as F
    }

    @Test fun j025_changeEmailShowsTheUnverifiedEmailAndSendsItsVerification() {
        val screen = open<ProfileChangeEmailFragment>(home(), HomeNavDirections.actNewNavHomeFragmentToNavProfileChangeEmailFragment())
        val email = screen.requireView().findViewById<TextView>(R.id.emailTextView)
        idleUntil { email.text.toString() == "ani@example.com" }
        assertEquals("ani@example.com", email.text.toString())
        val notVerified = screen.requireView().findViewById<android.view.View>(R.id.notVerifiedEmailLinearLayout)
        assertEquals(android.view.View.VISIBLE, notVerified.visibility)
        val vm = ViewModelProvider(screen)[ConnectedAppsViewModel::class.java]
        notVerified.findViewById<android.view.View>(R.id.rightIconBtnAlert).findViewById<android.view.View>(R.id.linearLayoutBtn).performClick()
        assertNotNull(awaitEvent(vm.liveStatus))
    }

    @Test fun j025_newEmailIsSentAndStaysUnverified() {
        val vm = ViewModelProvider(home().requireActivity())[ChangeEmailViewModel::class.java]
        vm.requestChangeEmail("ani.putri@example.com")
        awaitEvent(vm.liveViewData)
        assertEquals("ani.putri@example.com", auth["email:$account"])
        assertEquals(false, auth["emailVerified:$account"])
    }

    @Test fun theVerifiedEmailAgainIsRefused() {
        auth["emailVerified:$account"] = true
        val vm = ViewModelProvider(home().requireActivity())[ChangeEmailViewModel::class.java]
        vm.requestChangeEmail("ani@example.com")
        awaitEvent(vm.liveError)
        assertEquals(null, vm.liveViewData.value)
        assertEquals(true, auth["emailVerified:$account"])
    }

    @Test fun j027_referralScreenShowsTheCodeAndOpensItsHelp() {
        val host = home()
        val screen = open<ReferralCodeFragment>(host, HomeNavDirections.actionHomeFragmentToProfileReferralCodeFragment())
        val code = screen.requireView().findViewById<TextView>(R.id.tvKodeReferral)
        idleUntil { code.text.toString() == "ANI123" }
        assertEquals("ANI123", code.text.toString())
        screen.requireView().findViewById<android.view.View>(R.id.btn_help).findViewById<android.view.View>(R.id.linearLayoutBtn).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ReferralHelpFragment }
        assertEquals(R.id.navProfileReferralCodeHelpFragment, host.navController.currentDestination!!.id)
        // Its share button shares the code the referral screen handed it (a share target is installed).
        val send = android.content.Intent(StringDecoder.getDecodedStringCached("58774")).setType(StringDecoder.getDecodedStringCached("58775"))
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(send,
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "share.app"; name = "Share" } })
        val help = host.childFragmentManager.primaryNavigationFragment!!
        help.requireView().findViewById<android.view.View>(R.id.btn_share).findViewById<android.view.View>(R.id.linearLayoutBtn).performClick()
        val shared = shadowOf(help.requireActivity()).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(help.getString(R.string.referral_code_share_message, "ANI123"), shared.getStringExtra(StringDecoder.getDecodedStringCached("58776")))
    }

    /** A 401 on the wallet's client publishes the unauthorized event; HomeActivity then opens phone login. */
    @Test fun refusedSessionSignsTheUserOut() {
        cache.saveLoginCredential(AuthSession(newToken = "expired-token"))
        val host = home()
        idleUntil { host.navController.currentDestination?.id == R.id.navLoginPhoneFragment }
        assertEquals(R.id.navLoginPhoneFragment, host.navController.currentDestination!!.id)
    }
}
