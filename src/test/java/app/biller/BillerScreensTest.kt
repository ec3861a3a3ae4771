package app.biller

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.biller.model.BillerType
import app.biller.model.PaymentResultType
import app.biller.ui.paymentresult.BillerPaymentArgs
import app.di.HomeActivity
import app.di.R
import app.payment.ui.receipt.model.PaymentReceipt
import backend.StandInBackend
import contactpicker.ui.BillPaymentArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The biller screens opened in the running app (manifest's application, HomeActivity's nav host). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BillerScreensTest {
    private lateinit var activity: HomeActivity

    @Before fun start() {
        StandInBackend.start()
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    @After fun stop() = StandInBackend.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment

    private fun openResult(type: PaymentResultType, billerType: BillerType): View {
        val receipt = PaymentReceipt("title", "message", "1", type, "PDAM", "POSTPAID", "PDAM0", "", "50000", "PDAM")
        // Into the biller graph as the home screen enters it, then to the result screen inside it.
        host.navController.navigate(R.id.biller_navigation, BillPaymentArgs(billerType, true).toBundle())
        waitFor { host.navController.currentDestination?.id != R.id.billerStarterFragment }
        host.navController.navigate(R.id.billerPaymentResultFragment, BillerPaymentArgs(receipt, billerType).toBundle())
        idle()
        return host.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    // J083: a paid bill's result screen says the transaction succeeded.
    @Test
    fun paymentResultShowsSuccess() {
        val screen = openResult(PaymentResultType.SUCCESS, BillerType.Other)
        assertEquals(activity.getString(R.string.transaction_success), screen.text(R.id.labelTitle))
    }

    // A failed payment says so, and its retry button goes back to the biller's first screen.
    @Test
    fun failedPaymentRetriesFromTheBillersFirstScreen() {
        val screen = openResult(PaymentResultType.FAILED, BillerType.Other)
        assertEquals(activity.getString(R.string.transaction_failed), screen.text(R.id.labelTitle))
        assertEquals(activity.getString(R.string.payment_failed_text), screen.text(R.id.labelDescription))
        assertEquals(R.id.billerPaymentResultFragment, host.navController.currentDestination?.id)
        screen.findViewById<View>(R.id.btnOkFirst).findViewById<View>(R.id.linearLayoutBtn).performClick()
        idle()
        assertEquals(R.id.navBillerOthersMain, host.navController.currentDestination?.id)
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(300) { idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("not reached; on ${host.navController.currentDestination}")
    }
}
