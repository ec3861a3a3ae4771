package app.biller

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.biller.model.BillerType
import app.biller.model.PaymentResultType
import app.biller.ui.paymentresult.BillerPaymentArgs
import app.di.R
import app.payment.ui.receipt.model.PaymentReceipt
import app.strings.StringDecoder
import app.ui.dialog.SheetInfoDialog
import contactpicker.ui.BillPaymentArgs
import home.ui.assertLabelled
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The biller screens opened in the running app (manifest's application, HomeActivity's nav host). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BillerScreensTest {
    private val app = BillerHost()
    private val host get() = app.host

    @Before fun start() = app.start()

    @After fun stop() = app.stop()

    private fun openResult(type: PaymentResultType, billerType: BillerType): View {
        val receipt = PaymentReceipt("title", "message", "1", type, "PDAM", "POSTPAID", "PDAM0", "", "50000", "PDAM")
        // Into the biller graph as the home screen enters it, then to the result screen inside it.
        host.navController.navigate(R.id.biller_navigation, BillPaymentArgs(billerType, true).toBundle())
        app.waitFor { host.navController.currentDestination?.id != R.id.billerStarterFragment }
        host.navController.navigate(R.id.billerPaymentResultFragment, BillerPaymentArgs(receipt, billerType).toBundle())
        app.idle()
        return app.screen
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    // A Telkom bill paid from home's menu (its phone book first asks for the contacts permission) ends on the
    // result screen, which says the transaction succeeded.
    @Test
    fun paymentResultShowsSuccess() {
        app.open(BillerType.Telkom, R.id.telkomInquiryFragment)
        app.screen.findViewById<View>(R.id.phonebook).also { assertLabelled(it) }.performClick()
        assertEquals(listOf(StringDecoder.getDecodedStringCached("56976")), shadowOf(app.activity).lastRequestedPermission.requestedPermissions.toList())
        app.type(R.id.beneficiary_input, "0215550123")
        app.productCodeLoaded()
        app.press(R.id.btn_check_bill)
        app.on(R.id.confirmationWithComponentFragment)
        app.pay()
        assertEquals(app.activity.getString(R.string.transaction_success), app.screen.text(R.id.labelTitle))
    }

    // A contact picked in the Telkom bill's phone book that holds no phone number is told as an error.
    @Test
    fun aContactWithoutPhoneNumberIsToldAsAnError() {
        shadowOf(app.activity.application).grantPermissions(StringDecoder.getDecodedStringCached("56976"))
        app.open(BillerType.Telkom, R.id.telkomInquiryFragment)
        app.screen.findViewById<View>(R.id.phonebook).performClick()
        shadowOf(app.activity).receiveResult(shadowOf(app.activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(contactWithoutPhoneNumber()))
        app.waitFor { app.activity.supportFragmentManager.fragments.any { it is SheetInfoDialog } }
    }

    // A failed payment says so, and its retry button goes back to the biller's first screen.
    @Test
    fun failedPaymentRetriesFromTheBillersFirstScreen() {
        val screen = openResult(PaymentResultType.FAILED, BillerType.Other)
        assertEquals(app.activity.getString(R.string.transaction_failed), screen.text(R.id.labelTitle))
        assertEquals(app.activity.getString(R.string.payment_failed_text), screen.text(R.id.labelDescription))
        assertEquals(R.id.billerPaymentResultFragment, host.navController.currentDestination?.id)
        screen.findViewById<View>(R.id.btnOkFirst).findViewById<View>(R.id.linearLayoutBtn).performClick()
        app.idle()
        assertEquals(R.id.navBillerOthersMain, host.navController.currentDestination?.id)
    }
}
