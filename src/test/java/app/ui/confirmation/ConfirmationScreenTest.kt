package app.ui.confirmation

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSession
import app.biller.model.BillerType
import app.di.HomeActivity
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import backend.BillerRoutes
import backend.StandInBackend
import contactpicker.ui.BillPaymentArgs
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
import org.robolectric.shadows.ShadowDialog
import app.core.text2.CurrencyFormatter
import app.ui.components.PaymentMethodView
import app.ui.periodselect.PeriodDropdownView
import ui.billing.PaymentConfirmation
import ui.period.model.NamedPeriod

/** J081: a biller inquiry in the running app hands on to its confirmation, which pays with the PIN and opens the result. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConfirmationScreenTest {
    private val me = "081277778888"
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

    private fun press(bar: Int) {
        val button = { screen.findViewById<View>(bar).findViewById<View>(R.id.label_button_vertical_top).findViewById<View>(R.id.linearLayoutBtn) }
        waitFor { button().isEnabled }
        button().performClick()
    }

    private fun enterPin(vararg keys: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        keys.forEach { dialog.findViewById<View>(it).performClick() }
        idle()
    }

    private fun openConfirmation() {
        host.navController.navigate(R.id.biller_navigation, BillPaymentArgs(BillerType.InsuranceBpjs, true).toBundle())
        on(R.id.bpjsInquiryFragment)
        screen.findViewById<app.inputpin.FormField>(R.id.beneficiary_input).getCurrentInputField().setText("0001234567")
        screen.findViewById<PeriodDropdownView>(R.id.biller_dropdown_month).onPeriodClick(NamedPeriod("1", "2026-01"))
        press(R.id.btn_check_bill)
        on(R.id.confirmationWithComponentFragment)
    }

    // J081 + J082: the confirmation lists the wallet as the way to pay, with its balance, and pays with the PIN.
    @Test fun inquiryConfirmsAndPaysWithThePin() {
        openConfirmation()
        val before = BillerRoutes.balance(StandInBackend.state, me)
        val methods = screen.findViewById<PaymentMethodView>(R.id.inner_payment_method)
        waitFor { methods.binding.payMethodJaldezo.cardDescriptionText.toString() == CurrencyFormatter.formatIdr(before) }
        press(R.id.btn_continue)
        enterPin(R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_six)
        on(R.id.billerPaymentResultFragment)
        assertTrue(BillerRoutes.balance(StandInBackend.state, me) < before)
    }

    // J083 from a recent bill: the biller starter opens its confirmation straight away, which pays it.
    @Test fun recentBillIsConfirmedAndPaid() {
        openConfirmation()
        val args = BillPaymentConfirmationArgs.fromBundle(host.navController.currentBackStackEntry!!.arguments!!)
        host.navController.popBackStack(R.id.biller_navigation, true)
        host.navController.navigate(R.id.biller_navigation, BillPaymentArgs(BillerType.InsuranceBpjs, true,
            isRecentBeficiary = true, recentBeneficiaryArgs = PaymentConfirmation(args.paymentInfo, args.confirmationDetail, "")).toBundle())
        on(R.id.navConfirmationBillerFragment)
        val pay = { screen.findViewById<View>(R.id.btnPay).findViewById<View>(R.id.compButtonErrorLabelBtnPay) }
        waitFor { pay().isEnabled }
        pay().performClick()
        enterPin(R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_six)
        on(R.id.billerPaymentResultFragment)
    }

    // A refused PIN pays nothing and keeps the confirmation open.
    @Test fun wrongPinPaysNothing() {
        openConfirmation()
        val before = BillerRoutes.balance(StandInBackend.state, me)
        press(R.id.btn_continue)
        enterPin(R.id.btn_zero, R.id.btn_zero, R.id.btn_zero, R.id.btn_zero, R.id.btn_zero, R.id.btn_zero)
        repeat(50) { idle(); Thread.sleep(10) }
        assertEquals(R.id.confirmationWithComponentFragment, host.navController.currentDestination?.id)
        assertEquals(before, BillerRoutes.balance(StandInBackend.state, me), 0.0)
    }
}
