package app.paylater

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSession
import app.biller.model.BillerType
import app.core.event.Event
import app.di.HomeActivity
import app.di.MainNavDirections
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.ApplyStatus
import app.di.data.model.JsonConverter
import app.paylater.history.ui.PayLaterHistoryDetailFragment
import app.paylater.history.ui.PaylaterHistoryDetailViewModel
import app.paylater.history.ui.PaylaterHistoryListFragment
import app.paylater.payment2.BillPaymentArgs
import app.paylater.payment2.BillPaymentViewModel
import app.paylater.payment2.PaylaterTenorListFragment
import app.ui.paylater.PaylaterLandingViewModel
import app.inputpin.ApCard
import app.inputpin.ButtonView
import app.inputpin.CheckboxGroupView
import app.inputpin.FormField
import app.core.text2.CurrencyFormatter
import com.app.feature.biller.ui.inquiry.insurance.InsuranceInquiryFragment
import com.app.modules.biller.ui.viewmodel.InquiryBillerViewModel
import backend.BillerRoutes
import backend.PaylaterRoutes
import backend.StandInBackend
import home.ui.scrollToAndTap
import home.ui.tapCentre
import home.ui.inDialog
import home.ui.tapHomeMenuEntry
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ui.paylater.inquiry.InquiryRequest

/** PayLater's registration check, history list, repayment and paying a bill with PayLater, in the running app. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PaylaterFlowsTest {
    private val me = "081277778888"
    private lateinit var activity: HomeActivity
    private lateinit var token: String

    @Before fun start() {
        StandInBackend.start()
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext()))
            .saveLoginCredential(AuthSession(account = me, newToken = StandInBackend.state.issueToken(me).also { token = it }))
    }

    @After fun stop() = StandInBackend.stop()

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment

    private fun until(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun <T> await(live: LiveData<Event<T>>): Event<T> {
        until { live.value != null }
        return live.value!!
    }

    private inline fun <reified F : Fragment> screen(): F {
        until { host.childFragmentManager.primaryNavigationFragment is F }
        return host.childFragmentManager.primaryNavigationFragment as F
    }

    @Test fun anApplicationAlreadyCheckedIsNotHandedInTwice() {
        StandInBackend.state.records("paylater")["status:$me"] = "IN_PROCESS"
        val landing = ViewModelProvider(activity)[PaylaterLandingViewModel::class.java]
        landing.requestUpdateUserStatus()
        await(landing.liveError)
        assertEquals(null, landing.liveUpdateStatusSuccess.value)
    }

    // By taps: beside a PDAM loan and its repayment, an Astralife premium paid with PayLater on its confirmation from
    // home's entry; on the small window and a phone's, from the history tab's PayLater link the filter chips lie whole
    // side by side in the window and a finger on each lists its rows; a row shows its product's icon and opens the detail.
    @Test fun historyListShowsThePurchasesOfTheFilterChosen() {
        StandInBackend.state.records("paylater")["status:$me"] = "ACTIVE"
        StandInBackend.state.records("auth")["pin:$me"] = "123456"
        StandInBackend.state.records("paylater")["loans:$me"] = mutableListOf(PaylaterRoutes.Order("PL1", "PDAM", "1",
            listOf(PaylaterRoutes.Instalment(1, java.time.LocalDate.now().plusMonths(1), 50_000, 2_500))))
        StandInBackend.state.records("paylater")["repayments:$me"] =
            mutableListOf(PaylaterRoutes.Repayment("R9", java.time.LocalDate.now(), 52_500, "PDAM"))
        tapHomeMenuEntry(activity, "Astralife")
        until { host.navController.currentDestination?.id == R.id.navAstraLifeInquiry }
        // Check bill inquires with the product code the screen asks the stand-in for: wait till that has come.
        await(ViewModelProvider(screen<InsuranceInquiryFragment>())[InquiryBillerViewModel::class.java].liveProductFound)
        view().findViewById<FormField>(R.id.beneficiary_input).getCurrentInputField().setText("5123456")
        press(R.id.btn_check_bill)
        until { view().findViewById<android.view.View>(R.id.pay_method_paylater)?.isShown == true }
        view().findViewById<ApCard>(R.id.pay_method_paylater).binding.apCardStroke.performClick()
        press(R.id.btn_continue)
        listOf(R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_six)
            .forEach { ShadowDialog.getLatestDialog().findViewById<android.view.View>(it).performClick() }
        until { host.navController.currentDestination?.id == R.id.billerPaymentResultFragment }
        until { AuthCache(JsonConverter(), SharedPrefsProvider(activity)).paylaterStatus != null }
        for (size in listOf("w320dp-h470dp", "w411dp-h891dp-xxhdpi")) {
            RuntimeEnvironment.setQualifiers(size)
            activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            val list = openPaylaterHistory()
            val chips = { view().findViewById<android.view.View>(R.id.rv_paylater_filter).findViewById<RecyclerView>(R.id.recycler_view) }
            until { list.adapter.itemCount == 3 && chips().childCount == 3 }
            val left = { i: Int -> IntArray(2).also(chips().getChildAt(i)::getLocationInWindow)[0] }
            // REPAYMENT, PURCHASE, then ALL: each chip tapped whole in the window, right of the one before it.
            listOf(2 to 1, 1 to 2, 0 to 3).forEach { (i, rows) ->
                tapCentre(chips().getChildAt(i).findViewById(R.id.chipLayout))
                if (i > 0) assertTrue(left(i) >= left(i - 1) + chips().getChildAt(i - 1).width)
                until { list.adapter.itemCount == rows }
            }
        }
        val rows = view().findViewById<android.view.View>(R.id.rv_paylater_history).findViewById<RecyclerView>(R.id.recycler_view)
        until { laidOut(); rows.childCount == 3 }
        assertEquals(listOf(R.drawable.ic_astralife, R.drawable.ic_menu_pdam).map { activity.getDrawable(it)!!.constantState },
            (1..2).map { rows.getChildAt(it).findViewById<android.widget.ImageView>(R.id.iv_payment_logo).drawable.constantState })
        rows.getChildAt(1).performClick()
        val detail = screen<PayLaterHistoryDetailFragment>()
        assertEquals("INSURANCE", await(ViewModelProvider(detail)[PaylaterHistoryDetailViewModel::class.java].liveData).content!!.transactionData.title)
    }

    /** Opens the PayLater history from home's history tab and its PayLater link. */
    private fun openPaylaterHistory(): PaylaterHistoryListFragment {
        host.navController.navigate(MainNavDirections.actionGlobalNewNavHomeFragment())
        activity.findViewById<android.view.View>(R.id.bottomnavview).findViewById<android.view.View>(R.id.history_navigation).performClick()
        until { host.navController.currentDestination?.id == R.id.navHistoryListFragmentV2 && view().findViewById<android.view.View>(R.id.tv_paylater_nav) != null }
        view().findViewById<android.view.View>(R.id.tv_paylater_nav).performClick()
        return screen<PaylaterHistoryListFragment>()
    }

    // By taps: a filter chip tapped while the list's first page is still on its way lists that filter's rows only;
    // the first page, answered after, is dropped (the stand-in answers the history once it holds the orders, here
    // held till the chip is tapped).
    @Test fun aFilterChosenWhileAPageLoadsListsOnlyItsRows() {
        val orders = mutableListOf(PaylaterRoutes.Order("PL1", "PDAM", "1",
            listOf(PaylaterRoutes.Instalment(1, java.time.LocalDate.now().plusMonths(1), 50_000, 2_500))))
        StandInBackend.state.records("paylater")["loans:$me"] = orders
        StandInBackend.state.records("paylater")["repayments:$me"] =
            mutableListOf(PaylaterRoutes.Repayment("R9", java.time.LocalDate.now(), 52_500, "PDAM"))
        StandInBackend.state.records("paylater")["status:$me"] = "ACTIVE"
        host.navController.navigate(MainNavDirections.actionGlobalNewNavHomeFragment())
        until { AuthCache(JsonConverter(), SharedPrefsProvider(activity)).paylaterStatus?.status == ApplyStatus.ACTIVE }
        val list = synchronized(orders) {
            openPaylaterHistory().also {
                val chips = { view().findViewById<android.view.View>(R.id.rv_paylater_filter).findViewById<RecyclerView>(R.id.recycler_view) }
                until { chips().childCount == 3 }
                tapCentre(chips().getChildAt(2).findViewById(R.id.chipLayout))
            }
        }
        until { list.adapter.itemCount > 0 }
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(1, list.adapter.itemCount)
    }

    /** Taps the primary button of the bottom bar [bar] once it is enabled. */
    private fun press(bar: Int) = tap(view().findViewById<android.view.View>(bar).findViewById(R.id.label_button_vertical_top))

    private fun view(): android.view.View = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    /** Measures and lays out the window, so list rows are shown. */
    private fun laidOut() {
        val exactly = { size: Int -> android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY) }
        activity.window.decorView.run { measure(exactly(1080), exactly(4000)); layout(0, 0, 1080, 4000) }
    }

    /** Taps a button view once it is enabled. */
    private fun tap(button: ButtonView) {
        until { !button.btnDisabled }
        button.findViewById<android.view.View>(R.id.linearLayoutBtn).performClick()
    }

    /** On the PayLater home: Pay, [choose] then Confirm on the bills due next, Pay on the confirmation; then [pins] typed in the PIN sheet in turn. */
    private fun repayNextBill(vararg pins: String, choose: () -> Unit = {}) {
        until { host.navController.currentDestination?.id == R.id.navPaylaterHomeFragment }
        tap(view().findViewById(R.id.btn_pay_now))
        until { host.navController.currentDestination?.id == R.id.navPaylaterRepaymentFragment }
        choose()
        tap(view().findViewById(R.id.btn_repayment_selection))
        until { host.navController.currentDestination?.id == R.id.navPaylaterRepaymentConfirmationFragment }
        until { view().findViewById<android.view.View>(R.id.fl_loading).visibility == android.view.View.GONE }
        val pay = view().findViewById<android.view.View>(R.id.btn_pay).findViewById<android.view.View>(R.id.compButtonErrorLabelBtnPay)
        until { pay.isEnabled }
        pay.performClick()
        pins.forEach { pin ->
            until { inDialog(R.id.password)?.isShown == true }
            (inDialog(R.id.password) as android.widget.EditText).setText(pin)
        }
    }

    /** Home's PayLater entry tapped. */
    private fun enterPaylater() = tapHomeMenuEntry(activity, "PayLater")

    // By taps from home's PayLater entry: each Pay repays the bill due next from the wallet; a wrong PIN
    // is refused in the sheet, which stays with its wrong-PIN text and pays nothing, and the right PIN typed next there
    // repays; the result opens the repayment's detail, and Back there reaches the PayLater home with the bill left.
    @Test fun twoBillsAreRepaidByTaps() {
        StandInBackend.state.records("paylater")["status:$me"] = "ACTIVE"
        StandInBackend.state.records("auth")["pin:$me"] = "246810"
        enterPaylater()
        repayNextBill("000000")
        until { inDialog(R.id.label_error_password)?.isShown == true && inDialog(R.id.password)?.isShown == true }
        assertEquals(activity.getString(R.string.pin_masih_salah), (inDialog(R.id.label_error_password) as android.widget.TextView).text.toString())
        assertEquals(BillerRoutes.INITIAL_BALANCE, BillerRoutes.balance(StandInBackend.state, me), 0.0)

        (inDialog(R.id.password) as android.widget.EditText).setText("246810")
        until { inDialog(R.id.btnOkFirst) != null }
        assertEquals(BillerRoutes.INITIAL_BALANCE - 105_000, BillerRoutes.balance(StandInBackend.state, me), 0.0)
        inDialog(R.id.btnOkFirst)!!.performClick()
        enterPaylater()
        repayNextBill("246810")
        until { inDialog(R.id.btnOkSecond) != null }
        assertEquals(BillerRoutes.INITIAL_BALANCE - 210_000, BillerRoutes.balance(StandInBackend.state, me), 0.0)

        inDialog(R.id.btnOkSecond)!!.performClick()
        val detail = screen<PayLaterHistoryDetailFragment>()
        until { detail.requireView().findViewById<android.widget.TextView>(R.id.labelTitle).text.toString() == "QRIS" }
        assertEquals("Rp105.000", detail.requireView().findViewById<android.widget.TextView>(R.id.labelAmount).text.toString())
        activity.onBackPressedDispatcher.onBackPressed()
        until { host.navController.currentDestination?.id == R.id.navPaylaterHomeFragment && view().findViewById<android.widget.TextView>(R.id.tv_total_loan_amount).text.toString() == "Rp105.000" }
    }

    // By taps: of two bills due, the first late and the only one with its error text, unticking the second's check
    // box lowers the total; only the first is repaid.
    @Test fun onlyTheTickedBillIsRepaid() {
        StandInBackend.state.records("paylater")["status:$me"] = "ACTIVE"
        StandInBackend.state.records("auth")["pin:$me"] = "246810"
        val due = java.time.LocalDate.now().plusMonths(1)
        val orders = (1..2).map { PaylaterRoutes.Order("PL$it", "QRIS", "1", listOf(PaylaterRoutes.Instalment(1, if (it == 1) java.time.LocalDate.now().minusDays(1) else due, 100_000 * it, 5_000))) }
        StandInBackend.state.records("paylater")["loans:$me"] = orders.toMutableList()
        enterPaylater()
        repayNextBill("246810") {
            val total = view().findViewById<android.widget.TextView>(R.id.tv_loan_amount)
            until { total.text.toString() == CurrencyFormatter.formatIdr(300_000) }
            val rows = view().findViewById<RecyclerView>(R.id.rv_loan_selection)
            lateinit var box: android.view.View
            until { laidOut(); rows.findViewHolderForAdapterPosition(2)?.itemView?.findViewById<CheckboxGroupView>(R.id.leading_checkbox)
                ?.checkbox?.also { box = it }?.run { isShown && isEnabled && isChecked } == true }
            assertTrue(rows.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.widget.TextView>(R.id.trailing_title).run { isShown && text.isNotBlank() })
            val error = { position: Int -> rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.widget.TextView>(R.id.error_message) }
            assertTrue(error(1).run { isShown && text.isNotBlank() })
            assertTrue(!error(2).isShown)
            box.performClick()
            until { total.text.toString() == CurrencyFormatter.formatIdr(100_000) }
        }
        until { inDialog(R.id.btnOkFirst) != null }
        assertEquals(listOf(true, false), orders.map { it.instalments[0].paid })
        assertEquals(BillerRoutes.INITIAL_BALANCE - 105_000, BillerRoutes.balance(StandInBackend.state, me), 0.0)
    }

    /** The tenor screen opened as the bill's ConfirmationFragment opens it, which no tap reaches (README). */
    private fun payBill(amount: Double): PaylaterTenorListFragment {
        StandInBackend.state.records("paylater")["status:$me"] = "ACTIVE"
        val args = BillPaymentArgs(InquiryRequest("PLN100", amount, "1"), BillerType.PlnPostpaid)
        host.navController.navigate(R.id.paylater_payment_navigation, args.toBundle())
        return screen()
    }

    // Paying a bill with PayLater offers the partner's tenors for its amount; a finger picks one, and Pay below the
    // list stands whole on the small window and asks for the PIN.
    @Test fun payingABillWithPaylaterOffersTheTenors() {
        val tenors = payBill(400_000.0)
        until { tenors.tenorListAdapter.itemCount == 4 }
        val list = view().findViewById<RecyclerView>(R.id.tenor_list)
        until { list.findViewHolderForAdapterPosition(1) != null }
        val tenor = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.widget.TextView>(R.id.rb_tenor)
        scrollToAndTap(tenor)
        assertTrue(tenor.text.startsWith(view().findViewById<android.widget.TextView>(R.id.tv_tenor).text))
        tapCentre(view().findViewById<android.view.View>(R.id.btnPay).findViewById(R.id.compButtonErrorLabelBtnPay))
        until { inDialog(R.id.password)?.isShown == true }
    }

    // With the tenor chosen and the right PIN the partner lends the bill's total in that tenor (the wallet
    // balance is left as it was) and gives its page where the loan is signed; a wrong PIN lends nothing.
    @Test fun theBillIsLentInTheTenorChosen() {
        StandInBackend.state.records("paylater")["status:$me"] = "ACTIVE"
        StandInBackend.state.records("auth")["pin:$me"] = "246810"
        // The bill of 5123456789 (139.000), asked for as the biller's inquiry screen asks.
        val inquiry = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(StandInBackend.url + "biller-service/inquiries")
            .header("Authorization", "Bearer $token").post("""{"beneficiaryNumber":"5123456789","productCode":"PLN0"}""".toRequestBody()).build())
            .execute().use { Regex("\"id\":(\\d+)").find(it.body!!.string())!!.groupValues[1] }
        val pay = ViewModelProvider(activity)[BillPaymentViewModel::class.java]
        pay.getTenorList("PLN0", 139_000.0)
        pay.onSelectedTenor(await(pay.liveTenorList).content!!.first { it.tenor == "3" })

        pay.requestPayment(activity, inquiry, 139_000.0, "135790", null)
        until { pay.livePaymentSuccess.value == null && (pay.liveError.value != null || pay.livePinIncorrect.value != null || pay.livePaymentFailed.value != null) }
        @Suppress("UNCHECKED_CAST")
        val orders = { StandInBackend.state.records("paylater")["loans:$me"] as List<backend.PaylaterRoutes.Order> }
        assertEquals(1, orders().size)

        pay.requestPayment(activity, inquiry, 139_000.0, "246810", null)
        assertTrue(await(pay.livePaymentSuccess).content!!.paylaterWebUrl.contains("/paylater/partner/sign"))
        val lent = orders().last()
        assertEquals(listOf("PLN", "3", "3"), listOf(lent.name, lent.tenor, lent.instalments.size.toString()))
        assertEquals(null, StandInBackend.state.records("biller")["balance:$me"])
    }

    // The limit left (5.000.000 less the 300.000 owed) covers 4.400.000 plus its fee only in one instalment.
    @Test fun onlyTenorsTheLimitLeftCoversAreOffered() {
        val tenors = payBill(4_400_000.0)
        val offers = await(ViewModelProvider(tenors)[BillPaymentViewModel::class.java].liveTenorList).content!!
        assertEquals(listOf("1"), offers.map { it.tenor })
    }
}
