package app.ui.confirmation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.biller.BillerHost
import app.biller.model.BillerType
import app.core.text2.CurrencyFormatter
import app.di.R
import app.di.data.model.JsonConverter
import app.ui.components.PaymentMethodView
import backend.BillerRoutes
import backend.StandInBackend
import biller.inquiry.view.BillerInquiryViewData
import com.app.modules.biller.ui.viewmodel.InquiryViewModel
import contactpicker.ui.BillPaymentArgs
import home.ui.assertAbove
import home.ui.assertLabelled
import home.ui.pullDown
import home.ui.scrollToAndTap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ui.billing.PaymentConfirmation
import java.time.Duration

/**
 * In the running app: a bill inquired from home's PDAM entry hands on to its confirmation, which pays with the PIN
 * and opens the result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
// Text measured as the running program measures it, so the PIN sheet's keys lie in the window where a user sees them.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConfirmationScreenTest {
    private val me = "081277778888"
    private val json = JsonConverter()
    private val app = BillerHost(me)
    private val activity get() = app.activity

    @Before fun start() {
        app.start()
        StandInBackend.state.records("auth")["pin:$me"] = rightPin
    }

    @After fun stop() = app.stop()

    private val host get() = app.host
    private val screen get() = app.screen
    private fun idle() = app.idle()
    private fun balance() = BillerRoutes.balance(StandInBackend.state, me)
    private fun waitFor(done: () -> Boolean) = app.waitFor(done)
    private fun on(id: Int) = app.on(id)

    /** A PDAM bill inquired by the inquiry screens' own view model. */
    private fun inquiry(): BillerInquiryViewData {
        val vm = ViewModelProvider(activity)[InquiryViewModel::class.java]
        vm.requestInquiry(activity, "0400123456", "PDAM0", billerType = BillerType.Pdam)
        waitFor { vm.liveInquiryWithComponentData.value != null }
        return vm.liveInquiryWithComponentData.value!!.content!!
    }

    /** Home's PDAM entry, its first product and a typed customer number, inquired into the confirmation. */
    private fun openConfirmation(): View {
        app.open(BillerType.Pdam, R.id.navPdamInquiry)
        screen.findViewById<View>(R.id.biller_dropdown_product).findViewById<View>(R.id.edt_product_list_name).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let(app::firstRow) != null }
        ShadowDialog.getLatestDialog().run { assertLabelled(findViewById(R.id.corner_close_btn), findViewById(R.id.leftIcon)) }
        app.firstRow(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        app.type(R.id.beneficiary_input, "0400123456")
        assertLabelled(screen.findViewById(R.id.icon_close))
        app.press(R.id.btn_check_bill)
        on(R.id.confirmationWithComponentFragment)
        return screen
    }

    private fun continueButton() =
        screen.findViewById<View>(R.id.btn_continue).findViewById<View>(R.id.label_button_vertical_top).findViewById<View>(R.id.linearLayoutBtn)

    /**
     * Each digit by a tap on the PIN sheet's key that shows it, whole in the window (the sheet dragged where it lies below).
     * The sheet scrolls its PIN dots into view as they fill; this host draws no frames, so they are drawn here to end it.
     */
    private fun enterPin(pin: String) {
        idle()
        val window = ShadowDialog.getLatestDialog().window!!.decorView
        val frame = Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))
        val keys = window.findViewById<View>(R.id.keyboardPinComp).touchables
        pin.forEach { digit ->
            scrollToAndTap(keys.single { (it as? TextView)?.text == "$digit" })
            repeat(20) { window.draw(frame); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        }
        idle()
    }

    private val rightPin = "190827"

    // The confirmation offers the wallet with its balance as the way to pay, and pays with the PIN. On the
    // small window turned, the PIN sheet's lower keys (7-9, 0) lie below it until its content is dragged.
    @Config(qualifiers = "w470dp-h320dp")
    @Test fun confirmationPaysWithThePinAndOpensTheResult() {
        val before = balance()
        val methods = openConfirmation().findViewById<PaymentMethodView>(R.id.inner_payment_method)
        waitFor { continueButton().isEnabled }
        assertEquals(CurrencyFormatter.formatIdr(before), methods.binding.payMethodJaldezo.cardDescriptionText.toString())
        assertFalse(methods.binding.payMethodJaldezo.binding.errorMessage.isShown)
        continueButton().performClick()
        enterPin(rightPin)
        on(R.id.billerPaymentResultFragment)
        assertTrue(balance() < before)
    }

    // From a recent bill: the biller starter opens its confirmation straight away, which pays it. The PIN sheet closed
    // by its back arrow, no PIN entered, leaves pay on.
    @Test fun recentBillIsConfirmedAndPaid() {
        val data = inquiry()
        host.navController.navigate(R.id.biller_navigation, BillPaymentArgs(BillerType.Pdam, true, isRecentBeficiary = true,
            recentBeneficiaryArgs = PaymentConfirmation(json.toJson(data.paymentInfo), json.toJson(data.confirmationDetailData), "")).toBundle())
        on(R.id.navConfirmationBillerFragment)
        val pay = { screen.findViewById<View>(R.id.btnPay).findViewById<View>(R.id.compButtonErrorLabelBtnPay) }
        waitFor { pay().isEnabled }
        assertAbove(pay(), screen.findViewById(R.id.rvDetails))
        pay().performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnBack).performClick()
        assertTrue(pay().isEnabled)
        pay().performClick()
        enterPin(rightPin)
        on(R.id.billerPaymentResultFragment)
    }

    // A refused PIN pays nothing and keeps the confirmation open.
    @Test fun wrongPinPaysNothing() {
        val before = balance()
        openConfirmation()
        waitFor { continueButton().isEnabled }
        continueButton().performClick()
        enterPin("000000")
        repeat(50) { idle(); Thread.sleep(10) }
        // The sheet shows its logo, and the refusal above the keypad; its back arrow closes it.
        val sheet = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.keyboardPinComp) != null }
        assertLabelled(sheet.findViewById(R.id.iv_icon), sheet.findViewById(R.id.text_pin_validation))
        assertAbove(sheet.findViewById(R.id.keyboardPinComp), sheet.findViewById(R.id.inputted_pin), sheet.findViewById(R.id.text_pin_validation))
        sheet.findViewById<View>(R.id.btnBack).also { assertLabelled(it) }.performClick()
        assertFalse(sheet.isShowing)
        assertEquals(R.id.confirmationWithComponentFragment, host.navController.currentDestination?.id)
        assertEquals(before, balance(), 0.0)
        assertTrue(continueButton().isEnabled)
    }

    // A balance short of the bill shows the shortfall on the wallet and keeps the pay button off; topped up, the
    // screen's refresh shows the wallet whole and ticked, and the bill is paid.
    @Test fun shortBalanceCannotPay() {
        StandInBackend.state.records("biller")["balance:$me"] = 1.0
        val wallet = openConfirmation().findViewById<PaymentMethodView>(R.id.inner_payment_method).binding.payMethodJaldezo
        waitFor { wallet.binding.errorMessage.isShown }
        assertFalse(continueButton().isEnabled)
        StandInBackend.state.records("biller")["balance:$me"] = BillerRoutes.INITIAL_BALANCE
        val pull = screen.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        pullDown(pull.children.first { it is NestedScrollView })
        assertFalse(pull.isRefreshing)
        waitFor { continueButton().isEnabled }
        assertFalse(wallet.binding.errorMessage.isShown)
        assertTrue(!wallet.cardDisabled && wallet.cardRadioBtnChecked)
        continueButton().performClick()
        enterPin(rightPin)
        on(R.id.billerPaymentResultFragment)
        assertTrue(balance() < BillerRoutes.INITIAL_BALANCE)
    }
}
