package app.biller

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.auth.session.AuthSession
import app.biller.model.BillerType
import app.di.HomeActivity
import app.di.R
import app.di.core.cache.AuthCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.inputpin.FormField
import app.ui.biller.dropdown.ProductListView
import app.ui.biller.dropdown.sheet.BillerProductDialog
import app.ui.periodselect.PeriodDropdownView
import ui.period.model.NamedPeriod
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

/** The billers that pick a product (menu of other billers, PDAM, PBB, PLN) opened in the running app. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ProductBillerScreensTest {
    private val me = "6281234567890"
    private lateinit var activity: HomeActivity

    @Before fun start() {
        StandInBackend.start()
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext()))
            .saveLoginCredential(AuthSession(account = me, newToken = StandInBackend.state.issueToken(me)))
    }

    @After fun stop() = StandInBackend.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment

    private fun screen() = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    /** Into the biller graph as the home screen enters it; its starter routes to the biller's first screen. */
    private fun open(type: BillerType, destination: Int): View {
        host.navController.navigate(R.id.biller_navigation, BillPaymentArgs(type, true).toBundle())
        waitFor { host.navController.currentDestination?.id == destination }
        return screen()
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(300) { idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("not reached; on ${host.navController.currentDestination}")
    }

    // J057: the other-billers entry opens the menu; every biller group the remote config turns on is listed.
    @Test
    fun otherBillersMenuListsTheEnabledBillers() {
        val menu = open(BillerType.Other, R.id.navBillerOthersMain)
        fun count(id: Int) = menu.findViewById<RecyclerView>(id).adapter!!.itemCount
        assertEquals(4, count(R.id.rv_installment))
        assertEquals(3, count(R.id.rv_insurance))
        assertEquals(1, count(R.id.rv_tax))
        assertTrue(count(R.id.rv_biller) >= 8)
    }

    private fun <T : View> View.find(id: Int) = findViewById<T>(id)

    private fun View.type(id: Int, text: String) = find<FormField>(id).getCurrentInputField().setText(text)

    private fun View.checkBill(button: Int = R.id.btn_check_bill) {
        find<View>(button).find<View>(R.id.label_button_vertical_top).find<View>(R.id.linearLayoutBtn).performClick()
        waitFor { host.navController.currentDestination?.id == R.id.confirmationWithComponentFragment }
    }

    private fun RecyclerView.clickFirstRow() {
        waitFor { (adapter?.itemCount ?: 0) > 0 }
        measure(0, 0); layout(0, 0, 1080, 1920)
        getChildAt(0).let { it.find<View>(R.id.card_content) ?: it }.performClick()
        idle()
    }

    private fun ViewGroup.firstListOrNull(): RecyclerView? =
        (0 until childCount).map { getChildAt(it) }.firstNotNullOfOrNull { it as? RecyclerView ?: (it as? ViewGroup)?.firstListOrNull() }

    private fun ViewGroup.firstList(): RecyclerView = firstListOrNull()!!

    /** Picks the dropdown's first product from the product sheet the dropdown opens. */
    private fun View.pickFirstProduct() {
        find<ProductListView>(R.id.biller_dropdown_product).find<View>(R.id.edt_product_list_name).performClick()
        idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<BillerProductDialog>().single()
        (sheet.requireView().find<View>(R.id.biller_product_list) as ViewGroup).firstList().clickFirstRow()
    }

    // J062: a PDAM customer picks the water company's product, enters the number and reaches the confirmation.
    @Test
    fun pdamBillIsInquiredAfterPickingTheProduct() {
        val form = open(BillerType.Pdam, R.id.navPdamInquiry)
        form.type(R.id.beneficiary_input, "0400123456")
        form.pickFirstProduct()
        form.checkBill()
    }

    // J070: PBB needs the tax object number (18 digits), the product and the tax year before it inquires.
    @Test
    fun pbbBillIsInquiredWithProductAndPeriod() {
        val form = open(BillerType.TaxPbb, R.id.pbbInquiryFragment)
        form.type(R.id.beneficiary_input, "327301000100200300")
        form.pickFirstProduct()
        form.find<PeriodDropdownView>(R.id.biller_dropdown_month).onPeriodClick(NamedPeriod("2025", "2025"))
        idle()
        form.checkBill()
    }

    // J071: an Astralife policy number is inquired with the insurer's product and reaches the confirmation.
    @Test
    fun astralifePremiumIsInquired() {
        val form = open(BillerType.InsuranceAstralife, R.id.navAstraLifeInquiry)
        form.type(R.id.beneficiary_input, "1234567890")
        form.checkBill()
    }

    // J067: the gas provider is chosen from the providers of the gas products, then the customer number is inquired.
    @Test
    fun gasProviderIsChosenAndTheBillInquired() {
        val providers = open(BillerType.Gas, R.id.navGasProductChoose)
        (providers.find<View>(R.id.recycler_provider) as ViewGroup).firstList().clickFirstRow()
        waitFor { host.navController.currentDestination?.id == R.id.navGasInquiryFragment }
        val form = screen()
        form.find<android.widget.EditText>(R.id.editable_beneficiary_number).setText("8800123456")
        idle()
        form.checkBill(R.id.btnContinue)
    }
}
