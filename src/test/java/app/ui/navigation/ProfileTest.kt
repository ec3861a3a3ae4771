/*
 * Robolectric tests that run HomeActivity against StandInBackend, which each test starts
 * beforehand and stops afterwards. Before each test the backend gets a PIN record and the device
 * cache gets a profile for the same account. The screen test also stores a session token,
 * navigates to home, taps the profile tab, and then checks the view model, the menu rows and their
 * layout geometry. The server test goes through Retrofit clients from api(), which may carry a
 * bearer token. The validation test drives ChangeNameViewModel directly.
 */
package app.ui.navigation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.account.api.UserRenovationRepository
import app.auth.api.RegistrationApi
import app.auth.api.UserRenovationClient
import app.auth.model.UserProfile3
import app.auth.session.AuthSession
import app.di.HomeActivity
import app.di.MainNavDirections
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.network.auth.NetworkModule
import app.ui.account.profile.CustomerProfile
import app.ui.components.ListItemWithIcon
import backend.StandInBackend
import home.ui.scrollToAndTap
import com.app.core.HttpInterceptorService
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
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
import ui.linkedaccounts.model.ProfileViewData

/** The profile shows the signed-in user; changing the display name. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ProfileTest {
    /**
     * One account is shared by the PIN record, the cached profile and every issued token, so a
     * token always resolves to the user whose profile is cached.
     */
    private val account = "081234567890"

    @Before fun start() {
        StandInBackend.start()
        // The PIN is stored in the backend's "auth" records under the key "pin:" followed by the
        // account.
        StandInBackend.state.records("auth")["pin:$account"] = "135790"
        // The screen reads this cached profile; test assertions expect exactly these name, phone
        // and email values.
        AuthCache(JsonConverter(), SharedPrefsProvider(RuntimeEnvironment.getApplication()))
            .saveUserData(CustomerProfile(name = "Ani Putri", phoneNumber = account, email = "ani@example.com"))
    }

    @After fun stop() = StandInBackend.stop()

    /**
     * Copies the OkHttpClient from NetworkModule's Retrofit and appends one interceptor. With a
     * null token the request goes out unchanged; otherwise the interceptor sets an "Authorization:
     * Bearer <token>" header.
     */
    private fun <T> api(type: Class<T>, token: String?): T {
        val retrofit = NetworkModule.provideRetrofit(NetworkModule.provideRequestInterceptor(HttpInterceptorService()), HttpLoggingInterceptor())
        // The cast assumes NetworkModule's Retrofit uses an OkHttpClient as its call factory;
        // newBuilder keeps that client's existing interceptors.
        val client = (retrofit.callFactory() as OkHttpClient).newBuilder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(if (token == null) request else request.newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        return retrofit.newBuilder().client(client).build().create(type)
    }

    /**
     * Both APIs share one token, and a null token gives unauthenticated calls, which
     * changedNameIsKeptByTheServer expects to get 401.
     */
    private fun repository(token: String?) =
        UserRenovationRepository(api(UserRenovationClient::class.java, token), api(RegistrationApi::class.java, token))

    /**
     * Each call sets up a new HomeActivity, so each call returns a view model scoped to a new
     * activity.
     */
    private fun <T : androidx.lifecycle.ViewModel> viewModel(type: Class<T>): T =
        ViewModelProvider(Robolectric.buildActivity(HomeActivity::class.java).setup().get())[type]

    /**
     * Home, then the profile by the bottom bar's tab; its menu rows carry no "new" badge (no code calls enableNewBadge()),
     * and each shows its own label and both icons.
     */
    @Test fun profileShowsTheSignedInUser() {
        // The session must be saved before the activity is built so that home starts signed in.
        AuthCache(JsonConverter(), SharedPrefsProvider(RuntimeEnvironment.getApplication()))
            .saveLoginCredential(AuthSession(newToken = StandInBackend.state.issueToken(account)))
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
        host.navController.navigate(MainNavDirections.actionGlobalNewNavHomeFragment())
        // Idling the main looper runs pending navigation and fragment transactions before the tab
        // is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.profileFragment).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The primary navigation fragment is the destination currently shown by the host.
        val profile = host.childFragmentManager.primaryNavigationFragment as ProfileFragment
        val vm = ViewModelProvider(profile)[ProfileViewModel::class.java]
        assertEquals(ProfileViewData("Ani Putri", account, "ani@example.com"), vm.liveViewData.value!!.content)
        assertEquals("Ani Putri", profile.requireView().findViewById<TextView>(R.id.tvName).text.toString())
        // Only direct children of the scroll view's first child count as rows, so rows nested
        // deeper are not counted.
        val root = profile.requireView().findViewById<ViewGroup>(R.id.svContainer).getChildAt(0) as ViewGroup
        val rows = (0 until root.childCount).map(root::getChildAt).filterIsInstance<ListItemWithIcon>()
        assertEquals(13, rows.size)
        // Visible badges are mapped to their resource entry names so that a failure names the
        // offending rows.
        assertEquals(emptyList<String>(), rows.filter { it.binding.bcNew.isShown }.map { activity.resources.getResourceEntryName(it.id) })
        // 13 distinct, non-empty labels across 13 rows means no two rows share a label.
        assertEquals(13, rows.map { it.binding.tvText.text.toString() }.filter(String::isNotEmpty).distinct().size)
        assertTrue(rows.all { it.binding.ivStartIcon.drawable != null && it.binding.ivEndIcon.drawable != null })
        // The user's picture, name, phone, membership and upgrade button stand above the rows, logout is the last row, and
        // each row is one line: its icon, label and chevron side by side.
        fun at(v: View) = IntArray(2).also(v::getLocationInWindow)
        // Each header view's top must sit at least 2 px above the first row's top. For example,
        // 120 against 122 passes, because 121 < 122.
        listOf(R.id.iv_user_icon, R.id.tvName, R.id.tvPhoneNumber, R.id.tv_membership, R.id.upgradeProfileKyc)
            .forEach { assertTrue(at(profile.requireView().findViewById(it))[1] + 1 < at(rows.first())[1]) }
        assertEquals(R.id.it_logout, rows.last().id)
        rows.map { it.binding }.forEach { row ->
            val line = listOf(row.ivStartIcon, row.tvText, row.ivEndIcon)
            // If sorting by window x keeps the list order, the icon, label and chevron run left to
            // right.
            assertEquals(line, line.sortedBy { at(it)[0] })
            // Each view's vertical centre must lie within 1 px of the label's centre; heights are
            // halved with integer division.
            assertTrue(line.all { Math.abs(at(it)[1] + it.height / 2 - at(row.tvText)[1] - row.tvText.height / 2) <= 1 })
        }
        // Terms and conditions is scrolled to and opens its web page.
        scrollToAndTap(profile.requireView().findViewById(R.id.it_term_conditions))
        // Idling lets the tap's navigation finish before the current destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.generalWebviewFragment, host.navController.currentDestination!!.id)
    }

    /**
     * runBlocking lets the test call the repository's suspend functions.
     */
    @Test fun changedNameIsKeptByTheServer() = runBlocking {
        val token = StandInBackend.state.issueToken(account)
        // The update response echoes the new name, and the next line reads it back with a separate
        // request.
        assertEquals("Budi Santoso", repository(token).updateProfile(UserProfile3("Budi Santoso")).body()!!.name)
        assertEquals("Budi Santoso", api(UserRenovationClient::class.java, token).getProfile().body()!!.name)
        // A second change with the same token is answered with 400.
        assertEquals(400, repository(token).updateProfile(UserProfile3("Budi 2")).code())
        assertEquals(401, repository(null).updateProfile(UserProfile3("Budi")).code())
    }

    /** The name's letter rule is a hidden pattern (NameValidator), so only the other two checks are asserted. */
    @Test fun newNameMustDifferFromTheCurrentOneAndNotBeBlank() {
        val vm = viewModel(ChangeNameViewModel::class.java)
        // The looper is idled so that validateForm's LiveData update lands before it is read.
        fun state(input: String): ChangeNameViewModel.FormValidationState {
            vm.validateForm(input)
            shadowOf(Looper.getMainLooper()).idle()
            return vm.liveFormValidationState.value!!.content!!
        }
        // The name differs from the cached one only in letter case, and it still counts as
        // unchanged.
        assertFalse(state("ani putri").isNameChanged)
        // A name made only of whitespace counts as empty.
        assertFalse(state("  ").isNameNotEmpty)
        assertTrue(state("Budi Santoso").isNameChanged)
    }
}
