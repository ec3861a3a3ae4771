/*
 * Checks that PaylaterStarterViewModel routes by the status StandInBackend holds for the account.
 * Each test issues a token, optionally stores a status under status:<account> in the paylater
 * records, builds the view model on the app's Retrofit with that token as a bearer header, and
 * then waits for one LiveData event. Status goes in before entry, because the view model reads it
 * over the network when it is entered.
 */
package app.navigation.ui

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import app.core.event.Event
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.network.auth.NetworkModule
import app.network.paylater.api.BillerPaymentApi
import app.network.paylater.api.PaylaterApi
import app.network.paylater.api.PaymentOrderApi
import app.paylater.biller.PaylaterRepository
import backend.StandInBackend
import com.app.core.HttpInterceptorService
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Entering PayLater routes by the account's status at the partner, as the stand-in backend keeps it. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class PaylaterStarterTest {
    private val account = "081234567890"

    @Before fun start() { StandInBackend.start() }

    @After fun stop() = StandInBackend.stop()

    /**
     * Built like the app's network client, with the extra interceptor adding Authorization only
     * when token is non-null. AuthCache reads the shared preferences of the plain Application this
     * class runs under.
     */
    private fun viewModel(token: String?): PaylaterStarterViewModel {
        val retrofit = NetworkModule.provideRetrofit(
            NetworkModule.provideRequestInterceptor(HttpInterceptorService()), HttpLoggingInterceptor()
        )
        val client = (retrofit.callFactory() as OkHttpClient).newBuilder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(if (token == null) request else request.newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val api = retrofit.newBuilder().client(client).build()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        return PaylaterStarterViewModel(
            AuthCache(JsonConverter(), SharedPrefsProvider(context)),
            PaylaterRepository(api.create(PaymentOrderApi::class.java), api.create(BillerPaymentApi::class.java), api.create(PaylaterApi::class.java))
        )
    }

    /**
     * Polls up to 200 times, idling the main looper and then sleeping 10 ms, so at least about two
     * seconds pass before giving up. It returns the first non-null event, or null on timeout,
     * which the tests turn into a failure with assertNotNull.
     */
    private fun <T> await(live: LiveData<Event<T>>): Event<T>? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    private fun enterWithStatus(status: String?): PaylaterStarterViewModel {
        val token = StandInBackend.state.issueToken(account)
        // A null status writes no record, so the backend holds no status at all for the account.
        if (status != null) StandInBackend.state.records("paylater")["status:$account"] = status
        return viewModel(token).also { it.onEnterPaylaterNavigation() }
    }

    @Test
    fun unregisteredAccountGoesToTheProductPage() {
        val vm = enterWithStatus(null)
        assertNotNull(await(vm.liveNotRegistered))
        // Once one route has been taken, the other LiveData must still be empty.
        assertNull(vm.liveAccountIsActive.value)
    }

    @Test
    fun activeAccountGoesToPaylaterHome() {
        val vm = enterWithStatus("ACTIVE")
        assertNotNull(await(vm.liveAccountIsActive))
        assertNull(vm.liveNotRegistered.value)
    }

    @Test
    fun applicationInProcessShowsTheNotice() {
        assertNotNull(await(enterWithStatus("IN_PROCESS").liveIsInProcess))
    }

    @Test
    fun rejectedAccountIsOfferedTheProductAgain() {
        // REJECTED routes the same way as having no status: the product page is offered again.
        assertNotNull(await(enterWithStatus("REJECTED").liveNotRegistered))
    }

    @Test
    fun registrationOpensThePartnerPageOfThisAccount() {
        // Registration needs no status, only a session.
        val vm = viewModel(StandInBackend.state.issueToken(account))
        vm.requestWebviewRegistration()
        val url = await(vm.liveOpenRegisterWebview)!!.content!!
        // The URL must contain both the partner registration path and this account's number. The
        // message shows the URL if either is missing.
        assertTrue(url, url.contains("/paylater/partner/register") && url.contains(account))
    }

    @Test
    fun withoutSessionTheRegistrationPageIsRefused() {
        val vm = viewModel(null)
        vm.requestWebviewRegistration()
        // Without a session an error event arrives instead, and no URL is ever set.
        assertNotNull(await(vm.liveRequestWebviewError))
        assertEquals(null, vm.liveOpenRegisterWebview.value)
    }
}
