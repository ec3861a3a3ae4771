/*
 * Starts HomeActivity with a profile and token saved to AuthCache and remote configuration
 * defaults set, then checks three things: the activity's repository serves the expected support
 * contacts, the contact screen shows and opens them, and the FAQ page leads to that screen.
 * launch() builds the activity and returns its nav host, and profile() walks from home to the
 * profile through the UI. Between steps, idleUntil polls the main looper and sleeps so that work
 * on other threads can finish.
 */
package app.ui.navigation

import android.os.Looper
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import app.auth.session.AuthSession
import app.di.HomeActivity
import app.di.MainNavDirections
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.di.data.model.SupportContacts
import app.inputpin.ApCard
import app.strings.StringDecoder
import app.strings.StringLookup
import app.ui.account.profile.CustomerProfile
import backend.StandInBackend
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import home.ui.assertPageAbove
import home.ui.HomeFragment
import home.ui.scrollToAndTap
import home.ui.tapCentre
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

/**
 * Contact customer service and the FAQ page, from the profile in the running app; the remote
 * configuration that HomeActivity fetches (FirebaseRemoteConfigWrapper) is what RemoteConfigRepository answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ContactUsTest {
    private val account = "081234567890"
    /**
     * The expected contacts; nothing in this file writes them into the configuration, so they must
     * equal what the repository receives from the served configuration.
     */
    private val contacts = SupportContacts("1500123", "0811 500 123", "https://wa.me/62811500123", "help@example.com")

    /**
     * The profile and a token that StandInBackend issued for the same number are saved before any
     * activity is built, so HomeActivity finds them at start.
     */
    @Before fun start() {
        StandInBackend.start()
        AuthCache(JsonConverter(), SharedPrefsProvider(RuntimeEnvironment.getApplication())).apply {
            saveUserData(CustomerProfile(name = "Ani Putri", phoneNumber = account))
            saveLoginCredential(AuthSession(newToken = StandInBackend.state.issueToken(account)))
        }
        // One empty menu object, reused for the home, other and transfer menu settings.
        val empty = """{"menu":[]}"""
        // The connected-apps flag, under the key RemoteConfigRepository reads it by; the support contacts are the served ones.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            StringLookup.getDecodedStringCached("58761") to true,
            "jaldezo_v3_configuration" to
                """{"top_banner_config":{"banners":[]},"home_menu_config":$empty,"other_menu_config":$empty,
                   "transfer_menu_config":$empty,"is_full_rollout":true,"enable_recent_beneficiary":true,
                   "partner_in_app_config":{"partners":[]}}"""))
    }

    // The remote configuration outlives the test's application: leave none behind.
    @After fun stop() {
        StandInBackend.stop()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap()).also { FirebaseRemoteConfig.getInstance().activate() }
    }

    /**
     * Each round runs the main-looper tasks already due, checks done and sleeps 25 ms. After 400
     * rounds (at least 10 s asleep) it returns without failing, and the caller's assertion then
     * reports the timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    /**
     * setup() drives the activity through create, start and resume, so the nav host already sits
     * in mainFragmentContainer when it is looked up.
     */
    private fun launch(): Pair<HomeActivity, NavHostFragment> {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
        return activity to host
    }

    /** Home, then the profile through the top bar's icon, as the user reaches it. */
    private fun profile(host: NavHostFragment): ProfileFragment {
        host.navController.navigate(MainNavDirections.actionGlobalNewNavHomeFragment())
        idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        // The profile is reached through the trailing icon of home's top app bar; performClick
        // calls its listener without touch geometry.
        home.requireView().findViewById<android.view.View>(R.id.topAppBar).findViewById<android.view.View>(R.id.trailingIcon).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ProfileFragment }
        return host.childFragmentManager.primaryNavigationFragment as ProfileFragment
    }

    /**
     * The wait ends once the fetched contacts equal the expected ones, because the configuration
     * arrives after launch. connectedAppsMenu is true from the default set in start(), while
     * closeAccountMenu gets no default there and is expected false.
     */
    @Test fun fetchedConfigurationIsWhatTheRepositoryAnswers() {
        val (activity, _) = launch()
        val repository = activity.remoteConfig.remoteConfig
        idleUntil { repository.contacts == contacts }
        assertEquals(contacts, repository.contacts)
        assertTrue(repository.connectedAppsMenu)
        assertFalse(repository.closeAccountMenu)
    }

    /**
     * A fixed 411 by 891 dp xxhdpi window, so scrolling and the centre tap land at one known size.
     */
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @Test fun contactScreenShowsTheConfiguredContactsAndOpensWhatsapp() {
        val (activity, host) = launch()
        scrollToAndTap(profile(host).requireView().findViewById(R.id.it_contact_us))
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ContactUsFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        fun card(id: Int) = screen.findViewById<ApCard>(id)
        // contentDescription is a text view in each card's binding that holds the contact value;
        // it is not the accessibility description.
        assertEquals(contacts.callCenter, card(R.id.cardCall).binding.contentDescription.text.toString())
        assertEquals(contacts.email, card(R.id.cardEmail).binding.contentDescription.text.toString())
        assertEquals(contacts.whatsapp, card(R.id.cardWhatsapp).binding.contentDescription.text.toString())
        // Each card shows its contact under a title of its own.
        val cards = listOf(R.id.cardCall, R.id.cardEmail, R.id.cardWhatsapp).map(::card)
        assertTrue(cards.all { it.binding.contentDescription.isShown && it.binding.contentTitle.isShown })
        // toSet merges equal titles, so the size is 3 only when all three titles differ.
        assertEquals(3, cards.map { it.binding.contentTitle.text.toString() }.toSet().size)
        // Clicks go to the card's apCardStroke view. nextStartedActivity takes the started intents
        // one at a time, so each click is checked right after it.
        card(R.id.cardWhatsapp).binding.apCardStroke.performClick()
        assertEquals(contacts.whatsappLink, shadowOf(activity).nextStartedActivity.data.toString())
        card(R.id.cardCall).binding.apCardStroke.performClick()
        // The call card's intent data is a decoded prefix followed by the call-centre number.
        assertEquals(StringDecoder.decode("50139") + contacts.callCenter, shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @Test fun faqPageLoadsItsAddressAndLeadsToTheContacts() {
        val (activity, host) = launch()
        scrollToAndTap(profile(host).requireView().findViewById(R.id.it_faq))
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ProfileWebviewFaqFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The web view must have loaded the profile_faq string resource itself as its address.
        assertEquals(activity.getString(R.string.profile_faq), shadowOf(screen.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        // The page has room above its contact button (this host gives a web view its measured size but no frame), and a
        // finger taps the button in the window.
        val contact = screen.findViewById<android.view.View>(R.id.btn_contact_us)
        assertPageAbove(contact, screen.findViewById(R.id.webview))
        // tapCentre sends a touch to the button's inner linearLayoutBtn rather than calling its
        // listener.
        tapCentre(contact.findViewById(R.id.linearLayoutBtn))
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ContactUsFragment }
        assertEquals(R.id.navProfileContactUsFragment, host.navController.currentDestination!!.id)
    }
}
