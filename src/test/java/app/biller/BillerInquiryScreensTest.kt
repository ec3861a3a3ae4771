package app.biller

import android.content.Context
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.view.View
import android.widget.EditText
import java.time.Duration
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSession
import app.biller.model.BillerType
import app.di.HomeActivity
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.inputpin.ApCard
import app.inputpin.FormField
import app.ui.components.HistoryRecyclerView
import com.app.modules.biller.ui.viewmodel.InquiryBillerViewModel
import backend.BillerRoutes
import backend.StandInBackend
import home.ui.assertLabelled
import home.ui.tapCentre
import home.ui.tapHomeMenuEntry
import org.json.JSONObject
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

/**
 * The inquiry screens of the billers, opened from home by taps, handing on to the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BillerInquiryScreensTest {
    private val me = "081277770000"
    private lateinit var activity: HomeActivity

    @Before fun start() {
        StandInBackend.start()
        // The BPJS-TK registration offer stays off: its link spans a layout text that the app hides.
        val raw = ApplicationProvider.getApplicationContext<Context>().resources.openRawResource(R.raw.fb_remote_config_default).reader().readText()
        val menu = JSONObject(raw).getJSONObject("menu")
        menu.getJSONObject("biller").getJSONObject("biller_child_menu").put("bpjstk_registration_enabled", false)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("58744" to menu.toString())) // the menu's key
        StandInBackend.state.records("auth")["pin:$me"] = "123456"
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext()))
            .saveLoginCredential(AuthSession(account = me, newToken = StandInBackend.state.issueToken(me)))
    }

    @After fun stop() {
        StandInBackend.stop()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap()).also { FirebaseRemoteConfig.getInstance().activate() }
    }

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
    private val screen get() = host.childFragmentManager.primaryNavigationFragment!!.requireView()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) {
        repeat(1000) { idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("not reached; on ${host.navController.currentDestination}")
    }

    private fun on(id: Int) = waitFor { host.navController.currentDestination?.id == id }

    /** Opens the biller from home by taps. */
    private fun open(type: BillerType, destination: Int) {
        tapBiller(activity, type)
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

    /** Waits until the open inquiry screen has the product code it asked the backend for on opening: "check bill" sends it. */
    private fun productCodeLoaded() = waitFor {
        ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[InquiryBillerViewModel::class.java].liveProductFound.value != null
    }

    /** Pays the confirmation that is open with the right PIN. */
    private fun pay() {
        press(R.id.btn_continue)
        enterPin()
        on(R.id.billerPaymentResultFragment)
    }

    private fun enterPin(
        keys: List<Int> = listOf(R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_six),
        dialog: android.app.Dialog = ShadowDialog.getLatestDialog(),
    ) = keys.forEach { dialog.findViewById<View>(it).performClick() }

    /** The first view under [root] (itself included) that listens to taps. */
    private fun tappable(root: View): View? = if (root.hasOnClickListeners()) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tappable(g.getChildAt(it)) } }

    /** Home's PLN entry, the token, a meter number and its first nominal: the confirmation, with PayLater offered. */
    private fun openPlnTokenConfirmation() {
        StandInBackend.state.records("paylater")["status:$me"] = "ACTIVE"
        tapHomeMenuEntry(activity, "PLN Postpaid")
        on(R.id.navPlnProductType)
        tapCentre(screen.findViewById(R.id.ll_token_listrik))
        on(R.id.plnPrePaidFragment)
        type(R.id.input_field, "512345678901")
        waitFor { firstRow(screen.findViewById(R.id.biller_product_list)) != null }
        tappable(firstRow(screen.findViewById(R.id.biller_product_list))!!)!!.performClick()
        on(R.id.confirmationWithComponentFragment)
        waitFor { screen.findViewById<View>(R.id.pay_method_paylater).isShown }
    }

    // A PLN token's nominal is chosen for a meter number; the confirmation offers the account's active
    // PayLater; a wrong PIN shows the PIN dialog's own error and pays nothing, and the right one pays.
    @Test fun plnTokenIsPaidAfterAWrongPin() {
        openPlnTokenConfirmation()
        press(R.id.btn_continue)
        val pin = ShadowDialog.getLatestDialog()
        enterPin(List(6) { R.id.btn_nine }, pin)
        waitFor { pin.findViewById<View>(R.id.text_pin_validation).isShown }
        assertEquals(BillerRoutes.INITIAL_BALANCE, BillerRoutes.balance(StandInBackend.state, me), 0.0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        enterPin(dialog = pin)
        on(R.id.billerPaymentResultFragment)
        assertEquals(BillerRoutes.INITIAL_BALANCE - 10_000, BillerRoutes.balance(StandInBackend.state, me), 0.0)
    }

    // PayLater chosen on the confirmation: the partner lends the token in one instalment, the wallet pays nothing.
    @Test fun plnTokenIsLentByPaylater() {
        openPlnTokenConfirmation()
        screen.findViewById<ApCard>(R.id.pay_method_paylater).binding.apCardStroke.performClick()
        pay()
        assertEquals(BillerRoutes.INITIAL_BALANCE, BillerRoutes.balance(StandInBackend.state, me), 0.0)
        @Suppress("UNCHECKED_CAST")
        val lent = (StandInBackend.state.records("paylater")["loans:$me"] as List<backend.PaylaterRoutes.Order>).last()
        assertEquals(listOf("PLN", "1"), listOf(lent.name, lent.tenor))
    }

    // The result of a paid bill opens the transaction's detail.
    @Test fun paidBillResultOpensTheTransactionDetail() {
        payBill(BillerType.InsuranceAstralife, R.id.navAstraLifeInquiry, "5123456")
        screen.findViewById<View>(R.id.btnOkFirst).findViewById<View>(R.id.linearLayoutBtn).performClick()
        on(R.id.navHistoryDetailFragment)
    }

    // A typed TAF contract is inquired, confirmed and paid; opened again, the TAF screen offers it among the
    // recent numbers it had loaded before the payment.
    @Config(qualifiers = "h1600dp")
    @Test fun typedTafContractIsPaidAndThenOfferedAsRecent() {
        open(BillerType.InstallmentTaf, R.id.navInstallmentTafFragment)
        screen.findViewById<EditText>(R.id.inputContractNumber).setText("1234567890123")
        idle()
        press(R.id.btnContinue)
        on(R.id.confirmationWithComponentFragment)
        pay()
        open(BillerType.InstallmentTaf, R.id.navInstallmentTafFragment)
        waitFor { firstRow(screen.findViewById(R.id.recent_number_list)) != null }
    }

    // A postpaid mobile number is looked up by its operator, inquired, confirmed and paid.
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

    // A Telkom number is inquired and handed on to the confirmation.
    @Test fun telkomBillOpensItsConfirmation() {
        open(BillerType.Telkom, R.id.telkomInquiryFragment)
        type(R.id.beneficiary_input, "0215550123")
        productCodeLoaded()
        press(R.id.btn_check_bill)
        on(R.id.confirmationWithComponentFragment)
    }

    // The PLN product type leads to the postpaid bill, inquired and handed on to the confirmation. Each choice
    // is tapped by a finger on the host's small window.
    @Test fun plnPostpaidBillFromTheProductType() {
        open(BillerType.PlnPostpaid, R.id.navPlnProductType)
        tapCentre(screen.findViewById(R.id.ll_tagihan_listrik))
        on(R.id.plnPostPaidFragment)
        type(R.id.beneficiary_input, "512345678901")
        productCodeLoaded()
        press(R.id.btn_check_bill)
        on(R.id.confirmationWithComponentFragment)
    }

    /** The first row of the first list under [root] that has rows. */
    private fun firstRow(root: View): View? = when {
        root is RecyclerView && root.childCount > 0 -> root.getChildAt(0)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { firstRow(root.getChildAt(it)) }
        else -> null
    }

    /** Opens the dropdown [field] and picks the first row of the sheet it shows. */
    /** The first choice of the sheet that [field] opens, whose close button (its id [close]) shows its picture. */
    private fun pickFirst(field: View, close: Int? = null) {
        tapCentre(field)
        waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let(::firstRow) != null }
        close?.let { assertLabelled(ShadowDialog.getLatestDialog().findViewById(it)) }
        firstRow(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        idle()
    }

    private fun payBill(type: BillerType, screenId: Int, number: String, check: Int = R.id.btn_check_bill, field: Int = R.id.beneficiary_input) {
        open(type, screenId)
        type(field, number)
        productCodeLoaded()
        press(check)
        on(R.id.confirmationWithComponentFragment)
        pay()
    }

    // An insurance policy number is inquired, confirmed and paid.
    @Test fun insurancePremiumIsPaid() {
        payBill(BillerType.InsuranceAstralife, R.id.navAstraLifeInquiry, "5123456")
        assertTrue(BillerRoutes.balance(StandInBackend.state, me) < BillerRoutes.INITIAL_BALANCE)
    }

    // A BPJS Kesehatan number is inquired for the months picked from its period sheet, confirmed and paid.
    @Test fun bpjsHealthContributionIsPaid() {
        open(BillerType.InsuranceBpjs, R.id.bpjsInquiryFragment)
        type(R.id.beneficiary_input, "0001234567890")
        pickFirst(screen.findViewById<View>(R.id.biller_dropdown_month).findViewById(R.id.edt_periods))
        productCodeLoaded()
        press(R.id.btn_check_bill)
        on(R.id.confirmationWithComponentFragment)
        pay()
        assertTrue(BillerRoutes.balance(StandInBackend.state, me) < BillerRoutes.INITIAL_BALANCE)
    }

    // A BPJS Ketenagakerjaan product is picked from its sheet, a number paid before from the recent numbers
    // (its product with it), a pay-until month is chosen (each sheet opens at a finger's first tap), and the contribution
    // is inquired, confirmed and paid.
    @Config(qualifiers = "h1600dp")
    @Test fun bpjsEmploymentContributionFromARecentNumberIsPaid() {
        paidBefore("INSURANCEBPJSTK", "12345678901")
        open(BillerType.InsuranceBpjsTk, R.id.navBpjsTkInquiryFragment)
        pickFirst(screen.findViewById(R.id.input_jenis_kepesertaan))
        pickRecent()
        assertEquals("12345678901", screen.findViewById<EditText>(R.id.input_beneficiary_number_bpjs_tk).text.toString())
        pickFirst(screen.findViewById(R.id.input_pembayaran_hingga_bpjs_tk), R.id.bpjs_tk_inquiry_choices_close_button)
        press(R.id.btnCheckBill)
        on(R.id.confirmationWithComponentFragment)
        pay()
        assertTrue(BillerRoutes.balance(StandInBackend.state, me) < BillerRoutes.INITIAL_BALANCE)
    }

    /** A paid bill of the account kept by the backend, so the biller screens offer its number again. */
    private fun paidBefore(category: String, number: String) {
        val product = BillerRoutes.products(category).first()
        StandInBackend.state.records("biller")["transaction:9001"] = mapOf("id" to 9001L, "userAccount" to me, "status" to "SUCCESS",
            "productCode" to product["code"], "beneficiaryNumber" to number, "customerName" to number, "product" to product)
    }

    private fun pickRecent() {
        waitFor { firstRow(screen.findViewById(R.id.recent_number_list)) != null }
        firstRow(screen.findViewById(R.id.recent_number_list))!!.findViewById<View>(R.id.card_content).performClick()
        idle()
    }

    // A TAF contract paid before is picked from the recent numbers, inquired, confirmed and paid; a typed
    // contract number turns Continue on from ten digits.
    @Config(qualifiers = "h1600dp")
    @Test fun tafInstallmentFromARecentContractIsPaid() {
        paidBefore("INSTALLMENTTAF", "1234567890123")
        open(BillerType.InstallmentTaf, R.id.navInstallmentTafFragment)
        screen.findViewById<EditText>(R.id.inputContractNumber).setText("123456789")
        idle()
        assertFalse(primary(R.id.btnContinue).isEnabled)
        pickRecent()
        on(R.id.confirmationWithComponentFragment)
        pay()
        assertTrue(BillerRoutes.balance(StandInBackend.state, me) < BillerRoutes.INITIAL_BALANCE)
    }

    // An ACC contract number is typed, inquired, confirmed and paid.
    @Config(qualifiers = "h1600dp")
    @Test fun accInstallmentIsPaid() {
        open(BillerType.InstallmentAcc, R.id.navInstallmentAccFragment)
        screen.findViewById<EditText>(R.id.inputContractNumber).setText("9876543210")
        idle()
        press(R.id.btnContinue)
        on(R.id.confirmationWithComponentFragment)
        pay()
        assertTrue(BillerRoutes.balance(StandInBackend.state, me) < BillerRoutes.INITIAL_BALANCE)
    }

    // A game is chosen from the providers list, its voucher screen names it, and its guideline opens the
    // biller web page.
    @Test fun gameVoucherProviderOpensItsGuidelinePage() {
        open(BillerType.VoucherGame, R.id.navVoucherGameProductChoose)
        waitFor { firstRow(screen) != null }
        firstRow(screen)!!.performClick()
        on(R.id.navVoucherGameInquiryFragment)
        assertEquals("VOUCHERGAME", screen.findViewById<android.widget.TextView>(R.id.game_name_label).text.toString())
        screen.findViewById<View>(R.id.game_provider_detail).performClick()
        idle()
        assertLabelled(ShadowDialog.getLatestDialog().findViewById(R.id.closeBtn))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGuideLine).performClick()
        on(R.id.navBillerWebViewFragment)
        assertEquals(backend.PageRoutes.url("guideline"), shadowOf(screen.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl)
    }

    // A pay-TV product is chosen from the list and its customer number is inquired, confirmed and paid.
    @Test fun payTvBillIsPaid() {
        open(BillerType.PayTv, R.id.navInternetTvCableProductChoose)
        waitFor { firstRow(screen) != null }
        tappable(firstRow(screen)!!)!!.performClick()
        on(R.id.navInternetTvCableInquiryFragment)
        type(R.id.cust_no_field, "0812345678")
        press(R.id.btn_check_bill)
        on(R.id.confirmationWithComponentFragment)
        pay()
    }

    // A donation biller opens its provider selector, which lists the backend's providers of that biller; the next page,
    // asked for as a scroll to the list's end does, is told to the list as rows inserted after those shown.
    @Test fun donationProviderSelectorListsTheProviders() {
        open(BillerType.ZakatFitrah, R.id.navDonationProviderSelector)
        waitFor { firstRow(screen) != null }
        val selector = screen.findViewById<HistoryRecyclerView>(R.id.recycler_provider)
        val rows = selector.findViewById<RecyclerView>(R.id.recycler_view).adapter!!
        val shown = rows.itemCount
        val inserted = mutableListOf<Pair<Int, Int>>()
        rows.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart to itemCount }
        })
        selector.listener!!.onMoreRequest()
        waitFor { rows.itemCount > shown }
        assertEquals(listOf(shown to rows.itemCount - shown), inserted)
    }
}
