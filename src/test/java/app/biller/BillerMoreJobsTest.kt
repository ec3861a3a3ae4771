package app.biller

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.biller.model.BillerType
import app.di.R
import app.inputpin.FormField
import app.inputpin.SelectField
import app.ui.biller.dropdown.BillerProductViewModel
import app.ui.biller.dropdown.sheet.BillerProductDialog
import app.ui.bpjsinquiry.factory.OptionDialog
import com.app.feature.biller.ui.itemdetail.bpjstk.model.PaymentPeriod
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import app.strings.StringLookup
import com.app.feature.transaction.ui.itemdetail.biller.BpjsTkRegistrationViewModel
import backend.BillerRoutes
import backend.StandInBackend
import home.ui.scrollToAndTap
import home.ui.tapHomeMenuEntry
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
import org.robolectric.shadows.ShadowDialog

/**
 * Biller screens opened as the biller starter or home's menu routes to them,
 * inquired and handed on to the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BillerMoreJobsTest {
    private val app = BillerHost()

    @Before fun start() = app.start()

    @After fun stop() = app.stop()

    private fun pickFirst(field: View) {
        scrollToAndTap(field)
        app.waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let(app::firstRow) != null }
        app.firstRow(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        app.idle()
    }

    // A gas provider is chosen from the backend's providers, its active product is looked up, and the customer
    // number is inquired, confirmed and paid.
    @Test fun gasBillFromAChosenProviderIsPaid() {
        app.open(BillerType.Gas, R.id.navGasProductChoose)
        app.waitFor { app.firstRow(app.screen) != null }
        app.firstRow(app.screen)!!.performClick()
        app.on(R.id.navGasInquiryFragment)
        app.waitFor { ViewModelProvider(app.fragment)[BillerProductViewModel::class.java].liveProduct.value != null }
        app.screen.findViewById<EditText>(R.id.editable_beneficiary_number).setText("0812345678")
        app.idle()
        app.press(R.id.btnContinue)
        app.waitFor { app.host.navController.currentDestination?.id in setOf(R.id.confirmationWithComponentFragment, R.id.confirmationFragment) }
        if (app.host.navController.currentDestination?.id == R.id.confirmationWithComponentFragment) app.pay()
    }

    // Of four tax object numbers paid before, the last that the PBB screen offers (on this small window, below
    // it until the screen is scrolled) is picked; it is inquired for a product and a period picked from their sheets (the
    // screen scrolled back to them), confirmed and paid.
    @Test fun pbbTaxIsPaid() {
        val product = BillerRoutes.products("TAXPBB").first()
        (1..4).forEach { StandInBackend.state.records("biller")["transaction:900$it"] = mapOf("id" to 9000L + it, "userAccount" to app.me,
            "status" to "SUCCESS", "productCode" to product["code"], "beneficiaryNumber" to "12345678901234567$it", "product" to product) }
        app.open(BillerType.TaxPbb, R.id.pbbInquiryFragment)
        val rows = { app.screen.findViewById<View>(R.id.recent_number_list).findViewById<ViewGroup>(R.id.recycler_view) }
        app.waitFor { rows().childCount == 4 }
        scrollToAndTap(rows().getChildAt(3))
        assertEquals("123456789012345671", app.screen.findViewById<FormField>(R.id.beneficiary_input).getCurrentInputField().text.toString())
        pickFirst(app.screen.findViewById<View>(R.id.biller_dropdown_product).findViewById(R.id.edt_product_list_name))
        pickFirst(app.screen.findViewById<View>(R.id.biller_dropdown_month).findViewById(R.id.edt_periods))
        app.press(R.id.btn_check_bill)
        app.on(R.id.confirmationWithComponentFragment)
        app.pay()
    }

    // The PBB product sheet, its field tapped twice before it shows, opens once. Open as the app is re-created (the phone
    // turned), the sheet, whose products and listener are not kept, closes, and the field opens it again and takes the
    // product picked.
    @Test fun pbbProductSheetOpenAsTheAppIsRecreatedClosesAndOpensAgain() {
        app.open(BillerType.TaxPbb, R.id.pbbInquiryFragment)
        val field = { app.screen.findViewById<View>(R.id.biller_dropdown_product).findViewById<SelectField>(R.id.edt_product_list_name) }
        repeat(2) { field().performClick() }
        app.waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let(app::firstRow) != null }
        app.recreate()
        app.waitFor { app.host.childFragmentManager.primaryNavigationFragment?.view != null }
        assertEquals(listOf(R.id.pbbInquiryFragment, 0), listOf(app.host.navController.currentDestination?.id,
            app.activity.supportFragmentManager.fragments.count { it is BillerProductDialog }))
        pickFirst(field())
        assertEquals(BillerRoutes.products("TAXPBB").first()["name"], field().selectedText)
    }

    // The BPJS-TK pay-until sheet, its field tapped twice before it shows, opens once. Open as the app is re-created (the
    // phone turned), the sheet, whose months and callback are not kept, closes, and the field opens it again and takes the
    // month picked.
    @Test fun bpjsTkPayUntilSheetOpenAsTheAppIsRecreatedClosesAndOpensAgain() {
        app.open(BillerType.InsuranceBpjsTk, R.id.navBpjsTkInquiryFragment)
        val field = { app.screen.findViewById<EditText>(R.id.input_pembayaran_hingga_bpjs_tk) }
        repeat(2) { field().performClick() }
        app.waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let(app::firstRow) != null }
        app.recreate()
        app.waitFor { app.host.childFragmentManager.primaryNavigationFragment?.view != null }
        assertEquals(listOf(R.id.navBpjsTkInquiryFragment, 0), listOf(app.host.navController.currentDestination?.id,
            app.activity.supportFragmentManager.fragments.count { it is OptionDialog<*> }))
        pickFirst(field())
        assertEquals(PaymentPeriod.getListOfNames().first(), field().text.toString())
    }

    // A provider closed at this hour: home's entry opens the outside-hours notice, part of it in bold.
    @Test fun closedProviderFromHomeShowsTheOutsideHoursNotice() {
        StandInBackend.state.records("biller")["hours:PDAM"] = "00:00:00-00:00:01"
        tapHomeMenuEntry(app.activity, "PDAM")
        app.on(R.id.billerOutsideOperationalHours)
        val message = app.screen.findViewById<TextView>(R.id.operationalHoursMessageInformation).text as Spanned
        assertTrue(message.getSpans(0, message.length, android.text.style.StyleSpan::class.java).isNotEmpty())
    }

    /**
     * Up to the registration status screen: with the registration offer on (the default configuration), the
     * BPJS-TK inquiry opened from home's menu links to the registration landing page, whose Pay starts a registration at
     * the partner and opens the partner's page; that page reaching the registration's path opens the status screen.
     * Returns the registration's record at the stand-in.
     */
    private fun openRegistrationStatus(): Map<*, *> {
        tapHomeMenuEntry(app.activity, "BPJS TK")
        app.on(R.id.navBpjsTkInquiryFragment)
        val option = app.screen.findViewById<TextView>(R.id.tv_registration_option)
        app.waitFor { option.isShown }
        (option.text as Spanned).getSpans(0, option.text.length, ClickableSpan::class.java).first().onClick(option)
        app.on(R.id.BpjsTkLandingRegistrationFragment)
        app.screen.findViewById<View>(R.id.btnPay).findViewById<View>(R.id.compButtonErrorLabelBtnPay).performClick()
        app.on(R.id.navBillerWebViewFragment)
        val records = StandInBackend.state.records("biller")
        val registration = records["registration:${records["registration:${app.me}"]}"] as Map<*, *>
        val web = app.screen.findViewById<WebView>(R.id.webview)
        shadowOf(web).webViewClient.onPageStarted(web, StandInBackend.url + StringLookup.getDecodedStringCached("30965"), null)
        app.on(R.id.navBpjsTkRegistrationStatusFragment)
        return registration
    }

    private fun click(button: Int) {
        app.screen.findViewById<View>(button).findViewById<View>(R.id.linearLayoutBtn).performClick()
        app.idle()
    }

    private fun shown(view: Int) = app.screen.findViewById<View>(view).isShown

    // Refreshing reports the registration in process (no payment offered) until the partner registers it; then its
    // first payment is inquired for the registration's number and product, confirmed and paid.
    @Config(qualifiers = "h1600dp")
    @Test fun bpjsTkRegistrationIsTrackedAndItsFirstPaymentPaid() {
        val registration = openRegistrationStatus()
        val status = ViewModelProvider(app.fragment)[BpjsTkRegistrationViewModel::class.java]
        click(R.id.btnRefresh)
        app.waitFor { status.refreshCount == 1 }
        assertTrue(shown(R.id.bpjsTkCardRegistrationInfoUnderProcess))
        assertFalse(shown(R.id.btnLanjutBayar))
        BillerRoutes.completeRegistration(StandInBackend.state, registration["id"] as Long, registered = true)
        click(R.id.btnRefresh)
        app.waitFor { shown(R.id.btnLanjutBayar) }
        click(R.id.btnLanjutBayar)
        app.on(R.id.confirmationWithComponentFragment)
        app.pay()
        assertTrue(StandInBackend.state.records("biller").containsKey("paid:${registration["billerProductCode"]}:${registration["beneficiaryNumber"]}"))
    }

    // From the inquiry: once the partner has registered it, the BPJS-TK inquiry offers the registration's first payment
    // (its number in the description), which is inquired, confirmed and paid.
    @Config(qualifiers = "h1600dp")
    @Test fun bpjsTkInquiryOffersARegisteredFirstPayment() {
        val registration = openRegistrationStatus()
        BillerRoutes.completeRegistration(StandInBackend.state, registration["id"] as Long, registered = true)
        tapHomeMenuEntry(app.activity, "BPJS TK")
        app.on(R.id.navBpjsTkInquiryFragment)
        app.waitFor { shown(R.id.first_payment_bpjs_tk) }
        val description = app.screen.findViewById<TextView>(R.id.first_payment_bpjs_tk_description).text.toString()
        assertTrue(description.contains(registration["beneficiaryNumber"] as String))
        app.screen.findViewById<View>(R.id.btn_pay_first_payment).performClick()
        app.on(R.id.confirmationWithComponentFragment)
        app.pay()
        assertTrue(StandInBackend.state.records("biller").containsKey("paid:${registration["billerProductCode"]}:${registration["beneficiaryNumber"]}"))
    }

    // The refresh limit: the third refresh that still finds the registration in process disables refreshing.
    @Test fun bpjsTkRegistrationRefreshesAreLimited() {
        openRegistrationStatus()
        val status = ViewModelProvider(app.fragment)[BpjsTkRegistrationViewModel::class.java]
        repeat(2) { n -> click(R.id.btnRefresh); app.waitFor { status.refreshCount == n + 1 } }
        assertTrue(app.screen.findViewById<View>(R.id.btnRefresh).isEnabled)
        click(R.id.btnRefresh)
        app.waitFor { !app.screen.findViewById<View>(R.id.btnRefresh).isEnabled }
    }

    // Refused: a registration that the partner refuses offers a retry (no payment), which leads back to the landing page.
    @Config(qualifiers = "h1600dp")
    @Test fun bpjsTkRegistrationRefusedOffersARetry() {
        val registration = openRegistrationStatus()
        BillerRoutes.completeRegistration(StandInBackend.state, registration["id"] as Long, registered = false)
        click(R.id.btnRefresh)
        app.waitFor { shown(R.id.btnRetry) }
        assertFalse(shown(R.id.btnLanjutBayar) || shown(R.id.btnRefresh))
        click(R.id.btnRetry)
        app.on(R.id.BpjsTkLandingRegistrationFragment)
    }
}
