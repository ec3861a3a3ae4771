package app.ui.payment.paylater

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSession
import app.biller.model.BillerType
import app.di.HomeActivity
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.paylater.payment2.BillPaymentArgs
import backend.StandInBackend
import home.ui.tapCentre
import home.ui.inDialog
import home.ui.textViews
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.paylater.inquiry.InquiryRequest

/**
 * A bill lent by PayLater opens the partner's page; leaving it asks the partner for the
 * loan's status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PaylaterBillPageTest {
    private val me = "081277770001"
    private lateinit var activity: HomeActivity
    private lateinit var token: String

    @Before fun start() {
        StandInBackend.start()
        StandInBackend.state.records("paylater")["status:$me"] = "ACTIVE"
        StandInBackend.state.records("auth")["pin:$me"] = "246810"
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext()))
            .saveLoginCredential(AuthSession(account = me, newToken = StandInBackend.state.issueToken(me).also { token = it }))
    }

    @After fun stop() = StandInBackend.stop()

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment

    private fun until(done: () -> Boolean) {
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("timed out")
    }

    /** Pays the bill of [number] ([amount]) by taps on the tenor screen with PayLater in 3 instalments, a wrong PIN typed
     *  first, and opens the partner's page of the loan. */
    private fun openPartnerPage(number: String = "5123456789", amount: Double = 139_000.0): String {
        val inquiry = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(StandInBackend.url + "biller-service/inquiries")
            .header("Authorization", "Bearer $token").post("""{"beneficiaryNumber":"$number","productCode":"PLN0"}""".toRequestBody()).build())
            .execute().use { Regex("\"id\":(\\d+)").find(it.body!!.string())!!.groupValues[1] }
        host.navController.navigate(R.id.paylater_payment_navigation,
            BillPaymentArgs(InquiryRequest("PLN0", amount, inquiry), BillerType.PlnPostpaid).toBundle())
        until { host.navController.currentDestination?.id == R.id.paylaterPaymentTenorFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val tenor = { textViews(screen.findViewById(R.id.tenor_list)).firstOrNull { it.text.startsWith("3") } }
        until { tenor() != null }
        tapCentre(tenor()!!)
        tapCentre(screen.findViewById<View>(R.id.btnPay).findViewById(R.id.compButtonErrorLabelBtnPay))
        // A wrong PIN keeps the sheet with its wrong-PIN text and lends nothing; the right PIN typed next there goes on.
        val loans = { (StandInBackend.state.records("paylater")["loans:$me"] as? List<*>)?.size }
        val lent = loans()
        until { inDialog(R.id.password)?.isShown == true }
        (inDialog(R.id.password) as EditText).setText("000000")
        until { inDialog(R.id.label_error_password)?.isShown == true && inDialog(R.id.password)?.isShown == true }
        assertEquals(activity.getString(R.string.pin_masih_salah), (inDialog(R.id.label_error_password) as TextView).text.toString())
        assertEquals(lent, loans())
        (inDialog(R.id.password) as EditText).setText("246810")
        until { host.navController.currentDestination?.id == R.id.paymentWebviewFragment }
        val paid = PaylaterWebviewFragmentArgs.fromBundle(host.navController.currentBackStackEntry!!.arguments!!)
        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<WebView>(R.id.webview)
        until { shadowOf(page).lastLoadedUrl == paid.url }
        return paid.transactionId
    }

    /** The texts that [v] and the views inside it show. */
    private fun texts(v: View) = textViews(v).map { it.text.toString() }

    // Leaving the page while the partner still has the loan in process opens the payment's result: its status screen
    // records the bill's status and hands on to the receipt at once, so the test waits for the receipt. Its 'check
    // detail' opens the loan's own transaction detail, for each of two loans.
    @Test fun leavingThePageOfALoanInProcessOpensTheResult() {
        listOf(Triple("5123456789", 139_000.0, "-Rp139.000"), Triple("5123456742", 92_000.0, "-Rp92.000")).forEach { (number, amount, shown) ->
            openPartnerPage(number, amount)
            activity.onBackPressedDispatcher.onBackPressed()
            until { host.navController.currentDestination?.id == R.id.paylaterPaymentResultFragment }
            val screen = { host.childFragmentManager.primaryNavigationFragment!!.requireView() }
            tapCentre(screen().findViewById<View>(R.id.btnOkFirst).findViewById(R.id.linearLayoutBtn))
            until { host.navController.currentDestination?.id == R.id.navHistoryDetailFragment && screen().findViewById<View>(R.id.nsv_content).isShown }
            assertEquals(shown, screen().findViewById<TextView>(R.id.labelAmount).text.toString())
            assertTrue(number in texts(screen().findViewById(R.id.rvDetails)))
            assertEquals(listOf("Paylater", shown.drop(1)), texts(screen().findViewById(R.id.rvPaymentDetails)))
        }
    }

    // A loan whose bill already has the partner's answer is not in process any more: leaving its page goes home.
    @Test fun leavingThePageOfAnAnsweredLoanGoesHome() {
        val transactionId = openPartnerPage()
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(StandInBackend.url + "biller-service/transactions/$transactionId/paylater")
            .header("Authorization", "Bearer $token").patch("SUCCESS".toRequestBody()).build()).execute().close()
        activity.onBackPressedDispatcher.onBackPressed()
        until { host.navController.currentDestination?.id == R.id.homeFragment }
    }
}
