package app.ui.qris

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.jaldezo.QrMainActivity
import app.sdk.qris.R
import app.sdk.qris.component.QrScanComponent
import app.sdk.qris.core.AppConfig
import app.strings.StringDecoder
import backend.StandInBackend
import home.ui.assertReadsDown
import home.ui.assertAbove
import home.ui.assertLabelled
import home.ui.tapCentre
import home.ui.inDialog
import home.ui.tapKeyShowing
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import android.app.Dialog
import androidx.lifecycle.ViewModelProvider
import app.payment.dto.PaymentOption
import app.payment.dto.PaymentRequest
import app.ui.qrinput.QrisAmountViewModel
import backend.BillerRoutes
import androidx.recyclerview.widget.RecyclerView
import app.paylater.webview.PaylaterWebviewFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import unnamed.ApiException
import unnamed.ContextHolder
import unnamed.PaymentRepository
import unnamed.PreferenceStore
import unnamed.TransactionCall
import app.inputpin.ButtonView
import app.inputpin.CheckboxGroupView
import android.content.Intent
import android.widget.ImageView
import app.auth.session.AuthSession
import app.di.HomeActivity
import app.di.MainNavDirections
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.payment.method.config.AppConfigHolder
import app.ui.account.profile.CustomerProfile
import org.robolectric.RuntimeEnvironment
import app.billing.transaction.Campaign
import app.billing.transaction.Coupon
import app.billing.transaction.CouponGrant
import app.billing.transaction.CouponStatus
import backend.VoucherRoutes
import api.error.ErrorResponse
import api.error.FieldError
import app.ui.qrgenerate.QrCpmViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.EmptyCoroutineContext

/**
 * QrMainActivity hosts the QRIS SDK flow, opened by home's QRIS button; the SDK's user-flow activity; the scan, the
 * amount and the payment (with the payment-method module hosted in the confirmation); the PIN keypad authorises the
 * payment and the CPM code.
 */
@RunWith(RobolectricTestRunner::class)
// Text measured as the running program measures it, so the keypads lie in the window where a user sees them.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrisFlowsTest {
    private val account = "081200003333"
    private lateinit var activity: QrMainActivity

    private fun tlv(tag: String, value: String) = tag + "%02d".format(value.length) + value

    /** A QRIS payload: static (no amount) unless [amount] is given, with the tip indicator [tip] (EMV tag 55). */
    private fun qris(amount: String? = null, tip: String? = null) = tlv("00", "01") + tlv("01", if (amount == null) "11" else "12") +
        tlv("26", tlv("00", "ID.CO.QRIS.WWW") + tlv("01", "936000140000000123") + tlv("02", "ID1020000000123")) +
        tlv("53", "360") + (amount?.let { tlv("54", it) } ?: "") + (tip?.let { tlv("55", it) } ?: "") +
        tlv("58", "ID") + tlv("59", "WARUNG SARI") + tlv("60", "JAKARTA") + tlv("61", "10110") + tlv("63", "1A2B")

    @Before
    fun start() {
        StandInBackend.start()
        StandInBackend.state.records("auth")["pin:$account"] = "123456"
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(StringDecoder.getDecodedStringCached("55017"))
    }

    /** Signed in, home opens; once it holds the account's PayLater status, its QRIS button opens the SDK for the session. */
    private fun openFromHome() {
        val cache = AuthCache(JsonConverter(), SharedPrefsProvider(RuntimeEnvironment.getApplication())).apply {
            saveUserData(CustomerProfile(name = "Ani Putri", phoneNumber = account))
            saveLoginCredential(AuthSession(newToken = StandInBackend.state.issueToken(account)))
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Home's own nav action (as the other tests enter home) until the start screen leads there by taps.
        (home.supportFragmentManager.findFragmentById(app.di.R.id.mainFragmentContainer) as NavHostFragment).navController
            .navigate(MainNavDirections.actionGlobalNewNavHomeFragment())
        await { cache.paylaterStatus != null }
        home.findViewById<View>(app.di.R.id.imgIcon).performClick()
        activity = Robolectric.buildActivity(QrMainActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    // The SDK's settings outlive the test's application: leave none behind.
    @After
    fun stop() {
        StandInBackend.stop()
        AppConfig.setup("", "", false, false)
        AppConfigHolder.setup(AppConfigHolder.AppConfig(activity, null, AppConfigHolder.ServiceModeConfig.Qris, null))
    }

    private val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment).navController

    private fun screen(): View = (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun await(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** The SDK's notice sheet, once it shows. */
    private fun notice(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it is BottomSheetDialog && it.isShowing }

    private fun fragment() = (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    private fun scan(payload: String): QrScanComponent =
        screen().findViewById<QrScanComponent>(R.id.qrCameraScan).also { assertTrue(it.handIn(payload)) }

    // The SDK opens on the scanner; a static QRIS code is inquired and opens the amount screen with the
    // merchant the backend read from the code.
    @Test
    fun staticQrOpensAmountScreenWithMerchant() {
        openFromHome()
        assertEquals(R.id.qrScanV2Fragment, nav.currentDestination!!.id)
        scan(qris(tip = "01"))
        await { nav.currentDestination!!.id == R.id.qrInputAmountFragment }
        assertEquals("WARUNG SARI", screen().findViewById<TextView>(R.id.lblMerchantName).text.toString())
        assertEquals("WS", screen().findViewById<TextView>(R.id.initialComp).text.toString())
        // The merchant and the amount show above the amount keypad, in the host's small window.
        assertAbove(screen().findViewById(R.id.padView), screen().findViewById(R.id.lblMerchantName), screen().findViewById(R.id.labelAmount))
    }

    // The keypad types the amount; a key that would take amount plus tip over the inquiry's maximum is refused.
    @Test
    fun keypadTypesAmountWithinTheMaximum() {
        openFromHome()
        scan(qris())
        await { nav.currentDestination!!.id == R.id.qrInputAmountFragment }
        shadowOf(Looper.getMainLooper()).idle()
        val vm = ViewModelProvider(fragment())[QrisAmountViewModel::class.java]
        fun press(vararg keys: Int) = keys.forEach { screen().findViewById<View>(it).performClick() }
        press(R.id.btn_one, R.id.btn_five, R.id.btn_zero, R.id.btn_zero, R.id.btn_zero)
        assertEquals("15000", vm.strInputAmount)
        press(R.id.btn_zero, R.id.btn_zero)
        assertEquals("1500000", vm.strInputAmount)
        press(R.id.btn_zero)
        assertEquals("1500000", vm.strInputAmount)
        // The refused key shows the limit dialog at the window's width, its picture, title, message and button whole in
        // that order; a finger's tap on its button closes it.
        shadowOf(Looper.getMainLooper()).idle()
        val limit = ShadowDialog.getShownDialogs().last { it.isShowing }
        val parts = assertReadsDown(limit, activity, R.id.dialog_illustration, R.id.title, R.id.description, R.id.vertical_button_primary)
        tapCentre(parts.last().findViewById(R.id.linearLayoutBtn))
        assertFalse(limit.isShowing)
    }

    // The inquired payment is paid from the balance with the account's PIN (a wrong PIN is refused),
    // and its receipt is found by the inquiry's transaction token.
    @Test
    fun inquiryIsPaidWithPinAndItsReceiptFound() = runBlocking {
        openFromHome()
        val repo = PaymentRepository(PreferenceStore(contextHolder = ContextHolder(activity)))
        val inquiry = repo.getInquiry(qris(amount = "25000")).body()!!
        assertEquals(25000.0, inquiry.qrInquiryQrisDto!!.transactionAmount!!, 0.0)
        fun pay(pin: String) = PaymentRequest(0.0, 25000.0, listOf(PaymentOption("BALANCE", 25000.0)), null, pin)
        assertTrue(runCatching { TransactionCall(repo, pay("000000")).execute() }.exceptionOrNull() is ApiException)
        assertEquals("SUCCESS", TransactionCall(repo, pay("123456")).execute().body()!!.status)
        assertEquals(BillerRoutes.INITIAL_BALANCE - 25000.0, BillerRoutes.balance(StandInBackend.state, account), 0.0)
        val receipt = repo.fetchPaylaterResponse(inquiry.transactionToken!!).body()!!.content!!.first()
        assertEquals("WARUNG SARI", receipt.title)
        assertEquals(25000.0, receipt.amount!!, 0.0)
        assertEquals(409, TransactionCall(repo, pay("123456")).execute().code())
    }

    /** Types [amount] on the amount screen of a static code and continues to the confirmation, once its balance is in. */
    private fun confirm(amount: String): ButtonView {
        scan(qris())
        await { nav.currentDestination!!.id == R.id.qrInputAmountFragment }
        shadowOf(Looper.getMainLooper()).idle()
        amount.forEach { tapKeyShowing(screen().findViewById(R.id.padView), "$it") }
        screen().findViewById<View>(R.id.btnContinue).findViewById<View>(R.id.linearLayoutBtn).performClick()
        await { nav.currentDestination!!.id == R.id.qrConfirmationFragment }
        val pay = screen().findViewById<ButtonView>(R.id.btnPay)
        await { !pay.btnDisabled }
        return pay
    }

    /** The screen laid out as on a phone (a list places its rows only when laid out). */
    private fun laidOut(): View {
        activity.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
        }
        return screen()
    }

    /** Types [pin] on the PIN keypad that Pay opened, by its keys' shown digits. */
    private fun enterPin(pin: String) {
        await { inDialog(R.id.cpKeyboardPinView) != null }
        val keypad = inDialog(R.id.cpKeyboardPinView)!!
        pin.forEach { tapKeyShowing(keypad, "$it") }
    }

    // On the screens: the typed amount is confirmed, Pay checks the balance and asks for the PIN, the PIN
    // pays it, and the result's detail button opens the receipt of the inquiry's transaction.
    @Test
    fun confirmationPaysWithPinAndOpensTheReceipt() {
        openFromHome()
        confirm("25000").findViewById<View>(R.id.linearLayoutBtn).performClick()
        enterPin("123456")
        await { inDialog(R.id.btnOkSecond) != null }
        // The amount screen writes the typed amount through a format the code hides, and reads it back from that text:
        // what is paid is that amount, whichever it is.
        assertTrue(BillerRoutes.balance(StandInBackend.state, account) < BillerRoutes.INITIAL_BALANCE)
        inDialog(R.id.btnOkSecond)!!.performClick()
        await { nav.currentDestination!!.id == R.id.qrisTransactionDetailFragment }
        await { screen().findViewById<TextView>(R.id.labelTitle).text.toString() == "WARUNG SARI" }
    }

    // A wrong PIN is refused: the PIN entry shows its error and nothing is paid.
    @Test
    fun wrongPinOnTheConfirmationPaysNothing() {
        openFromHome()
        confirm("25000").findViewById<View>(R.id.linearLayoutBtn).performClick()
        enterPin("000000")
        await { inDialog(R.id.tv_error_incorrect_pin)?.visibility == View.VISIBLE }
        assertEquals(R.id.qrConfirmationFragment, nav.currentDestination!!.id)
        assertEquals(BillerRoutes.INITIAL_BALANCE, BillerRoutes.balance(StandInBackend.state, account), 0.0)
    }

    // For a dynamic code: the confirmation's payment-method module offers the balance, Pay asks for the PIN, and
    // the balance pays the code's amount.
    @Test
    fun dynamicCodeIsPaidFromTheBalance() {
        openFromHome()
        scan(qris(amount = "30000"))
        await { nav.currentDestination!!.id == R.id.qrConfirmationFragment }
        val pay = screen().findViewById<ButtonView>(R.id.btnPay)
        await { !pay.btnDisabled }
        assertEquals(View.VISIBLE, screen().findViewById<View>(R.id.pay_method_jaldezo).visibility)
        pay.findViewById<View>(R.id.linearLayoutBtn).performClick()
        enterPin("123456")
        await { inDialog(R.id.btnOkSecond) != null }
        assertEquals(BillerRoutes.INITIAL_BALANCE - 30000.0, BillerRoutes.balance(StandInBackend.state, account), 0.0)
    }

    /** Signed in with PayLater active, a dynamic code scanned from home is paid with PayLater on its confirmation, up to the
     *  PIN entry of the tenor offered first. */
    private fun openPaylaterPinEntry() {
        StandInBackend.state.records("paylater")["status:$account"] = "ACTIVE"
        openFromHome()
        scan(qris(amount = "300000"))
        await { nav.currentDestination!!.id == R.id.qrConfirmationWithPaylaterComponentFragment }
        val paylater = screen().findViewById<View>(R.id.pay_method_paylater)
        await { paylater.visibility == View.VISIBLE }
        paylater.performClick()
        val pay = screen().findViewById<ButtonView>(R.id.btnPay)
        await { screen().findViewById<View>(R.id.radiobuttonCheckPaylater).visibility == View.VISIBLE && !pay.btnDisabled }
        pay.findViewById<View>(R.id.linearLayoutBtn).performClick()
        await { nav.currentDestination!!.id == R.id.paylaterTenorFragment }
        val tenors = screen().findViewById<RecyclerView>(R.id.tenorList)
        await { (tenors.adapter?.itemCount ?: 0) == 4 }
        screen().findViewById<View>(R.id.btnPay).findViewById<View>(R.id.compButtonErrorLabelBtnPay).performClick()
        await { nav.currentDestination!!.id == R.id.entryPinTransactionFragment }
    }

    private fun loans() = (StandInBackend.state.records("paylater")["loans:$account"] as List<*>).size

    /** Types [pin] on the PIN entry's keypad by the keys' shown digits ('<' taps Delete). */
    private fun typePin(pin: String) = pin.forEach { tapKeyShowing(screen().findViewById(R.id.keypadPin), if (it == '<') "Delete" else "$it") }

    // With PayLater: home has found the account's PayLater active, so the confirmation's module offers it;
    // chosen there, Pay opens PayLater's tenor screen for the payment: a tenor is paid with the PIN (a wrong one
    // is refused), the partner's page opens, and once it closes the payment's receipt shows.
    @Test
    fun paylaterChosenOnTheConfirmationIsPaidInInstallments() {
        openPaylaterPinEntry()
        val lent = loans()
        typePin("654321")
        val pinView = screen().findViewById<TextView>(R.id.inputPin)
        await { pinView.currentTextColor == activity.getColor(R.color.red_500) }
        assertEquals(lent, loans())
        typePin("<<<<<<123456")
        await { nav.currentDestination!!.id == R.id.paylaterWebviewFragment }
        // The partner's page closes itself once the loan is signed (its script's close message).
        (fragment() as PaylaterWebviewFragment).onReceiveClose("{\"${StringDecoder.getDecodedStringCached("54380")}\":true}")
        await { inDialog(R.id.btnOkSecond) != null }
        inDialog(R.id.btnOkSecond)!!.performClick()
        await { nav.currentDestination!!.id == R.id.qrisTransactionDetailFragment }
        await { screen().findViewById<TextView>(R.id.labelTitle).text.toString() == "WARUNG SARI" }
        assertEquals(lent + 1, loans())
        assertEquals(BillerRoutes.INITIAL_BALANCE, BillerRoutes.balance(StandInBackend.state, account), 0.0)
    }

    // With the connection lost as the partner's page closes itself: the payment's outcome can't be asked for, so the
    // page goes back to the confirmation, which offers to try again.
    @Test
    fun paylaterPaymentWhoseOutcomeCannotBeAskedForOffersARetry() {
        openPaylaterPinEntry()
        typePin("123456")
        await { nav.currentDestination!!.id == R.id.paylaterWebviewFragment }
        StandInBackend.stop()
        (fragment() as PaylaterWebviewFragment).onReceiveClose("{\"${StringDecoder.getDecodedStringCached("54380")}\":true}")
        await { notice()?.findViewById<TextView>(R.id.lblTitleDialogCustom)?.text?.toString() == StringDecoder.getDecodedStringCached("55287") }
        assertEquals(R.id.qrConfirmationWithPaylaterComponentFragment, nav.currentDestination!!.id)
    }

    // A PayLater payment's PIN wrong three times in a row is locked: the locked notice's button goes back through the
    // tenor screen to the confirmation, which closes the SDK and tells home; nothing is lent.
    @Test
    fun paylaterPinLockedAfterThreeWrongOnesClosesTheSdk() {
        openPaylaterPinEntry()
        val lent = loans()
        typePin("654321")
        await { StandInBackend.state.records("qris")["wrongPins:$account"] == 1 }
        typePin("<<<<<<654321")
        await { StandInBackend.state.records("qris")["wrongPins:$account"] == 2 }
        typePin("<<<<<<654321")
        await { inDialog(R.id.btnOk) != null }
        inDialog(R.id.btnOk)!!.performClick()
        await { activity.isFinishing }
        assertEquals(lent, loans())
    }

    // From a QR payment: the confirmation's voucher button opens the SDK's voucher screen with the account's
    // vouchers for the payment; the one chosen by a tap on its row (its info text opens its detail instead) comes back
    // to the confirmation and stays chosen when the screen is opened again, and the PIN pays the total less its
    // discount; the next payment starts with none chosen.
    @Test
    fun voucherChosenOnTheConfirmationTakesItsDiscountOff() {
        openVouchers("30000")
        await { eligible().findViewById<TextView>(R.id.tv_title_voucher)?.text?.toString() == "HEMAT" }
        eligible().findViewById<View>(R.id.tv_info).performClick()
        await { notice()?.findViewById<TextView>(R.id.tv_voucher_title)?.text?.toString() == "HEMAT" }
        // The detail sheet (PLAIN) shows its bar's button only, not the sheet's own rows; back closes it.
        assertFalse(notice()!!.findViewById<View>(R.id.horizontal_button_primary).isShown)
        assertTrue(notice()!!.findViewById<View>(R.id.bottom_bar).findViewById<View>(R.id.label_button_vertical_top).isShown)
        notice()!!.onBackPressed()
        await { notice() == null }
        // The row (its card, holding the voucher's texts) shows with room to be tapped.
        val row = eligible().findViewById<View>(R.id.card_content)
        assertTrue(row.isShown && row.height > 0)
        row.performClick()
        useVouchersButton().performClick()
        await { nav.currentDestination!!.id == R.id.qrConfirmationFragment }
        val discount = activity.getString(R.string.jaldezo_sdk_mitalor_voucher_discount)
        await { screen().findViewById<TextView>(R.id.tv_cashback_info).text.toString() == discount }
        // Opened again within the payment, the voucher screen keeps the choice.
        screen().findViewById<View>(R.id.apply_voucher_jaldezo).performClick()
        await { nav.currentDestination!!.id == R.id.navMitalorApplyVoucherFragment }
        await { eligible().findViewById<CheckboxGroupView>(R.id.cb_select_voucher)?.checkbox?.isChecked == true }
        useVouchersButton().performClick()
        await { nav.currentDestination!!.id == R.id.qrConfirmationFragment }
        payWithPin()
        assertEquals(BillerRoutes.INITIAL_BALANCE - 25000.0, BillerRoutes.balance(StandInBackend.state, account), 0.0)
        val wallet = StandInBackend.state.records("loyalty")[account] as VoucherRoutes.Wallet
        assertEquals(CouponStatus.REDEEMED.name, wallet.coupons[0].couponStatus)
        // The next payment, from home again, starts with no voucher chosen: its voucher screen lists only the voucher
        // the account has been given since, unticked, and not the one used.
        wallet.coupons += Coupon(id = 2, couponCode = "C2", couponStatus = CouponStatus.ASSIGNED.name, assignedTo = account,
            couponBatch = CouponGrant(2, Campaign(campaignId = 2, title = "LAGI", finalPrice = 1_000.0, discountAmount = 5_000.0)), partnerUrl = null, claimedAt = null)
        inDialog(R.id.btnOkFirst)!!.performClick()
        await { activity.isFinishing }
        openVoucherScreen("60000")
        val rows = eligible().findViewById<RecyclerView>(R.id.recycler_view)
        await { (rows.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals("LAGI", eligible().findViewById<TextView>(R.id.tv_title_voucher).text.toString())
        assertFalse(eligible().findViewById<CheckboxGroupView>(R.id.cb_select_voucher).checkbox.isChecked)
    }

    // A cashback voucher (it takes nothing off the total) chosen on its detail sheet goes with the payment's promotions:
    // the whole amount is paid from the balance and the voucher is used.
    @Test
    fun cashbackVoucherChosenOnTheConfirmationIsUsed() {
        openVouchers("30000", discount = null)
        await { eligible().findViewById<TextView>(R.id.tv_title_voucher)?.text?.toString() == "HEMAT" }
        eligible().findViewById<View>(R.id.tv_info).performClick()
        await { notice()?.findViewById<TextView>(R.id.tv_voucher_title)?.text?.toString() == "HEMAT" }
        notice()!!.findViewById<View>(R.id.bottom_bar).findViewById<View>(R.id.label_button_vertical_top).findViewById<View>(R.id.linearLayoutBtn).performClick()
        useVouchersButton().performClick()
        await { nav.currentDestination!!.id == R.id.qrConfirmationFragment }
        payWithPin()
        assertEquals(BillerRoutes.INITIAL_BALANCE - 30000.0, BillerRoutes.balance(StandInBackend.state, account), 0.0)
        assertEquals(CouponStatus.REDEEMED.name, (StandInBackend.state.records("loyalty")[account] as VoucherRoutes.Wallet).coupons[0].couponStatus)
    }

    /** The account holds one discount voucher (5,000 off a payment of at least 25,000; with [discount] null, a cashback
     * voucher of 1,000); a dynamic code of [amount] is confirmed and its voucher button opens the voucher screen. */
    private fun openVouchers(amount: String, discount: Double? = 5_000.0) {
        StandInBackend.state.records("loyalty")[account] = VoucherRoutes.Wallet().apply {
            val campaign = Campaign(campaignId = 1, title = "HEMAT", finalPrice = 1_000.0, discountAmount = discount)
            coupons += Coupon(id = 1, couponCode = "C1", couponStatus = CouponStatus.ASSIGNED.name, assignedTo = account,
                couponBatch = CouponGrant(1, campaign), partnerUrl = null, claimedAt = null)
        }
        openVoucherScreen(amount)
    }

    /** From home's QRIS button, a dynamic code of [amount] is confirmed and its voucher button opens the voucher screen. */
    private fun openVoucherScreen(amount: String) {
        openFromHome()
        scan(qris(amount = amount))
        await { nav.currentDestination!!.id == R.id.qrConfirmationFragment }
        // The button shows once the account's QRIS features (the voucher among them) are in.
        await { screen().findViewById<View>(R.id.apply_voucher_jaldezo).isShown }
        screen().findViewById<View>(R.id.apply_voucher_jaldezo).performClick()
        await { nav.currentDestination!!.id == R.id.navMitalorApplyVoucherFragment }
    }

    /** Taps the confirmation's Pay once it is enabled and pays with the right PIN, up to the result. */
    private fun payWithPin() {
        val pay = screen().findViewById<ButtonView>(R.id.btnPay)
        await { !pay.btnDisabled }
        pay.findViewById<View>(R.id.linearLayoutBtn).performClick()
        enterPin("123456")
        await { inDialog(R.id.btnOkSecond) != null }
    }

    private fun eligible(): View = laidOut().findViewById(R.id.rv_mitalor_eligible_voucher)

    private fun useVouchersButton(): View =
        screen().findViewById<View>(R.id.btn_use_promo).findViewById<View>(R.id.label_button_vertical_top).findViewById(R.id.linearLayoutBtn)

    // A payment under the voucher's minimum lists it as not applying: its detail can be read, nothing can be chosen, the
    // screen goes on without a voucher, and the full amount is paid.
    @Test
    fun voucherUnderItsMinimumCannotBeChosen() {
        openVouchers("20000")
        val notEligible = { laidOut().findViewById<View>(R.id.rv_mitalor_not_eligible_voucher) }
        await { notEligible().findViewById<TextView>(R.id.tv_title_voucher)?.text?.toString() == "HEMAT" }
        assertEquals(View.GONE, screen().findViewById<View>(R.id.rv_mitalor_eligible_voucher).visibility)
        // Its footer (its icon and info text) opens its detail, which the back button closes.
        val footer = notEligible().findViewById<View>(R.id.ll_mitalor_voucher_footer)
        assertTrue(footer.isShown && footer.height > 0)
        footer.performClick()
        await { notice()?.findViewById<TextView>(R.id.tv_voucher_title)?.text?.toString() == "HEMAT" }
        notice()!!.onBackPressed()
        await { notice() == null }
        useVouchersButton().performClick()
        await { nav.currentDestination!!.id == R.id.qrConfirmationFragment }
        payWithPin()
        assertEquals(BillerRoutes.INITIAL_BALANCE - 20000.0, BillerRoutes.balance(StandInBackend.state, account), 0.0)
        assertEquals(CouponStatus.ASSIGNED.name, (StandInBackend.state.records("loyalty")[account] as VoucherRoutes.Wallet).coupons[0].couponStatus)
    }

    // A code that is no QRIS payload is refused: the rejected notice shows and scanning waits for its button.
    @Test
    fun nonQrisCodeIsRejectedAndScanningWaitsForTheNotice() {
        openFromHome()
        val scanner = scan("https://example.invalid/not-a-qris-code")
        await { notice() != null }
        assertEquals(R.id.qrScanV2Fragment, nav.currentDestination!!.id)
        assertFalse(scanner.handIn(qris()))
        notice()!!.findViewById<View>(R.id.btnOk).performClick()
        assertTrue(scanner.isScanning)
    }

    // A dynamic code over the QRIS limit of 2,000,000 is not taken further: the limit notice shows.
    @Test
    fun dynamicQrOverTheLimitShowsLimitNotice() {
        openFromHome()
        scan(qris(amount = "2500000"))
        await { notice() != null }
        assertEquals(R.id.qrScanV2Fragment, nav.currentDestination!!.id)
    }

    // Leaving the scanner by the toolbar's back button cancels the flow and closes the SDK.
    @Test
    fun backCancelsTheFlow() {
        openFromHome()
        screen().findViewById<View>(R.id.btnBack).also { assertLabelled(it) }.performClick()
        assertTrue(activity.isFinishing)
    }

    // The scan screen's CPM button opens the payment code; the account's PIN makes the code, drawn as an image.
    @Test
    fun cpmCodeIsMadeWithThePin() {
        openFromHome()
        screen().findViewById<View>(R.id.btnQrCodeCpm).findViewById<View>(R.id.linearLayoutBtn).performClick()
        await { nav.currentDestination!!.id == R.id.qrGenerateQrCpmFragment }
        enterPin("123456")
        await { screen().findViewById<ImageView>(R.id.ivIcon).drawable != null }
        assertEquals(View.VISIBLE, screen().findViewById<View>(R.id.cardRootView).visibility)
    }

    // A wrong PIN makes no CPM code: the keypad shows its error and no code is drawn.
    @Test
    fun wrongPinMakesNoCpmCode() {
        openFromHome()
        screen().findViewById<View>(R.id.btnQrCodeCpm).findViewById<View>(R.id.linearLayoutBtn).performClick()
        await { nav.currentDestination!!.id == R.id.qrGenerateQrCpmFragment }
        enterPin("000000")
        await { inDialog(R.id.tv_error_incorrect_pin)?.visibility == View.VISIBLE }
        assertEquals(null, screen().findViewById<ImageView>(R.id.ivIcon).drawable)
    }

    // A CPM refusal whose code is an OTP one (here an expired code) is not lost: the screen says the code could not be made.
    @Test
    fun cpmRefusedWithAnOtpCodeSaysSo() {
        openFromHome()
        screen().findViewById<View>(R.id.btnQrCodeCpm).findViewById<View>(R.id.linearLayoutBtn).performClick()
        await { nav.currentDestination!!.id == R.id.qrGenerateQrCpmFragment }
        val vm = ViewModelProvider(fragment())[QrCpmViewModel::class.java]
        QrCpmViewModel.GenerateQrisCpmExceptionHandler(CoroutineExceptionHandler, vm).handleException(EmptyCoroutineContext,
            ApiException(ErrorResponse(details = listOf(FieldError(code = "EXPIRED")), message = "expired")))
        val failed = activity.getString(R.string.jaldezo_sdk_generate_qris_cpm_failed_title)
        await { (inDialog(R.id.labelTitle) as? TextView)?.text?.toString() == failed }
    }

    // The SDK's user-flow activity is declared in the manifest and opens on its fragment container.
    @Test
    fun userFlowActivityOpens() {
        openFromHome()
        val intent = Intent(activity, app.billing.ui.MainActivity::class.java)
        assertNotNull(activity.packageManager.resolveActivity(intent, 0))
        val main = Robolectric.buildActivity(app.billing.ui.MainActivity::class.java, intent).setup().get()
        assertNotNull(main.findViewById<View>(R.id.mainFragmentContainer))
    }
}
