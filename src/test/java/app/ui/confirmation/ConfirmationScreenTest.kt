package app.ui.confirmation

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSession
import app.biller.model.BillerType
import app.core.text2.CurrencyFormatter
import app.di.HomeActivity
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.ui.components.PaymentMethodView
import backend.BillerRoutes
import backend.StandInBackend
import biller.inquiry.view.BillerInquiryViewData
import com.app.modules.biller.ui.viewmodel.InquiryViewModel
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
import ui.billing.PaymentConfirmation

/** J081-J083 in the running app: a bill's inquiry hands on to its confirmation, which pays with the PIN and opens the result. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConfirmationScreenTest {
    private val me = "081277778888"
    private val json = JsonConverter()
    private lateinit var activity: HomeActivity

    @Before fun start() {
        StandInBackend.start()
        StandInBackend.state.records("auth")["pin:$me"] = "123456"
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AuthCache(json, SharedPrefsProvider(ApplicationProvider.getApplicationContext()))
            .saveLoginCredential(AuthSession(account = me, newToken = StandInBackend.state.issueToken(me)))
    }

    @After fun stop() = StandInBackend.stop()

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
    private val screen get() = host.childFragmentManager.primaryNavigationFragment!!.requireView()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun balance() = BillerRoutes.balance(StandInBackend.state, me)

    private fun waitFor(done: () -> Boolean) {
        repeat(300) { idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("not reached; on ${host.navController.currentDestination}")
    }

    private fun on(id: Int) = waitFor { host.navController.currentDestination?.id == id }

    /** A PDAM bill inquired by the inquiry screens' own view model. */
    private fun inquiry(): BillerInquiryViewData {
        val vm = ViewModelProvider(activity)[InquiryViewModel::class.java]
        vm.requestInquiry(activity, "0400123456", "PDAM0", billerType = BillerType.Pdam)
        waitFor { vm.liveInquiryWithComponentData.value != null }
        return vm.liveInquiryWithComponentData.value!!.content!!
    }

    /** The confirmation that an inquiry screen opens with the inquiry, inside the biller graph. */
    private fun openConfirmation(): View {
        val data = inquiry()
        host.navController.navigate(R.id.biller_navigation, BillPaymentArgs(BillerType.Other, true).toBundle())
        waitFor { host.navController.currentDestination?.id != R.id.billerStarterFragment }
        host.navController.navigate(R.id.confirmationWithComponentFragment, BillPaymentConfirmationArgs(
            "", BillerType.Pdam, json.toJson(data.paymentInfo), json.toJson(data.confirmationDetailData)).toBundle())
        on(R.id.confirmationWithComponentFragment)
        return screen
    }

    private fun continueButton() =
        screen.findViewById<View>(R.id.btn_continue).findViewById<View>(R.id.label_button_vertical_top).findViewById<View>(R.id.linearLayoutBtn)

    private fun enterPin(vararg keys: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        keys.forEach { dialog.findViewById<View>(it).performClick() }
        idle()
    }

    private val rightPin = intArrayOf(R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_six)

    // J081 + J082: the confirmation offers the wallet with its balance as the way to pay, and pays with the PIN.
    @Test fun confirmationPaysWithThePinAndOpensTheResult() {
        val before = balance()
        val methods = openConfirmation().findViewById<PaymentMethodView>(R.id.inner_payment_method)
        waitFor { continueButton().isEnabled }
        assertEquals(CurrencyFormatter.formatIdr(before), methods.binding.payMethodJaldezo.cardDescriptionText.toString())
        continueButton().performClick()
        enterPin(*rightPin)
        on(R.id.billerPaymentResultFragment)
        assertTrue(balance() < before)
    }

    // J083 from a recent bill: the biller starter opens its confirmation straight away, which pays it.
    @Test fun recentBillIsConfirmedAndPaid() {
        val data = inquiry()
        host.navController.navigate(R.id.biller_navigation, BillPaymentArgs(BillerType.Pdam, true, isRecentBeficiary = true,
            recentBeneficiaryArgs = PaymentConfirmation(json.toJson(data.paymentInfo), json.toJson(data.confirmationDetailData), "")).toBundle())
        on(R.id.navConfirmationBillerFragment)
        val pay = { screen.findViewById<View>(R.id.btnPay).findViewById<View>(R.id.compButtonErrorLabelBtnPay) }
        waitFor { pay().isEnabled }
        pay().performClick()
        enterPin(*rightPin)
        on(R.id.billerPaymentResultFragment)
    }

    // A refused PIN pays nothing and keeps the confirmation open.
    @Test fun wrongPinPaysNothing() {
        val before = balance()
        openConfirmation()
        waitFor { continueButton().isEnabled }
        continueButton().performClick()
        enterPin(R.id.btn_zero, R.id.btn_zero, R.id.btn_zero, R.id.btn_zero, R.id.btn_zero, R.id.btn_zero)
        repeat(50) { idle(); Thread.sleep(10) }
        assertEquals(R.id.confirmationWithComponentFragment, host.navController.currentDestination?.id)
        assertEquals(before, balance(), 0.0)
        assertTrue(continueButton().isEnabled)
    }

    // A balance short of the bill leaves the wallet unselectable and the pay button off.
    @Test fun shortBalanceCannotPay() {
        StandInBackend.state.records("biller")["balance:$me"] = 1.0
        val methods = openConfirmation().findViewById<PaymentMethodView>(R.id.inner_payment_method)
        waitFor { methods.binding.payMethodJaldezo.cardDisabled }
        assertFalse(continueButton().isEnabled)
    }
}
