package app.biller

import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.biller.model.BillerType
import app.di.R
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
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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
    private val app = BillerHost()

    @Before fun start() = app.start()

    @After fun stop() = app.stop()

    private fun pickFirst(field: View) {
        field.performClick()
        app.waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let(app::firstRow) != null }
        app.firstRow(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        app.idle()
    }

    // J067: a gas provider is chosen from the backend's providers, its active product is looked up, and the customer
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

    // J070: a PBB tax object number is inquired for a product and a period picked from their sheets, confirmed and paid.
    @Config(qualifiers = "h1600dp")
    @Test fun pbbTaxIsPaid() {
        app.open(BillerType.TaxPbb, R.id.pbbInquiryFragment)
        app.screen.findViewById<FormField>(R.id.beneficiary_input).getCurrentInputField().setText("123456789012345678")
        app.idle()
        pickFirst(app.screen.findViewById<View>(R.id.biller_dropdown_product).findViewById(R.id.edt_product_list_name))
        pickFirst(app.screen.findViewById<View>(R.id.biller_dropdown_month).findViewById(R.id.edt_periods))
        app.press(R.id.btn_check_bill)
        app.on(R.id.confirmationWithComponentFragment)
        app.pay()
    }

    // J064 + J065: with the registration offer on (the default configuration), the BPJS-TK inquiry links to the
    // registration landing page, whose Pay starts a registration at the partner and opens the partner's page.
    @Config(qualifiers = "h1600dp")
    @Test fun bpjsTkRegistrationIsStartedFromTheInquiry() {
        app.open(BillerType.InsuranceBpjsTk, R.id.navBpjsTkInquiryFragment)
        val option = app.screen.findViewById<android.widget.TextView>(R.id.tv_registration_option)
        app.waitFor { option.isShown }
        (option.text as android.text.Spanned).getSpans(0, option.text.length, android.text.style.ClickableSpan::class.java).first().onClick(option)
        app.on(R.id.BpjsTkLandingRegistrationFragment)
        app.screen.findViewById<View>(R.id.btnPay).findViewById<View>(R.id.compButtonErrorLabelBtnPay).performClick()
        app.on(R.id.navBillerWebViewFragment)
        assertTrue(StandInBackend.state.records("biller").keys.any { it.startsWith("registration:") })
    }

    // J065: a BPJS-TK registration opened at the partner shows its status screen; refreshing reports it in process
    // until the partner registers it, then it offers the first payment.
    @Test fun bpjsTkRegistrationStatusOffersTheFirstPayment() {
        val base = BaseRetrofitModule.provideRetrofit(NetworkModule.provideRequestInterceptor(HttpInterceptorService()), HttpLoggingInterceptor())
        val token = StandInBackend.state.issueToken(app.me)
        val client = (base.callFactory() as OkHttpClient).newBuilder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        val repo = TransactionRepository(base.newBuilder().client(client).build().create(BillerApi::class.java))
        val id = runBlocking { repo.enrollmentApiBpjsTk(ProductCode("BPJSTK")) }.body()!!.id
        app.open(BillerType.Other, R.id.navBillerOthersMain)
        // The partner's page, opened for the registration, reaches the registration's path.
        val page = "http://127.0.0.1/" + StringLookup.getDecodedStringCached("30965")
        app.host.navController.navigate(BillerNavDirections.actToNavBillerWebViewFragment("BPJS", page, BillerType.InsuranceBpjsTk.provider, id.toString()))
        app.on(R.id.navBillerWebViewFragment)
        val web = app.screen.findViewById<WebView>(R.id.webview)
        shadowOf(web).webViewClient.onPageStarted(web, page, null)
        app.on(R.id.navBpjsTkRegistrationStatusFragment)
        fun click(button: Int) { app.screen.findViewById<View>(button).findViewById<View>(R.id.linearLayoutBtn).performClick(); app.idle() }
        click(R.id.btnRefresh)
        app.waitFor { app.screen.findViewById<View>(R.id.bpjsTkCardRegistrationInfoUnderProcess).isShown }
        BillerRoutes.completeRegistration(StandInBackend.state, id, registered = true)
        click(R.id.btnRefresh)
        app.waitFor { app.screen.findViewById<View>(R.id.btnLanjutBayar).isShown }
    }
}
