/*
 * Robolectric tests of the partner registration's NIK lookup and OTP checks, which call view
 * models and UserApiRepository against StandInBackend. Each test starts the backend and builds a
 * repository whose client sends a token for the test account; unlike the page tests, no profile is
 * saved. leadWithOtp opens a lead through the welcome view model and then posts the dedup request
 * directly, so the backend sends an OTP and returns the refId the OTP calls need. BjjRoutes reads
 * that sent OTP, or seeds partner records, from the backend's state.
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
import app.bjj.ui.BjjIdentificationNumberViewModel
import app.bjj.ui.BjjLinkingPresenter
import app.bjj.ui.BjjViewModel
import app.core.common.device.DeviceIdentity
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.di.core.cache.CacheSettings
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.di.data.model.RemoteConfigRepository
import app.identity.model.DeviceInfoHeaders
import app.identity.model.RegisterRequest
import app.network.auth.NetworkModule
import app.strings.StringDecoder
import backend.BjjRoutes
import backend.StandInBackend
import com.app.core.HttpInterceptorService
import com.app.feature.linking.api.LinkingServiceApi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The partner registration's ID number and OTP steps through their view models and UserApiRepository. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class BjjRegistrationTest {
    private val context = RuntimeEnvironment.getApplication()
    private val json = JsonConverter()
    private val authCache = AuthCache(json, SharedPrefsProvider(context))
    /**
     * The backend files the sent OTP under this number, so the dedup request and sentOtp must both
     * use it.
     */
    private val account = "6281234567890"
    private lateinit var repository: UserApiRepository
    private val publisher by lazy {
        DefaultAnalyticsPublisher(
            AnalyticsEventRouter(
                MoEngageEventPublisher(context, MoEngageFactory(), MoEngagePayloadBuilder()),
                AppsFlyerAnalytics(context, AppsFlyerDataMapper()),
                FirebaseEvent(context, FirebaseEventBundleBuilder(authCache)),
            )
        )
    }

    @Before fun start() {
        StandInBackend.start()
        val token = StandInBackend.state.issueToken(account)
        val retrofit = NetworkModule.provideRetrofit(
            NetworkModule.provideRequestInterceptor(HttpInterceptorService()), HttpLoggingInterceptor()
        )
        // Every request, dedup included, carries this test's bearer token on top of the app's own
        // interceptors.
        val client = (retrofit.callFactory() as OkHttpClient).newBuilder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        repository = UserApiRepository(retrofit.newBuilder().client(client).build().create(LinkingServiceApi::class.java))
    }

    @After fun stop() = StandInBackend.stop()

    /**
     * Drains the main looper and sleeps 10 ms, up to 300 times, then fails. It returns the first
     * non-null event, so each expected event needs a view model that holds no earlier one.
     */
    private fun <T> await(live: LiveData<Event<T>>): Event<T> {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no event")
    }

    /** Opens a lead as the welcome page does and registers its contact as the dedup page does: the partner sends an OTP. */
    private fun leadWithOtp(): Triple<String, String, String> {
        val welcome = BjjViewModel(
            DeviceIdentity(context, authCache), repository,
            RemoteConfigRepository(context, CacheSettings(context, json), json), authCache, publisher,
        )
        welcome.requestBjjWelcome("-6.2", "106.8")
        val lead = await(welcome.liveRequestSuccess).content!!
        // Sends the account and the lead's authCode and state, so the backend ties the OTP to this
        // lead.
        val register = RegisterRequest("a@b.c", account, null, "APP", "M", "X", "15", lead.authCode, lead.state, null)
        // Calls the repository directly inside runBlocking; body()!! throws if the response has no
        // body, failing the test here.
        val flow = runBlocking { repository.postDedup(register, DeviceInfoHeaders("-6.2", "106.8", "15")).body()!! }
        return Triple(lead.authCode, lead.state, flow.refId)
    }

    @Test fun nikKnownToThePartnerBringsItsData() {
        BjjRoutes.partnerCustomer(StandInBackend.state, "3174000000000021", mapOf("fullName" to "A"))
        val vm = BjjIdentificationNumberViewModel(repository)
        vm.submitNik("3174000000000021")
        assertEquals("A", await(vm.liveUserData).content!!.fullName)
    }

    @Test fun unknownNikGoesOnWithoutDataAndAShortOneIsRefused() {
        val vm = BjjIdentificationNumberViewModel(repository)
        // A 16-digit NIK that the partner doesn't know still emits an event, with null content, so
        // the flow continues without prefilled data.
        vm.submitNik("3174000000000022")
        assertNull(await(vm.liveUserData).content)
        val short = BjjIdentificationNumberViewModel(repository)
        // An 8-digit NIK fails validation: liveNikValid carries false, and liveUserData is never
        // set at all, not even with null content.
        short.submitNik("31740000")
        assertFalse(await(short.liveNikValid).content!!)
        assertNull(short.liveUserData.value)
    }

    /** A new customer's right OTP leads to the partner account's password page. */
    @Test fun rightOtpLeadsToThePasswordPage() {
        val (authCode, state, refId) = leadWithOtp()
        val otp = BjjRoutes.sentOtp(StandInBackend.state, account)!!
        val vm = BjjLinkingPresenter(repository, DeviceIdentity(context, authCache), authCache, publisher)
        vm.submitOtp(otp, authCode, state, refId, "106.8", "-6.2", 0, true)
        assertEquals(StringDecoder.decode("31810"), await(vm.liveSpecificPage).content!!.pageName)
    }

    @Test fun wrongOtpIsRefusedAndThirdWrongOneLocks() {
        val (authCode, state, refId) = leadWithOtp()
        // Each attempt uses a new presenter, so its LiveData starts empty. The wrong-attempt count
        // must therefore be kept outside any one presenter, because the third attempt on a fresh
        // one is locked.
        repeat(2) {
            val attempt = BjjLinkingPresenter(repository, DeviceIdentity(context, authCache), authCache, publisher)
            attempt.submitOtp("000000", authCode, state, refId, "106.8", "-6.2", 0, true)
            await(attempt.liveOtpNotMatch)
        }
        val vm = BjjLinkingPresenter(repository, DeviceIdentity(context, authCache), authCache, publisher)
        vm.submitOtp("000000", authCode, state, refId, "106.8", "-6.2", 0, true)
        // The lock event carries a positive number instead of a plain flag.
        assertTrue(await(vm.liveOtpSubmitLocked).content!! > 0)
    }
}
