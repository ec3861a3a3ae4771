/*
 * Sends requests through the app's Retrofit clients to StandInBackend and checks what comes back.
 * HttpInterceptorService reports one event per call. A 400 error body parses into ErrorResponse,
 * the session check needs a bearer token, a stopped server surfaces as IOException, and
 * UnauthorizedEventSubscribable hands a burst of publishes to a collector. The last test builds
 * the other NetworkModule's client, whose error interceptor turns 401 and 400 into exceptions and
 * publishes on the bus.
 */
package app.network

import app.di.common.UnauthorizedEventSubscribable
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.di.data.network.model.ErrorResponse
import app.network.auth.NetworkModule
import backend.StandInBackend
import com.app.core.HttpInterceptorService
import java.io.IOException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HEAD
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

// Each call's success or failure is reported by the interceptors (HttpInterceptorService's events).
// A plain Application until the manifest's app.di.JaldeZoApplication is in the build (core).
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {
    /** The session calls of the app's ApiUser, as the stand-in serves them. */
    interface SessionApi {
        @POST("/authentication-service/sessions/{sessionId}")
        suspend fun createSession(@Path("sessionId") id: String, @Body body: Map<String, String>): Response<Map<String, Any>>

        /**
         * HEAD answers carry no body, hence Void. The default empty string sends the session
         * header with no value.
         */
        @HEAD("/authentication-service/sessions")
        suspend fun checkSession(@Header("session") session: String = ""): Response<Void>
    }

    /**
     * One instance is passed to every Retrofit built in a test, so its events flow carries the
     * events of all calls that test makes.
     */
    private val events = HttpInterceptorService()

    private fun api() = NetworkModule.provideRetrofit(NetworkModule.provideRequestInterceptor(events), HttpLoggingInterceptor())
        .create(SessionApi::class.java)

    @Before fun start() { StandInBackend.start() }

    @After fun stop() = StandInBackend.stop()

    @Test
    fun apiCallReachesStandInAndComesBackParsed() = runBlocking {
        // UNDISPATCHED starts collecting right away, up to its first suspension, so the collector
        // is waiting before the call is made. Started any later, the call's event could be emitted
        // before collection begins.
        val event = async(start = CoroutineStart.UNDISPATCHED) { events.events.first() }
        val response = api().createSession("s-1", mapOf("phoneNumber" to "081234"))
        assertEquals(200, response.code())
        assertEquals("081234", response.body()!!["phoneNumber"])
        // HttpEvent equality covers method, full path with the session id, status code and the
        // success flag.
        assertEquals(HttpInterceptorService.HttpEvent("POST", "/authentication-service/sessions/s-1", 200, true), event.await())
        assertEquals("081234", StandInBackend.state.sessions["s-1"])
    }

    @Test
    fun errorAnswersAreFailedEventsWithAParsedErrorBody() = runBlocking {
        val event = async(start = CoroutineStart.UNDISPATCHED) { events.events.first() }
        // An empty body is refused with 400, and the matching event is marked as failed.
        val response = api().createSession("s-2", emptyMap())
        assertEquals(400, response.code())
        assertFalse(event.await().success)
        val retrofit = NetworkModule.provideRetrofit(NetworkModule.provideRequestInterceptor(events), HttpLoggingInterceptor())
        // A second Retrofit built the same way supplies the configured converter. With no
        // annotations, responseBodyConverter parses the raw error body into ErrorResponse.
        val error = retrofit.responseBodyConverter<ErrorResponse>(ErrorResponse::class.java, arrayOf()).convert(response.errorBody()!!)
        assertEquals("/authentication-service/sessions/s-2", error!!.path)
        assertNotNull(error.message)
    }

    @Test
    fun sessionCheckIsUnauthorizedUntilTheTokenIsKnown() = runBlocking {
        // Trace: no token gives 401, and so does the accessSessionId returned by session creation.
        // Only a bearer token issued for the account gives 200.
        assertEquals(401, api().checkSession().code())
        val body = api().createSession("s-3", mapOf("phoneNumber" to "0899")).body()!!
        assertEquals(401, api().checkSession(body["accessSessionId"] as String).code())
        assertEquals(200, api().checkSession("Bearer " + StandInBackend.state.issueToken("0899")).code())
    }

    @Test
    fun unreachableHostFailsWithIOException() = runBlocking {
        val api = api()
        // The client is built before the server stops, so the refused connection is thrown by the
        // suspend call rather than returned as a Response.
        StandInBackend.stop()
        val error = runCatching { api.createSession("s-4", mapOf("phoneNumber" to "0811")) }.exceptionOrNull()
        assertTrue(error.toString(), error is IOException)
    }

    @Test
    fun unauthorizedBurstReachesTheCollectorOnceWithoutBlockingThePublisher() = runBlocking {
        val bus = UnauthorizedEventSubscribable()
        // The collector is subscribed before anything is published. first() takes one value and
        // stops, and the three publishes must still return, even with only one value taken.
        val got = async(start = CoroutineStart.UNDISPATCHED) { bus.onUnAuthorizedException.first() }
        repeat(3) { bus.publishUnauthorizedEvent() }
        assertEquals(Unit, got.await())
    }

    @Test
    fun errorInterceptorMapsUnauthorizedAndBadRequests() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val bus = UnauthorizedEventSubscribable()
        // This is the app.di.network module, not the imported app.network.auth one, hence the full
        // name.
        val module = app.di.network.NetworkModule
        // The auth interceptor reads an AuthCache with no saved login. The error interceptor gets
        // the bus to publish on and the same events instance.
        val api = module.provideRetrofitWithResponse(
            module.provideAuthInterceptor(AuthCache(JsonConverter(), SharedPrefsProvider(context))), HttpLoggingInterceptor(),
            module.provideErrorInterceptor(context, JsonConverter(), bus, events),
        ).create(SessionApi::class.java)
        val published = async(start = CoroutineStart.UNDISPATCHED) { bus.onUnAuthorizedException.first() }
        // A 401 reaches the caller as UnauthorizedException, and the bus receives one Unit.
        assertTrue(runCatching { api.checkSession() }.exceptionOrNull() is UnauthorizedException)
        assertEquals(Unit, published.await())
        // A 400 for an empty body becomes ErrorMessageException, which must carry a non-empty
        // message.
        val refused = runCatching { api.createSession("s-5", emptyMap()) }.exceptionOrNull()
        assertTrue(refused.toString(), refused is ErrorMessageException && !refused.message.isNullOrEmpty())
    }
}
