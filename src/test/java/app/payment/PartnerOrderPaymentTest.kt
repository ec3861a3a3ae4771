/*
 * Pays a partner's order through the payment-channel confirmation. start() starts the backend,
 * sets the PIN, opens session S1 for a merchant at 25,000, builds HomeActivity, then stores the
 * login and a deep link naming the session. openConfirmation reaches the confirmation through
 * home, payWithPin types the PIN on the latest dialog, and viewDetailShows follows the result into
 * the history's detail. Every test compares the backend balance before and after, so an order that
 * is refused or blocked leaves the wallet unchanged.
 */
package app.payment

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSession
import app.biller.waitDialogShown
import app.di.HomeActivity
import app.di.MainNavDirections
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.inputpin.BadgeView
import app.strings.StringDecoder
import app.ui.components.PaymentMethodView
import backend.BillerRoutes
import backend.PaymentChannelRoutes
import backend.StandInBackend
import home.ui.HomeNavDirections
import home.ui.drawnOver
import home.ui.pullDown
import home.ui.tapCentre
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A partner's order, opened from its deep link, confirmed and paid with the wallet balance and the PIN; its result
 * opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PartnerOrderPaymentTest {
    /**
     * The account whose PIN, login and balance the backend holds; balance() reads the same key.
     */
    private val me = "081233334444"
    private lateinit var activity: HomeActivity

    @Before fun start() {
        StandInBackend.start()
        // The right PIN: the key sequence one to six is accepted and six zeros are refused.
        StandInBackend.state.records("auth")["pin:$me"] = "123456"
        // Session S1, merchant Toko Mitra, invoice INV-1, 25,000; the screens show it as PC-S1 and
        // Rp25.000.
        PaymentChannelRoutes.openSession(StandInBackend.state, "S1", "Toko Mitra", "INV-1", 25_000.0)
        // The activity is set up before the login and deep link are stored; the confirmation reads
        // them only when openConfirmation navigates to it later.
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext())).apply {
            saveLoginCredential(AuthSession(account = me, newToken = StandInBackend.state.issueToken(me)))
            // The deep link's query names session S1, under the key given by StringDecoder.
            saveUrlDeepLink("https://partner.test/order?${StringDecoder.decode("45520")}=S1")
        }
    }

    @After fun stop() = StandInBackend.stop()

    /**
     * Resolved on each use, so it follows the current activity's fragment manager.
     */
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
    /**
     * The current screen's view; it throws while no primary fragment or view exists.
     */
    private val screen get() = host.childFragmentManager.primaryNavigationFragment!!.requireView()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls about three seconds; on failure the message names the destination reached, to show
     * where the flow stopped.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(300) { idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("not reached; on ${host.navController.currentDestination}")
    }

    /**
     * The clickable layout of the continue button, nested three views deep.
     */
    private fun continueButton() =
        screen.findViewById<View>(R.id.btn_continue).findViewById<View>(R.id.label_button_vertical_top).findViewById<View>(R.id.linearLayoutBtn)

    /**
     * Goes home first, then to the confirmation, and waits until the merchant's name is shown;
     * passing another merchant waits for a new session's data instead of what an earlier visit
     * left.
     */
    private fun openConfirmation(merchant: String = "Toko Mitra") {
        host.navController.navigate(MainNavDirections.actionGlobalNewNavHomeFragment())
        waitFor { host.navController.currentDestination?.id == R.id.homeFragment }
        host.navController.navigate(HomeNavDirections.actToPaymentChannelConfirmation("order"))
        waitFor { host.navController.currentDestination?.id == R.id.paymentChannelConfirmationFragment }
        waitFor { screen.findViewById<TextView>(R.id.tv_merchant_name).text.toString() == merchant }
    }

    /**
     * Waits for continue to enable, clicks it, then clicks each key on the latest dialog, the PIN
     * entry; the dialog is returned so a caller can check its validation text.
     */
    private fun payWithPin(vararg keys: Int): Dialog {
        waitFor { continueButton().isEnabled }
        continueButton().performClick()
        val dialog = ShadowDialog.getLatestDialog()
        keys.forEach { dialog.findViewById<View>(it).performClick() }
        return dialog
    }

    /** The order's three details (phone number, invoice, bill) shown whole, above the merchant's name, as the window lays them out. */
    private fun detailsWhole() = waitFor {
        // Advances the clock by one 16 ms frame on each round, so layout and animations progress
        // while polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        val rows = screen.findViewById<View>(R.id.rvDetails).findViewById<RecyclerView>(R.id.recycler_view)
        // The list's bottom edge in window coordinates: its top plus its height.
        val bottom = IntArray(2).also(rows::getLocationInWindow)[1] + rows.height
        // Three rows, the third not cut off by the list, and the list ending at or above the
        // merchant name's top.
        rows.childCount == 3 && rows.getChildAt(2).bottom <= rows.height &&
            bottom <= IntArray(2).also(screen.findViewById<View>(R.id.tv_merchant_name)::getLocationInWindow)[1]
    }

    /** Taps the result's second button, 'view detail': the history's detail shows [merchant], [amount] and a success. */
    private fun viewDetailShows(merchant: String, amount: String) {
        // The lower of the result's two buttons, inside bottom_bar.
        val detail = screen.findViewById<View>(R.id.bottom_bar).findViewById<View>(R.id.label_button_vertical_bottom)
        tapCentre(detail.findViewById<View>(R.id.linearLayoutBtn))
        // Waits for the detail destination and for its content to be shown, not just navigated to.
        waitFor { host.navController.currentDestination?.id == R.id.transactionDetailFragment && screen.findViewById<View>(R.id.nsv_content).isShown }
        assertEquals(merchant, screen.findViewById<TextView>(R.id.labelTitle).text.toString())
        assertEquals(amount, screen.findViewById<TextView>(R.id.labelAmount).text.toString())
        assertEquals("SUCCESS", screen.findViewById<BadgeView>(R.id.labelStatus).badgeLabel)
    }

    /**
     * The wallet balance as the backend holds it, not as any screen shows it.
     */
    private fun balance() = BillerRoutes.balance(StandInBackend.state, me)

    /**
     * Native graphics make drawnOver render real pixels, which the outline and button-fill checks
     * compare.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun partnerOrderIsPaidWithThePin() {
        val before = balance()
        openConfirmation()
        // Neither card shows a badge or a spinner; the PayLater card, not in error, shows no error text.
        val cards = screen.findViewById<PaymentMethodView>(R.id.payment_method).binding
        assertTrue(cards.payMethodPaylater.isShown)
        assertFalse(cards.payMethodPaylater.binding.errorMessage.isShown)
        listOf(cards.payMethodJaldezo, cards.payMethodPaylater).forEach { assertFalse(it.binding.badge.isShown); assertFalse(it.isOnWait) }
        // The chosen wallet's card is outlined apart from the PayLater card.
        waitFor { cards.payMethodJaldezo.cardRadioBtnChecked }
        // Each card's stroke foreground is drawn, and the pixel at the middle of its top edge is
        // compared.
        val outlines = listOf(cards.payMethodJaldezo, cards.payMethodPaylater).map { drawnOver(it.binding.apCardStroke, it.binding.apCardStroke.foreground) }
        assertNotEquals(outlines[0].getPixel(outlines[0].width / 2, 0), outlines[1].getPixel(outlines[1].width / 2, 0))
        payWithPin(R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_six)
        waitFor { host.navController.currentDestination?.id == R.id.navPaymentChannelPaymentResult }
        // The wait dialog must be gone before the balance and status are read.
        waitFor { !waitDialogShown() }
        // The balance falls by exactly the order's 25,000.
        assertEquals(before - 25_000.0, balance(), 0.0)
        assertEquals(activity.getString(R.string.transaction_success),
            screen.findViewById<TextView>(R.id.tv_transaction_status).text.toString())
        // Each of the result's buttons reads its label on its placeholder, the outline one apart from the filled one.
        val fills = listOf(R.id.label_button_vertical_top, R.id.label_button_vertical_bottom).map { id ->
            val box = screen.findViewById<View>(R.id.bottom_bar).findViewById<View>(id).findViewById<View>(R.id.linearLayoutBtn)
            // The centre pixel stands for each button's fill; its label must contrast above 3:1,
            // and the two fills must differ.
            drawnOver(box, box.background).getPixel(box.width / 2, box.height / 2)
                .also { assertTrue(ColorUtils.calculateContrast(box.findViewById<TextView>(R.id.labelBtn).currentTextColor, it) > 3) }
        }
        assertNotEquals(fills[0], fills[1])
        // The result's second button opens the payment's detail in the history; a second order paid after it opens its own.
        viewDetailShows("Toko Mitra", "Rp25.000")
        // A second session, S2 at 40,000, with a new deep link; openConfirmation waits for Warung
        // Dua so the old order's screen is not taken for it.
        PaymentChannelRoutes.openSession(StandInBackend.state, "S2", "Warung Dua", "INV-2", 40_000.0)
        AuthCache(JsonConverter(), SharedPrefsProvider(activity)).saveUrlDeepLink("https://partner.test/order?${StringDecoder.decode("45520")}=S2")
        openConfirmation("Warung Dua")
        payWithPin(R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_six)
        waitFor { host.navController.currentDestination?.id == R.id.navPaymentChannelPaymentResult }
        viewDetailShows("Warung Dua", "Rp40.000")
    }

    // A refused PIN authorises nothing: the order stays on its confirmation, unpaid.
    @Test fun wrongPinPaysNothing() {
        val before = balance()
        openConfirmation()
        // Six zeros, not the stored PIN.
        val pinDialog = payWithPin(R.id.btn_zero, R.id.btn_zero, R.id.btn_zero, R.id.btn_zero, R.id.btn_zero, R.id.btn_zero)
        // The dialog's validation text appears, and the screen does not move to the result.
        waitFor { pinDialog.findViewById<View>(R.id.text_pin_validation).visibility == View.VISIBLE }
        assertEquals(R.id.paymentChannelConfirmationFragment, host.navController.currentDestination?.id)
        assertEquals(before, balance(), 0.0)
    }

    // A balance short of the order shows the shortfall on the wallet, still ticked, and keeps the pay button off; the
    // merchant, order number and the order's details show; the wallet's top-up button opens the top-up page, nothing paid.
    // Back on the order, topped up, a pull shows the wallet and the details whole and the pay button on, which pays.
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @Test fun shortBalanceCannotPay() {
        // A balance of 1.0, far short of the 25,000 order.
        StandInBackend.state.records("biller")["balance:$me"] = 1.0
        openConfirmation()
        var wallet = screen.findViewById<PaymentMethodView>(R.id.payment_method).binding.payMethodJaldezo
        // The wallet card shows the insufficient-balance text while it stays ticked.
        waitFor { wallet.cardErrorMessage == activity.getString(R.string.insufficient_balance_amount) }
        // PC-S1 is the transaction number built from session S1.
        listOf(R.id.tv_merchant_name to "Toko Mitra", R.id.tv_transaction_number to "PC-S1").forEach { (id, text) ->
            val shown = screen.findViewById<TextView>(id)
            assertTrue(shown.text.toString() == text && shown.isShown && shown.height > 0)
        }
        // The details must be whole even with the wallet's error shown.
        detailsWhole()
        assertTrue(wallet.binding.errorMessage.isShown)
        assertFalse(continueButton().isEnabled)
        assertTrue(wallet.cardRadioBtnChecked)
        val topUp = wallet.binding.trailingButton.findViewById<View>(R.id.linearLayoutBtn)
        assertTrue(topUp.isShown && topUp.isEnabled)
        topUp.performClick()
        waitFor { host.navController.currentDestination?.id == R.id.homeTopUpFragment }
        // Opening the top-up page pays nothing: the balance is still 1.0.
        assertEquals(1.0, balance(), 0.0)
        host.navController.popBackStack()
        waitFor { host.navController.currentDestination?.id == R.id.paymentChannelConfirmationFragment }
        // Re-read after returning, since the confirmation's views are built again.
        wallet = screen.findViewById<PaymentMethodView>(R.id.payment_method).binding.payMethodJaldezo
        waitFor { wallet.binding.errorMessage.isShown && !waitDialogShown() }
        // Set only after the error is shown again, so just the pull below can clear it.
        StandInBackend.state.records("biller")["balance:$me"] = BillerRoutes.INITIAL_BALANCE
        val pull = screen.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // The pull is made on the NestedScrollView inside the refresh layout, which starts the
        // reload.
        pullDown(pull.children.first { it is NestedScrollView })
        assertFalse(pull.isRefreshing)
        waitFor { continueButton().isEnabled }
        detailsWhole()
        // After the reload, the wallet shows no error, is enabled and is still ticked.
        assertTrue(!wallet.binding.errorMessage.isShown && !wallet.cardDisabled && wallet.cardRadioBtnChecked)
        payWithPin(R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_six)
        waitFor { host.navController.currentDestination?.id == R.id.navPaymentChannelPaymentResult }
        // The restored balance falls by the 25,000 order.
        assertEquals(BillerRoutes.INITIAL_BALANCE - 25_000.0, balance(), 0.0)
    }
}
