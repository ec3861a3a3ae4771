/*
 * Robolectric tests of confirming a bill purchase with PayLater. The tests navigate HomeActivity's
 * nav host to PayLaterConfirmationFragment, passing two tenor plans, after setting the account's
 * PayLater status in StandInBackend. They then drive its view model: an order is created, a tenor
 * is chosen, totals are recomputed, and a sign-page URL is requested that opens the partner web
 * view. When the status is not active, an error is raised and no order number is set. until and
 * await poll the main looper and fail after about 5 seconds.
 */
package app.paylater

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSession
import app.biller.model.BillerType
import app.core.event.Event
import app.core.features.paylater.util.Tenor
import app.di.HomeActivity
import app.di.PaylaterDirections
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.di.data.model.TransactionType
import app.paylater.ui.confirmation.PayLaterConfirmationFragment
import app.paylater.ui.confirmation.PayLaterConfirmationViewModel
import app.paylater.ui.payment.PaylaterPaymentWebviewFragment
import backend.StandInBackend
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
import ui.biller.summary.BillerOrderInfo
import ui.billing.RepaymentDue
import ui.billing.TenorPlan

/** A purchase confirmed with PayLater (tenor, order at the partner, the partner's page to sign it). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PaylaterConfirmationTest {
    private val me = "081266660000"
    /**
     * The activity is rebuilt for each test in start.
     */
    private lateinit var activity: HomeActivity

    @Before fun start() {
        StandInBackend.start()
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext()))
            .saveLoginCredential(AuthSession(account = me, newToken = StandInBackend.state.issueToken(me)))
    }

    @After fun stop() = StandInBackend.stop()

    /**
     * The cast fails if the container holds anything other than a NavHostFragment.
     */
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment

    /**
     * The loop allows up to 500 rounds of idle plus a 10 ms sleep, then throws.
     */
    private fun until(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun <T> await(live: LiveData<Event<T>>): Event<T> {
        until { live.value != null }
        return live.value!!
    }

    /** A plan of [months] instalments of 100.000 principal and 5.000 interest each. */
    private fun plan(months: Int) = TenorPlan("$months", 4_700_000, (1..months).flatMap {
        listOf(RepaymentDue(it, "2027-0$it-16", "PRINCIPAL", 100_000), RepaymentDue(it, "2027-0$it-16", "INTEREST", 5_000))
    })

    private fun open(status: String): PayLaterConfirmationViewModel {
        // The backend reads this record when the order is requested, so the status must be set
        // before navigating.
        StandInBackend.state.records("paylater")["status:$me"] = status
        val info = BillerOrderInfo("PLN0", "", "TRX1", "5123456789", "1", "PLN", "PLN")
        // Plans of 1 and 3 months are offered, which lets the test switch to Tenor.Month3.
        host.navController.navigate(PaylaterDirections.actionGlobalPaylaterPaymentConfirmationFragment(
            arrayOf(plan(1), plan(3)), TransactionType.BILL, info, true, BillerType.PlnPostpaid))
        until { host.childFragmentManager.primaryNavigationFragment is PayLaterConfirmationFragment }
        // The view model is scoped to the confirmation fragment, so it is the same one the screen
        // uses.
        return ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[PayLaterConfirmationViewModel::class.java]
    }

    // Three monthly instalments make an order of 300.000 plus 15.000 interest; Pay opens the partner's page for it.
    @Test fun theTenorChosenMakesAnOrderSignedOnThePartnersPage() {
        val confirm = open("ACTIVE")
        // An order is created as soon as the screen opens, before any tenor is chosen.
        await(confirm.liveCreateOrderSuccess)
        confirm.onSelectTenor(Tenor.Month3)
        // The instalment amount is 100.000 plus 5.000, which makes 105.000, and three instalments
        // give the 315.000 total.
        until { confirm.liveViewData.value?.content?.tenorPaymentAmount == 105_000 }
        assertEquals(315_000.0, confirm.liveViewData.value!!.content!!.totalAmount, 0.0)
        // The order number can arrive later than the recomputed totals, so the test waits for it
        // separately.
        until { confirm.orderNo != null }

        confirm.requestSignPageUrl()
        until { host.childFragmentManager.primaryNavigationFragment is PaylaterPaymentWebviewFragment }
        val page = host.childFragmentManager.primaryNavigationFragment as PaylaterPaymentWebviewFragment
        // Passing the URL as the message shows it whenever the check fails.
        assertTrue(page.url, page.url.contains("/paylater/partner/sign") && page.url.contains(confirm.orderNo!!))
    }

    @Test fun anAccountWhosePaylaterIsNotActiveGetsNoOrder() {
        // IN_PROCESS is not ACTIVE, so order creation ends in liveError.
        val confirm = open("IN_PROCESS")
        await(confirm.liveError)
        assertEquals(null, confirm.orderNo)
    }
}
