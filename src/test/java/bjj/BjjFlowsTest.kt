/*
 * Runs BjjViewModel against StandInBackend with its real collaborators built by hand. viewModel()
 * takes the app's Retrofit from NetworkModule and gives it an OkHttp client that adds a bearer
 * header. It then wires UserApiRepository, DeviceIdentity, RemoteConfigRepository, AuthCache and
 * an analytics publisher into the view model. Each test calls one view-model method and reads the
 * Event it posts to a LiveData through await(). A token is issued for the account before each
 * test, so the default view model is signed in. Passing null sends requests without that header.
 */
package bjj

import android.os.Looper
import androidx.lifecycle.LiveData
import app.analytics.AnalyticsEventRouter
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.appsflyer.event.AppsFlyerAnalytics
import app.analytics.appsflyer.event.AppsFlyerDataMapper
import app.analytics.events.FirebaseEvent
import app.analytics.events.FirebaseEventBundleBuilder
import app.analytics.moengage.MoEngageEventPublisher
import app.analytics.moengage.MoEngageFactory
import app.analytics.moengage.MoEngagePayloadBuilder
import app.bjj.service.UserApiRepository
import app.bjj.ui.BjjViewModel
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.di.core.cache.CacheSettings
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.di.data.model.RemoteConfigRepository
import app.network.auth.NetworkModule
import app.ui.account.profile.CustomerProfile
import backend.BjjRoutes
import backend.StandInBackend
import com.app.core.HttpInterceptorService
import com.app.feature.linking.api.LinkingServiceApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The BJJ jobs through the app's own view model and UserApiRepository, against the stand-in backend. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class BjjFlowsTest {
    /**
     * JUnit 4 makes a new instance per test method, so these fields are rebuilt for every test.
     * AuthCache reads and writes the application's SharedPrefsProvider.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val json = JsonConverter()
    private val authCache = AuthCache(json, SharedPrefsProvider(context))
    private val account = "6281234567890"
    /**
     * Set in start() once the backend is running; reading it before start() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var token: String

    @Before fun start() {
        StandInBackend.start()
        token = StandInBackend.state.issueToken(account)
    }

    @After fun stop() = StandInBackend.stop()

    /**
     * as_ defaults to the issued token. With null, the request goes out as the app's own
     * interceptors left it.
     */
    private fun viewModel(as_: String? = token): BjjViewModel {
        val retrofit = NetworkModule.provideRetrofit(
            NetworkModule.provideRequestInterceptor(HttpInterceptorService()), HttpLoggingInterceptor()
        )
        // newBuilder() keeps the client's existing interceptors and appends this one after them.
        // header() replaces any Authorization value already on the request it receives.
        val client = (retrofit.callFactory() as OkHttpClient).newBuilder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(if (as_ == null) request else request.newBuilder().header("Authorization", "Bearer $as_").build())
        }.build()
        // Retrofit.newBuilder() keeps the base URL and converters, and only the client is swapped.
        val api = retrofit.newBuilder().client(client).build().create(LinkingServiceApi::class.java)
        // The publisher routes events to the MoEngage, AppsFlyer and Firebase wrappers, all built
        // on the test application context.
        val publisher = DefaultAnalyticsPublisher(
            AnalyticsEventRouter(
                MoEngageEventPublisher(context, MoEngageFactory(), MoEngagePayloadBuilder()),
                AppsFlyerAnalytics(context, AppsFlyerDataMapper()),
                FirebaseEvent(context, FirebaseEventBundleBuilder(authCache)),
            )
        )
        return BjjViewModel(
            DeviceIdentity(context, authCache), UserApiRepository(api),
            RemoteConfigRepository(context, CacheSettings(context, json), json), authCache, publisher,
        )
    }

    /**
     * Up to 200 tries, 10 ms apart, idling the main looper each time. It returns the first Event
     * seen, and callers read its content themselves.
     */
    private fun <T> await(live: LiveData<Event<T>>): Event<T> {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no event")
    }

    /** Registering opens a partner lead; the dedup page gets its auth code and state. */
    @Test fun welcomeRegisterOpensLead() {
        val vm = viewModel()
        vm.requestBjjWelcome("-6.2", "106.8")
        val data = await(vm.liveRequestSuccess).content!!
        // A signed-in request must yield an auth code exactly 32 characters long.
        assertEquals(32, data.authCode.length)
        // The state must be present, not the literal text "null".
        assertNotEquals("null", data.state)
    }

    /** Without a session the backend opens no lead, and the dedup page gets no auth code. */
    @Test fun welcomeWithoutSessionOpensNoLead() {
        val vm = viewModel(as_ = null)
        vm.requestBjjWelcome("-6.2", "106.8")
        // Without a session, the auth code arrives as the literal text "null" rather than a Kotlin
        // null.
        assertEquals("null", await(vm.liveRequestSuccess).content!!.authCode)
    }

    /** Linking asks the partner's binding page for the user's number; a linked account shows its balance. */
    @Test fun linkingPageAndBalance() {
        // The phone number is saved into the cached profile first, because the redirect URL is
        // expected to end with phone= followed by the same account.
        authCache.saveUserData(CustomerProfile(phoneNumber = account))
        val vm = viewModel()
        vm.userCheckingBinding("-6.2", "106.8")
        assertTrue(await(vm.liveUserCheckingSuccess).content!!.redirectUrl!!.endsWith("phone=$account"))
        // Records a link for the account in the backend state with "A" and "150000". The balance
        // query that follows must return that same "150000".
        BjjRoutes.link(StandInBackend.state, account, "A", "150000")
        vm.getBindingBalanceInformation("-6.2", "106.8")
        assertEquals("150000", await(vm.liveGetBindingBalanceSuccess).content!!.balance)
    }
}
