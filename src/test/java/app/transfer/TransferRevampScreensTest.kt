package app.transfer

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSession
import app.biller.waitDialogShown
import app.cashout.ui.CashoutStarterFragmentArgs
import app.core.text2.CurrencyFormatter
import app.di.HomeActivity
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.CashoutType
import app.di.data.model.JsonConverter
import app.inputpin.FormField
import app.payment.transfer.model.TransferDetails
import app.transfer.ui.TransferMemberNavDirections
import app.ui.components.PaymentMethodView
import backend.BillerRoutes
import backend.StandInBackend
import home.ui.pullDown
import home.ui.tapWindowAt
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The revamped member transfer (app.transfer.ui) in the running app: receiver, amount, confirmation with the PIN. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TransferRevampScreensTest {
    private val me = "6281234567890"
    private val friend = "6281298765432"
    private val pin = "135790"
    private lateinit var controller: ActivityController<HomeActivity>
    private val activity get() = controller.get()

    @Before fun start() {
        StandInBackend.start()
        StandInBackend.state.records("auth").apply { put("pin:$me", pin); put("pin:$friend", "246801") }
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext()))
            .saveLoginCredential(AuthSession(account = me, newToken = StandInBackend.state.issueToken(me)))
    }

    // A test may end while the app still waits for an answer: the destroyed activity's screens take none after it.
    @After fun stop() {
        controller.destroy()
        StandInBackend.stop()
    }

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) {
        repeat(300) { idle(); if (done()) return; Thread.sleep(10) }
        assertTrue(done())
    }

    private fun on(id: Int) = waitFor { host.navController.currentDestination?.id == id }

    private fun <T : View> view(id: Int): T = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(id)

    private fun continueButton() = view<View>(R.id.btn_continue).findViewById<View>(R.id.label_button_vertical_top).findViewById<View>(R.id.linearLayoutBtn)

    private fun enterPin(code: String) {
        val keys = listOf(R.id.btn_zero, R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four,
            R.id.btn_five, R.id.btn_six, R.id.btn_seven, R.id.btn_eight, R.id.btn_nine)
        val dialog = ShadowDialog.getLatestDialog()
        code.forEach { dialog.findViewById<View>(keys[it - '0']).performClick() }
        idle()
    }

    private fun balance(account: String) = BillerRoutes.balance(StandInBackend.state, account)

    /** The money-out area, then the revamped transfer's receiver screen and the receiver it hands on. */
    private fun openAmountStep() {
        host.navController.navigate(R.id.cashout_navigation, CashoutStarterFragmentArgs(CashoutType.TRANSFER_MEMBER).toBundle())
        on(R.id.transferMemberMainFragment)
        host.navController.navigate(TransferMemberNavDirections.actToTransferSesamaMemberRevamp())
        on(R.id.transferMemberMainFragmentRevamp)
        host.navController.navigate(TransferMemberNavDirections.actTransferMemberMainFragmentRevampToTransferMemberDetailFragment(
            TransferDetails(0.0, friend, "Friend", "", "62812****5432", "Fr****")))
        on(R.id.transferMemberDetailFragment)
    }

    private fun amount(text: String) {
        view<FormField>(R.id.ap_form_field_currency).getCurrentInputField().setText(text)
        idle()
    }

    /** A finger's tap through the window on [view]'s lowest row of pixels on screen: below a short content, its blank area. */
    private fun tapBottomOf(view: View) {
        val at = IntArray(2).also(view::getLocationInWindow)
        val y = minOf(at[1] + view.height, view.rootView.height) - 1f
        tapWindowAt(view, at[0] + view.width / 2f, y)
        idle()
    }

    // Revamp: amount, confirmation with the PIN, and the money moves to the receiver.
    @Test fun revampedMemberTransferMovesTheMoney() {
        openAmountStep()
        amount("50000")
        continueButton().performClick()
        on(R.id.transferMemberConfirmationRevamp)
        waitFor { continueButton().isEnabled }
        continueButton().performClick()
        enterPin(pin)
        waitFor { balance(friend) == BillerRoutes.INITIAL_BALANCE + 50_000.0 }
        waitFor { !waitDialogShown() }
        assertEquals(BillerRoutes.INITIAL_BALANCE - 50_000.0, balance(me), 0.0)
    }

    // An amount above the transfer limit does not reach the confirmation.
    @Test fun amountAboveTheLimitStaysOnTheAmountStep() {
        openAmountStep()
        amount("20000000")
        continueButton().performClick()
        repeat(20) { idle(); Thread.sleep(10) }
        assertEquals(R.id.transferMemberDetailFragment, host.navController.currentDestination?.id)
    }

    // A wrong PIN moves no money.
    @Test fun wrongPinMovesNoMoney() {
        openAmountStep()
        amount("50000")
        continueButton().performClick()
        on(R.id.transferMemberConfirmationRevamp)
        waitFor { continueButton().isEnabled }
        continueButton().performClick()
        enterPin("000000")
        repeat(50) { idle(); Thread.sleep(10) }
        assertEquals(BillerRoutes.INITIAL_BALANCE, balance(me), 0.0)
        assertEquals(BillerRoutes.INITIAL_BALANCE, balance(friend), 0.0)
    }

    // A balance short of the amount shows the shortfall on the wallet, which cannot be chosen, and keeps Continue off;
    // the receiver's name and phone, the amount and the note show on screen (a phone's height holds them all above
    // Continue), and a tap below them does nothing. Topped up, a pull shows the wallet whole and Continue on, which
    // moves the money.
    @Config(qualifiers = "h640dp")
    @Test fun shortBalanceKeepsContinueOff() {
        StandInBackend.state.records("biller")["balance:$me"] = 1_000.0
        openAmountStep()
        amount("50000")
        view<FormField>(R.id.edt_notes).getCurrentInputField().setText("Lunch")
        continueButton().performClick()
        on(R.id.transferMemberConfirmationRevamp)
        val wallet = view<PaymentMethodView>(R.id.payment_method).binding.payMethodJaldezo
        waitFor { wallet.binding.errorMessage.isShown }
        assertFalse(continueButton().isEnabled)
        assertTrue(wallet.cardDisabled)
        mapOf(R.id.tv_name to "Fr****", R.id.tv_phone to "62812****5432",
            R.id.tv_value_nominal_transfer to CurrencyFormatter.formatIdr(50_000.0), R.id.tv_value_catatan_label to "Lunch")
            .forEach { (id, text) -> view<TextView>(id).let { assertTrue(it.text.toString() == text && it.isShown && it.height > 0 && it.getGlobalVisibleRect(Rect())) } }
        val pull = view<SwipeRefreshLayout>(R.id.swipeRefresh)
        tapBottomOf(pull)
        StandInBackend.state.records("biller")["balance:$me"] = BillerRoutes.INITIAL_BALANCE
        pullDown(view(R.id.lyt_content)) // its content (the touch above brought the spinner's view to the front)
        assertFalse(pull.isRefreshing)
        waitFor { continueButton().isEnabled }
        assertTrue(!wallet.binding.errorMessage.isShown && !wallet.cardDisabled)
        continueButton().performClick()
        enterPin(pin)
        waitFor { balance(friend) == BillerRoutes.INITIAL_BALANCE + 50_000.0 }
        assertEquals(BillerRoutes.INITIAL_BALANCE - 50_000.0, balance(me), 0.0)
    }
}
