package app.cashout

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSession
import app.biller.waitDialogShown
import app.di.HomeActivity
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.bank.transfer.ui.altobank.VerifiedBankArgs
import backend.BillerRoutes
import backend.StandInBackend
import home.ui.assertAbove
import home.ui.assertLabelled
import home.ui.detailRows
import home.ui.drawnOver
import home.ui.scrollToAndTap
import home.ui.shownWhole
import home.ui.tapCentre
import home.ui.tapHomeMenuEntry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The cash-withdrawal screens opened in the running app (manifest's application, HomeActivity's nav host). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CashoutScreensTest {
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

    /** Taps home's menu entry [entry] (Transfer Member, Transfer Bank, Cash Out, Top Up) and waits for its [screen]. */
    private fun open(entry: String, screen: Int) {
        tapHomeMenuEntry(activity, entry)
        waitFor { host.navController.currentDestination?.id == screen }
    }

    private fun <T : View> view(id: Int): T = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(id)

    private inline fun <reified T : androidx.lifecycle.ViewModel> formViewModel(): T =
        androidx.lifecycle.ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[T::class.java]

    private fun tap(id: Int) = view<View>(id).also { assertTrue(it.isShown && it.isEnabled) }.performClick()

    private fun press(button: Int) = view<View>(button).findViewById<View>(R.id.compButtonErrorLabelBtnPay).also { b -> waitFor { b.isEnabled } }.performClick()

    private fun enterPin(code: String, dialog: android.app.Dialog = ShadowDialog.getLatestDialog()) {
        val keys = listOf(R.id.btn_zero, R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four,
            R.id.btn_five, R.id.btn_six, R.id.btn_seven, R.id.btn_eight, R.id.btn_nine)
        code.forEach { dialog.findViewById<View>(keys[it - '0']).performClick() }
    }

    private fun balance(account: String) = BillerRoutes.balance(StandInBackend.state, account)

    // The receiver is checked, the confirmation takes the PIN, and the money moves to the receiver. A wrong PIN keeps
    // the PIN pad open with its refusal and moves nothing; the right PIN typed next pays and the receipt shows. The receipt
    // opens the transfer's detail, as a second transfer's does; Back, or the detail's arrow, returns home, not to the paid
    // transfer's confirmation.
    @Test fun memberTransferFromTheMoneyOutArea() {
        fun confirm(amount: Double): android.app.Dialog {
            open("Transfer Member", R.id.transferMemberMainFragment)
            waitFor { runCatching { view<View>(R.id.balance) != null }.getOrDefault(false) }
            view<EditText>(R.id.edt_phone_number).setText(friend)
            // The amount field reads its typed text back through hidden formats (README, Hidden strings): the amount goes to the
            // form's view model as its Continue button hands it on.
            formViewModel<app.cashout.ui.transfermemberconfirmation.CashoutTransferViewModel>().requestVerifyTransfer(friend, amount, "")
            waitFor { host.navController.currentDestination?.id == R.id.transferMemberConfirmationFragment }
            idle()
            press(R.id.btn_continue)
            return ShadowDialog.getLatestDialog()
        }
        // The receipt sheet's view-detail opens the transfer's detail: each row's title beside its value, both whole.
        fun detail(): Map<String, String> {
            waitFor { !waitDialogShown() && ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOkSecond)?.isShown == true }
            tapCentre(ShadowDialog.getLatestDialog().findViewById(R.id.btnOkSecond))
            waitFor { host.navController.currentDestination?.id == R.id.navHistoryDetailFragment }
            idle()
            return detailRows(view(R.id.rvDetails)).also { assertEquals(listOf(7, friend), listOf(it.size, it[activity.getString(R.string.cashout_transfer_member_detail_receiver_phone)])) }
        }
        val pad = confirm(50_000.0)
        enterPin("000000", pad)
        val refusal = pad.findViewById<android.widget.TextView>(R.id.text_pin_validation)
        waitFor { !waitDialogShown() && refusal.isShown }
        assertTrue(pad.isShowing)
        assertEquals(activity.getString(R.string.pin_masih_salah), refusal.text.toString())
        assertEquals(BillerRoutes.INITIAL_BALANCE, balance(me), 0.0)
        // The pad clears the refused digits after a second.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        enterPin(pin, pad)
        waitFor { balance(friend) == BillerRoutes.INITIAL_BALANCE + 50_000.0 }
        waitFor { !waitDialogShown() && !pad.isShowing }
        assertEquals(activity.getString(R.string.thank_you), ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.labelTitle).text.toString())
        assertEquals(BillerRoutes.INITIAL_BALANCE - 50_000.0, balance(me), 0.0)
        val first = detail()
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { host.navController.currentDestination?.id == R.id.homeFragment }
        enterPin(pin, confirm(20_000.0))
        waitFor { balance(friend) == BillerRoutes.INITIAL_BALANCE + 70_000.0 }
        val amount = activity.getString(R.string.label_jumlah_transfer)
        assertEquals(listOf("Rp50.000", "Rp20.000"), listOf(first, detail()).map { it[amount] })
        tap(R.id.leadingIcon)
        waitFor { host.navController.currentDestination?.id == R.id.homeFragment }
    }

    // Cash Out, then the ATM (cardless) withdrawal on the ATM / partner-store choice.
    private fun openAtmWithdrawal() {
        open("Cash Out", R.id.cashoutTypeFragment)
        tap(R.id.it_ATM_type)
        waitFor { host.navController.currentDestination?.id == R.id.transferCcwFragment }
    }

    // A denomination is picked, confirmed with the PIN, and the reservation code screen opens; Back leaves it.
    @Test fun atmWithdrawalReservesTheAmountWithThePin() {
        openAtmWithdrawal()
        val fragment = host.childFragmentManager.primaryNavigationFragment as com.app.feature.cashout.ui.navigation.TransferCcwMainFragment
        waitFor { fragment.adapter.itemCount > 0 }
        val denoms = view<androidx.recyclerview.widget.RecyclerView>(R.id.rvDenoms)
        denoms.measure(0, 0); denoms.layout(0, 0, 1000, 2000)
        denoms.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val confirm = ShadowDialog.getLatestDialog()
        assertLabelled(confirm.findViewById(R.id.btn_cancel), confirm.findViewById(R.id.btn_continue))
        // On the host's small window the sheet opens whole: Continue stands at its foot, where a finger taps it.
        tapCentre(confirm.findViewById(R.id.btn_continue))
        fragment.dlgSheetPassword.requireView().findViewById<EditText>(R.id.password).setText(pin)
        waitFor { host.navController.currentDestination?.id == R.id.withdrawReservationSuccessFragment }
        assertEquals(BillerRoutes.INITIAL_BALANCE - 100_000.0, balance(me), 0.0)
        leaveForHomeAndReopen(R.id.withdrawReservationSuccessFragment) { activity.onBackPressedDispatcher.onBackPressed() }
        assertEquals(BillerRoutes.INITIAL_BALANCE - 100_000.0, balance(me), 0.0)
    }

    /** The withdrawal drafts (POST /cashout-service/draft) that reached the stand-in since the last call. */
    private fun draftsSent(): Int {
        val server = StandInBackend::class.java.getDeclaredField("server").apply { isAccessible = true }.get(null) as okhttp3.mockwebserver.MockWebServer
        return generateSequence { server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS) }.count { it.path == "/cashout-service/draft" }
    }

    // Back or the arrow ([leave]) on a fresh reservation: home, with nothing sent again and no error sheet over it; Cash
    // Out's starter then opens the reservation as it was made, on its own reservation screen ([screen]).
    private fun leaveForHomeAndReopen(screen: Int, leave: () -> Unit) {
        val made = StandInBackend.state.records("cashout").toMap()
        val code = made.values.filterIsInstance<Map<*, *>>().single { it["status"] == "INQUIRY" }["referenceNumber"].toString()
        assertEquals(1, draftsSent())
        leave()
        waitFor { host.navController.currentDestination?.id == R.id.homeFragment && activity.findViewById<View>(R.id.bottomAppbar).isShown }
        open("Cash Out", screen)
        assertTrue(code.chunked(4).all { it in view<android.widget.TextView>(R.id.tv_ccw_reservation_code).text })
        assertEquals(made, StandInBackend.state.records("cashout").toMap())
        assertEquals(0, draftsSent())
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    private fun firstItem(view: View): View {
        val list = view as? androidx.recyclerview.widget.RecyclerView
            ?: (view as android.view.ViewGroup).let { g -> (0 until g.childCount).firstNotNullOfOrNull { runCatching { firstItem(g.getChildAt(it)) }.getOrNull() } }
            ?: error("no list")
        if (list is androidx.recyclerview.widget.RecyclerView) { list.measure(0, 0); list.layout(0, 0, 1000, 2000) }
        return (list as? androidx.recyclerview.widget.RecyclerView)?.findViewHolderForAdapterPosition(0)?.itemView ?: list
    }

    // Transfer Bank, once its recent accounts (or their empty state) are in: no error sheet is over it.
    private fun openTransferBank() {
        open("Transfer Bank", R.id.navTransferAltoBankMainFragment)
        waitFor { view<View>(R.id.rv_history).findViewById<View>(R.id.layout_container_wait).visibility == View.GONE }
        assertTrue(activity.supportFragmentManager.fragments.none { it is app.ui.dialog.SheetInfoDialog })
    }

    private fun historyRows(): List<View> {
        val list = view<View>(R.id.rv_history).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    // From Transfer Bank with a bank and number filled: the account is checked, the amount is confirmed with the PIN,
    // and the OTP sent to the phone commits the transfer (amount and the bank's fee leave the balance).
    private fun sendBankTransfer(amount: Double) {
        val before = balance(me)
        press(R.id.btn_continue)
        waitFor { host.navController.currentDestination?.id == R.id.navTransferAltoBankFormFragment }
        idle()
        val form = host.childFragmentManager.primaryNavigationFragment!!
        // The balance card's outline leaves its balance to be read.
        val card = view<app.ui.components.PaymentMethodView>(R.id.accountBalance).binding.payMethodJaldezo.binding
        val outline = drawnOver(card.apCardStroke, card.apCardStroke.foreground)
        assertTrue(card.contentDescription.isShown && Color.alpha(outline.getPixel(outline.width / 2, outline.height / 2)) == 0)
        // The amount typed (once the balance is in) shows its total with the fee, and Continue stands whole below the form.
        val pay = view<View>(R.id.btn_continue).findViewById<View>(R.id.compButtonErrorLabelBtnPay)
        waitFor { formViewModel<app.bank.transfer.ui.altobank.TransferAltoBankFormViewModel>().liveUserBalance.value != null }
        view<EditText>(R.id.edt_nominal_transfer).setText("%.0f".format(amount))
        waitFor { view<View>(R.id.tv_info_amount).isShown && pay.isEnabled }
        pay.rootView.requestLayout()
        idle()
        assertTrue(shownWhole(pay) != null)
        // The amount field reads its typed text back through hidden formats (README, Hidden strings): the amount goes to the
        // form's view model as its Continue button hands it on.
        formViewModel<app.bank.transfer.ui.altobank.TransferAltoBankFormViewModel>()
            .onBtnContinueClick(amount, "", VerifiedBankArgs.fromBundle(form.requireArguments()).verifiedBankData)
        waitFor { host.navController.currentDestination?.id == R.id.navTransferAltoBankConfirmationFragment }
        idle()
        press(R.id.btnContinue)
        idle()
        val confirmation = host.childFragmentManager.primaryNavigationFragment as app.bank.transfer.ui.altobank.TransferAltoBankConfirmationFragment
        confirmation.dlgSheetPassword.dismiss() // the PIN sheet closed unused: Continue opens it again
        idle()
        press(R.id.btnContinue)
        idle()
        val earlierSms = StandInBackend.state.records("auth")["sms:$me"]
        // A wrong PIN is refused on the sheet, which stays open with the wrong-PIN text and debits nothing; the right one goes on.
        val pinSheet = confirmation.dlgSheetPassword.requireView()
        pinSheet.findViewById<EditText>(R.id.password).setText("111111")
        waitFor { pinSheet.findViewById<android.widget.TextView>(R.id.label_error_password).run { isShown && text.toString() == activity.getString(R.string.pin_masih_salah) } }
        assertTrue(confirmation.dlgSheetPassword.isVisible && !confirmation.dlgSheetOtp.isVisible)
        assertEquals(before, balance(me), 0.0)
        pinSheet.findViewById<EditText>(R.id.password).setText(pin)
        waitFor { confirmation.dlgSheetOtp.isVisible && StandInBackend.state.records("auth")["sms:$me"] != earlierSms }
        val sheet = confirmation.dlgSheetOtp.requireView()
        // A wrong code is refused on the sheet; the one sent is taken. The field, Submit and the error show whole.
        fun submit(code: String) {
            tapCentre(sheet.findViewById(R.id.otp))
            sheet.findViewById<EditText>(R.id.otp).setText(code)
            tapCentre(sheet.findViewById<View>(R.id.btn_submit).findViewById(R.id.linearLayoutBtn))
        }
        submit("000000")
        waitFor { shownWhole(sheet.findViewById(R.id.label_error_otp)) != null }
        submit(StandInBackend.state.records("auth")["sms:$me"] as String)
        waitFor { balance(me) == before - amount - backend.CashoutRoutes.BANK_ADMIN_FEE }
    }

    // The bank is picked and the account typed, twice, each transfer committed with the PIN and the OTP; Transfer
    // Bank then lists both accounts, and a tap on one fills the form for a third transfer to it.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun bankTransferIsCommittedWithPinAndOtp() {
        val continueOn = { view<View>(R.id.btn_continue).findViewById<View>(R.id.compButtonErrorLabelBtnPay).isEnabled }
        listOf("1234567890", "9876543210").forEach { number ->
            openTransferBank()
            assertTrue(!continueOn()) // no bank, no number: a tap would start a check that never ends
            tapCentre(view(R.id.edt_destination_bank_name))
            waitFor { host.navController.currentDestination?.id == R.id.navTransferAltoBankSelectionFragment }
            waitFor { runCatching { firstItem(view(R.id.rv_bank)) !is androidx.recyclerview.widget.RecyclerView }.getOrDefault(false) }
            firstItem(view(R.id.rv_bank)).performClick()
            waitFor { host.navController.currentDestination?.id == R.id.navTransferAltoBankMainFragment }
            idle()
            view<EditText>(R.id.edt_destination_bank_number).setText(number)
            idle()
            assertTrue(continueOn())
            sendBankTransfer(100_000.0)
        }
        openTransferBank()
        val rows = historyRows()
        assertEquals(listOf("BCA 9876543210", "BCA 1234567890"), rows.map { it.findViewById<android.widget.TextView>(R.id.tv_bank_holder_name).text.toString() })
        rows[1].performClick()
        idle()
        assertEquals("1234567890", view<EditText>(R.id.edt_destination_bank_number).text.toString())
        assertEquals("BCA", view<EditText>(R.id.edt_destination_bank_name).text.toString())
        sendBankTransfer(50_000.0)
        // The success notice reads its title and message above its button.
        waitFor { ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOkFirst) != null }
        val notice = ShadowDialog.getLatestDialog()
        assertAbove(notice.findViewById(R.id.btnOkFirst), notice.findViewById(R.id.labelTitle), notice.findViewById(R.id.labelDescription))
        val third = StandInBackend.state.records("cashout").values.filterIsInstance<Map<*, *>>().maxBy { it["id"].toString().toLong() }
        assertEquals("BCA:1234567890 COMPLETE", "${third["target"]} ${third["status"]}")
    }

    // The partner-store withdrawal, chosen on the ATM / partner-store choice, lists the partners' denominations with
    // their fee; the fee's information comes with the partner-list link, which opens the partner list. On the small phone
    // turned sideways, the link lies below the window until a finger scrolls the screen.
    @Config(qualifiers = "w470dp-h320dp")
    @Test fun partnerStoreWithdrawalShowsTheDenominations() {
        open("Cash Out", R.id.cashoutTypeFragment)
        tap(R.id.it_mitra_type)
        waitFor { host.navController.currentDestination?.id == R.id.cashoutMitraMainFragment }
        waitFor { runCatching { firstItem(view(R.id.rvDenoms)) !is androidx.recyclerview.widget.RecyclerView }.getOrDefault(false) }
        waitFor { view<View>(R.id.tvListMitra).isShown }
        scrollToAndTap(view(R.id.tvListMitra))
        waitFor { host.navController.currentDestination?.id == R.id.cashoutListMitraFragment }
        waitFor { runCatching { shadowOf(view<android.webkit.WebView>(R.id.webview)).lastLoadedUrl != null }.getOrDefault(false) }
    }

    // The fee's information shows its second line under the first, and the partner-list link keeps its own text.
    @Test fun partnerStoreFeeInformationShowsBothLines() {
        open("Cash Out", R.id.cashoutTypeFragment)
        tap(R.id.it_mitra_type)
        waitFor { runCatching { view<View>(R.id.tvInformation2).isShown }.getOrDefault(false) }
        assertEquals(activity.getString(R.string.cashout_mitra_info2), view<android.widget.TextView>(R.id.tvInformation2).text.toString())
        assertEquals(activity.getString(R.string.cashout_mitra_list), view<android.widget.TextView>(R.id.tvListMitra).text.toString())
    }

    // A partner-store reservation (denomination, Continue, the PIN) on a phone; its toolbar's arrow leaves it.
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @Test fun partnerStoreReservationIsLeftForHomeAsMade() {
        open("Cash Out", R.id.cashoutTypeFragment)
        tap(R.id.it_mitra_type)
        waitFor { runCatching { firstItem(view(R.id.rvDenoms)) !is androidx.recyclerview.widget.RecyclerView }.getOrDefault(false) }
        firstItem(view(R.id.rvDenoms)).performClick()
        idle()
        tapCentre(ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue))
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.password).setText(pin)
        waitFor { host.navController.currentDestination?.id == R.id.mitraReservationSuccesFragment }
        leaveForHomeAndReopen(R.id.mitraReservationSuccesFragment) { tapCentre(view<View>(R.id.toolbar).findViewById(R.id.btnBack)) }
    }

    // Home's Top Up opens the top-up screen, which asks the server how much more the wallet may hold and loads its page.
    @Test fun topUpScreenOpens() {
        open("Top Up", R.id.homeTopUpFragment)
        waitFor { runCatching { shadowOf(view<android.webkit.WebView>(R.id.webview)).lastLoadedUrl != null }.getOrDefault(false) }
    }

    // Rule: an amount the balance cannot pay is refused on the form, before any receiver check.
    @Test fun memberTransferAboveTheBalanceIsRefusedOnTheForm() {
        open("Transfer Member", R.id.transferMemberMainFragment)
        // The balance is in before the amount is typed: when it arrives, the form reads the typed amount back.
        waitFor { runCatching { formViewModel<app.cashout.ui.transfermemberconfirmation.CashoutTransferViewModel>().liveUserBalance.value != null }.getOrDefault(false) }
        idle()
        view<EditText>(R.id.edt_phone_number).setText(friend)
        view<EditText>(R.id.edt_nominal_transfer).setText("2000000")
        idle()
        assertEquals(View.VISIBLE, view<View>(R.id.tv_error_amount).visibility)
        assertEquals(false, view<View>(R.id.btn_continue).findViewById<View>(R.id.compButtonErrorLabelBtnPay).isEnabled)
    }

    // Error path: the server refuses a wrong PIN; the PIN sheet stays open with the wrong-PIN text, nothing is
    // reserved and the money stays. The right PIN typed next on the same sheet reserves, and the reservation screen shows its code.
    // The store or the ATM then pays it out (its record COMPLETE) and the phone is pushed the withdrawal's message: the screen
    // shows the success with the amount, whose view-detail opens the receipt's detail with the withdrawal's rows.
    private fun withdrawWithAWrongPinFirst(type: Int, reserved: Int) {
        open("Cash Out", R.id.cashoutTypeFragment)
        tap(type)
        waitFor { runCatching { firstItem(view(R.id.rvDenoms)) !is androidx.recyclerview.widget.RecyclerView }.getOrDefault(false) }
        firstItem(view(R.id.rvDenoms)).performClick()
        idle()
        tapCentre(ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue))
        val sheet = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<app.ui.dialog.PasswordDialog>().single().requireView()
        sheet.findViewById<EditText>(R.id.password).setText("111111")
        val error = sheet.findViewById<android.widget.TextView>(R.id.label_error_password)
        waitFor { error.isShown && error.text.toString() == activity.getString(R.string.pin_masih_salah) && sheet.findViewById<View>(R.id.password).isShown }
        val cashouts = { StandInBackend.state.records("cashout").values.filterIsInstance<Map<*, *>>() }
        assertTrue(cashouts().none { it["status"] == "INQUIRY" })
        assertEquals(BillerRoutes.INITIAL_BALANCE, balance(me), 0.0)
        sheet.findViewById<EditText>(R.id.password).setText(pin)
        waitFor { host.navController.currentDestination?.id == reserved }
        val made = cashouts().single { it["status"] == "INQUIRY" }
        assertEquals(BillerRoutes.INITIAL_BALANCE - made["totalPrice"] as Double, balance(me), 0.0)
        val code = { view<android.widget.TextView>(R.id.tv_ccw_reservation_code).text }
        waitFor { runCatching { made["referenceNumber"].toString().chunked(4).all { it in code() } }.getOrDefault(false) }
        StandInBackend.state.records("cashout")["cashout:${made["id"]}"] = made.toMutableMap().apply { put("status", "COMPLETE") }
        Robolectric.setupService(app.notification.FcmService::class.java)
            .onMessageReceived(com.google.firebase.messaging.RemoteMessage(mapOf("53006" to ""), com.google.firebase.messaging.RemoteMessage.Notification("", "53303")))
        waitFor { !waitDialogShown() && ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOkSecond)?.isShown == true }
        val amount = app.core.text2.CurrencyFormatter.formatIdr(made["totalPrice"] as Double)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.labelDescription).text.endsWith(amount))
        tapCentre(ShadowDialog.getLatestDialog().findViewById(R.id.btnOkSecond))
        waitFor { host.navController.currentDestination?.id == R.id.navHistoryDetailFragment }
        assertEquals(amount, view<android.widget.TextView>(R.id.labelAmount).text.toString())
        // Its rows are the withdrawal's as reserved: each title beside its value, both whole.
        idle()
        val rows = detailRows(view(R.id.rvDetails))
        assertEquals(listOf(made["referenceNumber"], made["transactionNumber"]) + listOf("basicPrice", "adminFee").map { app.core.text2.CurrencyFormatter.formatIdr(made[it] as Double) },
            listOf("Reservation code", "Transaction number", "Amount", "Fee").map { rows[it] })
    }

    @Test fun partnerStoreWithdrawalTakesTheRightPinAfterAWrongOne() = withdrawWithAWrongPinFirst(R.id.it_mitra_type, R.id.mitraReservationSuccesFragment)

    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @Test fun atmWithdrawalTakesTheRightPinAfterAWrongOne() = withdrawWithAWrongPinFirst(R.id.it_ATM_type, R.id.withdrawReservationSuccessFragment)

    // The money-out starter routes each of home's entries by its cash-out type; Cash Out, with no withdrawal in
    // progress, asks the server and opens the ATM / partner-store choice, each row labelled with the screen it opens and
    // showing both icons. Back, and on a second opening the toolbar's back arrow, leave it for home and its bottom menu.
    @Test fun moneyOutEntriesOpenTheirTypesScreens() {
        open("Transfer Member", R.id.transferMemberMainFragment)
        open("Transfer Bank", R.id.navTransferAltoBankMainFragment)
        open("Cash Out", R.id.cashoutTypeFragment)
        assertTrue(view<View>(R.id.it_ATM_type).isShown && view<View>(R.id.it_mitra_type).isShown)
        val rows = listOf(R.id.it_ATM_type, R.id.it_mitra_type).map { view<app.ui.components.ListItemWithIcon>(it).binding }
        assertEquals(listOf(R.string.cashout_ccw_toolbar_title, R.string.cashout_mitra_toolbar_title).map(activity::getString),
            rows.map { it.tvText.text.toString() })
        assertTrue(rows.all { it.ivStartIcon.drawable != null && it.ivEndIcon.drawable != null })
        val atHome = { host.navController.currentDestination?.id == R.id.homeFragment && activity.findViewById<View>(R.id.bottomAppbar).isShown }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(atHome)
        open("Cash Out", R.id.cashoutTypeFragment)
        tapCentre(view(R.id.btnBack))
        waitFor(atHome)
    }
}
