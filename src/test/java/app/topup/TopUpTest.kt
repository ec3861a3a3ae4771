/*
 * Drives the top-up flows end to end against the backend that StandInBackend starts and stops
 * around each test. One path builds InitiateTopUpViewModel over the real Retrofit and repository
 * chain and asks for an inquiry. It then polls the main looper until the view model publishes a
 * virtual account or an error, and checks the backend's stored records. The other path calls
 * WebViewTopUpLauncher with a host activity and follows the intent it starts into TopUpActivity.
 * There it inspects the WebView's loaded URL and headers, and the token the launcher keeps.
 */
package app.topup

import android.app.Activity
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.cashin.di.CashinApiModule
import app.cashin.model.Money
import app.cashin.repository.CashinInitiateTopUpRepository
import app.di.JaldeZoApplication
import app.di.R
import app.network.auth.NetworkModule
import app.network.di2.BaseRetrofitModule
import app.strings.StringLookup
import app.topup.ui.InitiateTopUpViewModel
import backend.StandInBackend
import backend.TopUpRoutes
import com.app.core.HttpInterceptorService
import com.app.topup.data.WebViewTopUpAuth
import com.app.topup.data.WebViewTopUpLauncher
import home.ui.assertLabelled
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import topup.webview.TopUpActivity

@RunWith(RobolectricTestRunner::class)
class TopUpTest {
    /**
     * Fetched on each access from the test application context, which must be a JaldeZoApplication
     * for deviceInfo to be read.
     */
    private val app: JaldeZoApplication get() = ApplicationProvider.getApplicationContext()

    @Before fun start() { StandInBackend.start() }

    @After fun stop() = StandInBackend.stop()

    /**
     * Each call builds a new chain, so the two view models in one test share nothing but the
     * backend.
     */
    private fun viewModel() = InitiateTopUpViewModel(
        CashinInitiateTopUpRepository(CashinApiModule.provideCashinApi(BaseRetrofitModule.provideRetrofit(
            NetworkModule.provideRequestInterceptor(HttpInterceptorService()), HttpLoggingInterceptor()))),
        app.deviceInfo,
    )

    private fun InitiateTopUpViewModel.ask(value: String, customerNo: String = "0812345") {
        // Only the amount and customerNo vary. With the defaults, partnerServiceId 88001 and
        // customerNo 0812345 make the expected account number.
        initiateTopUp("BJJ", Money("IDR", value), 1, customerNo, "88001", "MOBILE", "android", "-6.2", "106.8")
        // Polls at most 200 times, 10 ms apart, so for about two seconds; each round runs queued
        // main-looper work so LiveData posts land. If neither value arrives it returns quietly,
        // and the caller's !! or null check fails instead.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (virtualAccount.value != null || error.value != null) return
            Thread.sleep(10)
        }
    }

    // The public launcher opens the SDK's top-up activity, which loads the page with the caller's token.
    @Test
    fun launcherOpensTopUpPageWithToken() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Execute starts an activity from the host; Robolectric records the intent rather than
        // launching it, and nextStartedActivity hands it back.
        WebViewTopUpLauncher.execute(WebViewTopUpAuth(host, "tok-1"), "59364")
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(TopUpActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(TopUpActivity::class.java, intent)
        // The theme must be set before setup(), which creates the activity and inflates its views.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar)
        val web = shadowOf(controller.setup().get().webView)
        assertEquals(StringLookup.getDecodedStringCached("59365"), web.lastLoadedUrl)
        // The header named by one key must carry the other key's text followed by the caller's
        // token.
        assertEquals(StringLookup.getDecodedStringCached("59363") + "tok-1",
            web.lastAdditionalHttpHeaders[StringLookup.getDecodedStringCached("59371")])
        // Its close button leaves the page.
        controller.get().findViewById<android.view.View>(R.id.btn_close).also { assertLabelled(it) }.performClick()
        assertTrue(controller.get().isFinishing)
    }

    // A virtual-account top-up inquiry reserves partnerServiceId + customerNo for the amount.
    @Test
    fun inquiryReservesVirtualAccount() {
        val vm = viewModel().apply { ask("50000") }
        val va = vm.virtualAccount.value!!
        // Worked: 88001 followed by 0812345 gives 880010812345, and the amount 50000 comes back
        // with two decimals as 50000.00.
        assertEquals("880010812345", va.virtualAccountNo)
        assertEquals("50000.00", va.totalAmount.value)
        // The inquiry must also leave a record under its request id in the backend's top-up
        // records.
        assertTrue(StandInBackend.state.records(TopUpRoutes.FEATURE).containsKey(va.inquiryRequestId))
    }

    @Test
    fun inquiryRefusesZeroAmountAndMissingCustomer() {
        val zero = viewModel().apply { ask("0") }
        assertNull(zero.virtualAccount.value)
        assertTrue(zero.error.value!!.contains("amount"))
        val noCustomer = viewModel().apply { ask("10000", customerNo = "") }
        assertTrue(noCustomer.error.value!!.contains("customerNo"))
        // Neither refused inquiry may leave a record behind.
        assertTrue(StandInBackend.state.records(TopUpRoutes.FEATURE).isEmpty())
    }

    @Test
    fun launcherRulesEmptyBuildTypeAndMissingToken() {
        // Here app names the local host Activity, not the class's application property.
        val app = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebViewTopUpLauncher.execute(WebViewTopUpAuth(app, "tok-2"), "59366")
        try {
            // An empty build type must throw; fail() runs only if the call returns.
            WebViewTopUpLauncher.execute(WebViewTopUpAuth(app, "tok-3"), "")
            fail()
        } catch (expected: Exception) {
        }
        // The failed call must not replace the token kept from the first call.
        assertEquals("tok-2", WebViewTopUpLauncher.AuthConfig.authorizationToken)
        WebViewTopUpLauncher.execute(WebViewTopUpAuth(app, null), "59366")
        // A null token makes the launcher keep the text of a fixed key instead.
        assertEquals(StringLookup.getDecodedStringCached("59911"), WebViewTopUpLauncher.AuthConfig.authorizationToken)
    }
}
