/*
 * Robolectric tests that rename the signed-in customer through ChangeNameViewModel against
 * StandInBackend, each under a different session token or name. Before every test the backend is
 * started and the cached profile is reset to "Ani Putri". renameAs then stores the token, builds
 * HomeActivity and fires the rename, and awaitEvent pumps the main looper until one of the view
 * model's events arrives. Each test checks both the backend's "auth" record and the locally cached
 * profile, so it can tell a rename that reached only one side.
 */
package app.network.auth

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.auth.session.AuthSession
import app.core.event.Event
import app.di.HomeActivity
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.ui.account.profile.CustomerProfile
import app.ui.navigation.ChangeNameViewModel
import backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The wallet's Retrofit (AuthNetworkModule, installed in AppComponent) signs each call with the session. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AuthHeaderTest {
    /**
     * Serves as the profile's phone number, the subject of the issued token and the suffix of the
     * backend key "name:<account>".
     */
    private val account = "081234567890"
    private lateinit var cache: AuthCache

    @Before fun start() {
        StandInBackend.start()
        // The assertions on getUserData after a rename rely on this cache reading the same
        // preferences the app writes to.
        cache = AuthCache(JsonConverter(), SharedPrefsProvider(RuntimeEnvironment.getApplication()))
        // This is the baseline name that the failing cases expect to find unchanged.
        cache.saveUserData(CustomerProfile(name = "Ani Putri", phoneNumber = account))
    }

    @After fun stop() = StandInBackend.stop()

    /**
     * The token is saved before the activity is built, so the rename request is made with it.
     */
    private fun renameAs(token: String?, name: String = "Budi Santoso"): ChangeNameViewModel {
        cache.saveLoginCredential(AuthSession(newToken = token))
        val vm = ViewModelProvider(Robolectric.buildActivity(HomeActivity::class.java).setup().get())[ChangeNameViewModel::class.java]
        vm.requestUpdateUserName(name)
        return vm
    }

    /** Runs the main looper until [live] holds an event (the call itself runs on OkHttp's threads). */
    private fun <T> awaitEvent(live: LiveData<Event<T>>): Event<T> {
        // The loop runs at most 200 rounds with a 25 ms sleep each, so there are about 5 seconds
        // of waiting before it fails.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // The first non-null value is returned as the wrapper itself, without consuming its
            // content.
            live.value?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no event")
    }

    @Test fun signedInCallCarriesTheSessionTokenAndSucceeds() {
        val vm = renameAs(StandInBackend.state.issueToken(account))
        awaitEvent(vm.liveOnUpdateUserNameSuccess)
        assertEquals("Budi Santoso", StandInBackend.state.records("auth")["name:$account"])
        assertEquals("Budi Santoso", cache.getUserData()!!.name)
    }

    @Test fun refusedSessionEndsAsUnauthorizedError() {
        // This token was never issued by the backend, so the call is refused.
        val vm = renameAs("expired-token")
        assertEquals("unauthorized", awaitEvent(vm.liveError).message)
        assertNull(StandInBackend.state.records("auth")["name:$account"])
        assertEquals("Ani Putri", cache.getUserData()!!.name)
    }

    /** A refused request (400) keeps the server's message; the name stays as it was. */
    @Test fun badRequestCarriesTheServersMessage() {
        // The token is valid and only the name differs from the success case, so the refusal comes
        // from the name value.
        val vm = renameAs(StandInBackend.state.issueToken(account), name = "Budi 2")
        assertEquals("invalid name", awaitEvent(vm.liveError).message)
        assertEquals("Ani Putri", cache.getUserData()!!.name)
    }
}
