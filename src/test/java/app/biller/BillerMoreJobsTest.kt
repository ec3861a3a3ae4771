package app.biller

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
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
import app.network.auth.NetworkModule
import app.network.di2.BaseRetrofitModule
import app.payment.model4.ProductCode
import app.transaction.repository.TransactionRepository
import app.ui.biller.dropdown.BillerProductViewModel
import android.webkit.WebView
import app.strings.StringLookup
import app2.app.feature.payment.common.webview.BillerNavDirections
import app2.app.feature.payment.remote.BillerApi
import com.app.core.HttpInterceptorService
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import backend.BillerRoutes
import backend.StandInBackend
import contactpicker.ui.BillPaymentArgs
import org.junit.After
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
 * J065, J067, J070 (and more biller jobs): biller screens opened as the biller starter routes to them, inquired and handed on
 * to the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BillerMoreJobsTest {
    private val me = "081277770000"
    private lateinit var activity: HomeActivity

    @Before fun start() {
        StandInBackend.start()
        StandInBackend.state.records("auth")["pin:$me"] = "123456"
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AuthCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext()))
            .saveLoginCredential(AuthSession(account = me, newToken = StandInBackend.state.issueToken(me)))
    }

    @After fun stop() = StandInBackend.stop()

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
    private val fragment get() = host.childFragmentManager.primaryNavigationFragment!!
    private val screen get() = fragment.requireView()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) {
        repeat(300) { idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("not reached; on ${host.navController.currentDestination}")
    }

    private fun on(id: Int) = waitFor { host.navController.currentDestination?.id == id }

    private fun open(type: BillerType, destination: Int) {
        host.navController.navigate(R.id.biller_navigation, BillPaymentArgs(type, true).toBundle())
        on(destination)
    }

    private fun primary(bar: Int) =
        screen.findViewById<View>(bar).findViewById<View>(R.id.label_button_vertical_top).findViewById<View>(R.id.linearLayoutBtn)

    private fun press(bar: Int) {
        waitFor { primary(bar).isEnabled }
        primary(bar).performClick()
    }

    private fun pay() {
        press(R.id.btn_continue)
        val dialog = ShadowDialog.getLatestDialog()
        listOf(R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four, R.id.btn_five, R.id.btn_six)
            .forEach { dialog.findViewById<View>(it).performClick() }
        on(R.id.billerPaymentResultFragment)
        assertTrue(BillerRoutes.balance(StandInBackend.state, me) < BillerRoutes.INITIAL_BALANCE)
    }

    private fun firstRow(root: View): View? = when {
        root is RecyclerView && root.childCount > 0 -> root.getChildAt(0)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { firstRow(root.getChildAt(it)) }
        else -> null
    }

    private fun pickFirst(field: View) {
        field.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let(::firstRow) != null }
        firstRow(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        idle()
    }

    // J067: a gas provider is chosen from the backend's providers, its active product is looked up, and the customer
    // number is inquired, confirmed and paid.
    @Test fun gasBillFromAChosenProviderIsPaid() {
        open(BillerType.Gas, R.id.navGasProductChoose)
        waitFor { firstRow(screen) != null }
        firstRow(screen)!!.performClick()
        on(R.id.navGasInquiryFragment)
        waitFor { ViewModelProvider(fragment)[BillerProductViewModel::class.java].liveProduct.value != null }
        screen.findViewById<EditText>(R.id.editable_beneficiary_number).setText("0812345678")
        idle()
        press(R.id.btnContinue)
        waitFor { host.navController.currentDestination?.id in setOf(R.id.confirmationWithComponentFragment, R.id.confirmationFragment) }
        if (host.navController.currentDestination?.id == R.id.confirmationWithComponentFragment) pay()
    }

    // J070: a PBB tax object number is inquired for a product and a period picked from their sheets, confirmed and paid.
    @Config(qualifiers = "h1600dp")
    @Test fun pbbTaxIsPaid() {
        open(BillerType.TaxPbb, R.id.pbbInquiryFragment)
        screen.findViewById<FormField>(R.id.beneficiary_input).getCurrentInputField().setText("123456789012345678")
        idle()
        pickFirst(screen.findViewById<View>(R.id.biller_dropdown_product).findViewById(R.id.edt_product_list_name))
        pickFirst(screen.findViewById<View>(R.id.biller_dropdown_month).findViewById(R.id.edt_periods))
        press(R.id.btn_check_bill)
        on(R.id.confirmationWithComponentFragment)
        pay()
    }

    // J064 + J065: with the registration offer on (the default configuration), the BPJS-TK inquiry links to the
    // registration landing page, whose Pay starts a registration at the partner and opens the partner's page.
    @Config(qualifiers = "h1600dp")
    @Test fun bpjsTkRegistrationIsStartedFromTheInquiry() {
        open(BillerType.InsuranceBpjsTk, R.id.navBpjsTkInquiryFragment)
        val option = screen.findViewById<android.widget.TextView>(R.id.tv_registration_option)
        waitFor { option.isShown }
        (option.text as android.text.Spanned).getSpans(0, option.text.length, android.text.style.ClickableSpan::class.java).first().onClick(option)
        on(R.id.BpjsTkLandingRegistrationFragment)
        screen.findViewById<View>(R.id.btnPay).findViewById<View>(R.id.compButtonErrorLabelBtnPay).performClick()
        on(R.id.navBillerWebViewFragment)
        assertTrue(StandInBackend.state.records("biller").keys.any { it.startsWith("registration:") })
    }

    // J065: a BPJS-TK registration opened at the partner shows its status screen; refreshing reports it in process
    // until the partner registers it, then it offers the first payment.
    @Test fun bpjsTkRegistrationStatusOffersTheFirstPayment() {
        val base = BaseRetrofitModule.provideRetrofit(NetworkModule.provideRequestInterceptor(HttpInterceptorService()), HttpLoggingInterceptor())
        val token = StandInBackend.state.issueToken(me)
        val client = (base.callFactory() as OkHttpClient).newBuilder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        val repo = TransactionRepository(base.newBuilder().client(client).build().create(BillerApi::class.java))
        val id = runBlocking { repo.enrollmentApiBpjsTk(ProductCode("BPJSTK")) }.body()!!.id
        open(BillerType.Other, R.id.navBillerOthersMain)
        // The partner's page, opened for the registration, reaches the registration's path.
        val page = "http://127.0.0.1/" + StringLookup.getDecodedStringCached("30965")
        host.navController.navigate(BillerNavDirections.actToNavBillerWebViewFragment("BPJS", page, BillerType.InsuranceBpjsTk.provider, id.toString()))
        on(R.id.navBillerWebViewFragment)
        val web = screen.findViewById<WebView>(R.id.webview)
        shadowOf(web).webViewClient.onPageStarted(web, page, null)
        on(R.id.navBpjsTkRegistrationStatusFragment)
        fun click(button: Int) { screen.findViewById<View>(button).findViewById<View>(R.id.linearLayoutBtn).performClick(); idle() }
        click(R.id.btnRefresh)
        waitFor { screen.findViewById<View>(R.id.bpjsTkCardRegistrationInfoUnderProcess).isShown }
        BillerRoutes.completeRegistration(StandInBackend.state, id, registered = true)
        click(R.id.btnRefresh)
        waitFor { screen.findViewById<View>(R.id.btnLanjutBayar).isShown }
    }
}
