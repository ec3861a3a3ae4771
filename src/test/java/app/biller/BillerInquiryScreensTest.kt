package app.biller

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSession
import app.biller.model.BillerType
import app.di.HomeActivity
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.inputpin.FormField
import backend.BillerRoutes
import backend.StandInBackend
import contactpicker.ui.BillPaymentArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The inquiry screens of the billers, opened as the biller starter routes to them, handing on to the confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BillerInquiryScreensTest {
    private val me = "081277770000"
    private lateinit var activity: HomeActivity

    @Before fun start() {
        StandInBackend.start()
        StandInBackend.state.records("auth")["pin:$me"] = "123456"
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext()))
            .saveLoginCredential(AuthSession(account = me, newToken = StandInBackend.state.issueToken(me)))
    }

    @After fun stop() = StandInBackend.stop()

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
    private val screen get() = host.childFragmentManager.primaryNavigationFragment!!.requireView()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) {
        repeat(300) { idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("not reached; on ${host.navController.currentDestination}")
    }

    private fun on(id: Int) = waitFor { host.navController.currentDestination?.id == id }

    private fun open(type: BillerType, destination: Int) {
        host.navController.navigate(R.id.biller_navigation, BillPaymentArgs(type, true).toBundle())
        on(destination)
    }

    private fun primary(bar: Int) =
        screen.findViewById<View>(bar).findViewById<View>(R.id.label_button_vertical_top).findViewById<View>(R.id.linearLayoutBtn)

    private fun type(field: Int, text: String) {
        screen.findViewById<FormField>(field).getCurrentInputField().setText(text)
        idle()
    }

    private fun press(bar: Int) {
        waitFor { primary(bar).isEnabled }
        primary(bar).performClick()
    }

    /** Pays the confirmation that is open with the right PIN. */
    private fun pay() {
        press(R.id.btn_continue)
        val dialog = ShadowDialog.getLatestDialog()
        listOf(R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_six)
            .forEach { dialog.findViewById<View>(it).performClick() }
        on(R.id.billerPaymentResultFragment)
    }

    // J059: a postpaid mobile number is looked up by its operator, inquired, confirmed and paid.
    @Test fun postpaidMobileBillIsInquiredAndPaid() {
        open(BillerType.PulsaPostpaid, R.id.pulsaPostpaidInquiryFragment)
        screen.findViewById<EditText>(R.id.phone_phone_number_actv).setText("+62 812-3456-7890")
        idle()
        assertEquals("081234567890", screen.findViewById<EditText>(R.id.phone_phone_number_actv).text.toString())
        press(R.id.btn_continue)
        on(R.id.confirmationWithComponentFragment)
        pay()
        assertTrue(BillerRoutes.balance(StandInBackend.state, me) < BillerRoutes.INITIAL_BALANCE)
    }

    // A number whose prefix names no operator says so and keeps Continue off.
    @Test fun unknownOperatorIsRefused() {
        open(BillerType.PulsaPostpaid, R.id.pulsaPostpaidInquiryFragment)
        screen.findViewById<EditText>(R.id.phone_phone_number_actv).setText("0700123456")
        idle()
        assertTrue(screen.findViewById<View>(R.id.input_title_error).isShown)
        assertFalse(primary(R.id.btn_continue).isEnabled)
    }

    // J066: a Telkom number is inquired and handed on to the confirmation.
    @Test fun telkomBillOpensItsConfirmation() {
        open(BillerType.Telkom, R.id.telkomInquiryFragment)
        type(R.id.beneficiary_input, "0215550123")
        press(R.id.btn_check_bill)
        on(R.id.confirmationWithComponentFragment)
    }

    // J060 + J061: the PLN product type leads to the postpaid bill, inquired and handed on to the confirmation.
    @Test fun plnPostpaidBillFromTheProductType() {
        open(BillerType.PlnPostpaid, R.id.navPlnProductType)
        screen.findViewById<View>(R.id.ll_tagihan_listrik).performClick()
        on(R.id.plnPostPaidFragment)
        type(R.id.beneficiary_input, "512345678901")
        press(R.id.btn_check_bill)
        on(R.id.confirmationWithComponentFragment)
    }
}
