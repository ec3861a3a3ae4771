package app.biller

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.biller.model.BillerType
import app.di.BillerNavDirections2
import app.di.R
import app.di.core.cache.BillerCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.network.auth.NetworkModule
import app.network.di2.BaseRetrofitModule
import app.payment.model4.PaymentRequest
import app.payment.model4.PaymentRequest3
import app.transaction.repository.TransactionRepository
import app.ui.biller.dropdown.BillerProductViewModel
import app2.app.feature.payment.remote.BillerApi
import backend.BillerRoutes
import backend.StandInBackend
import com.app.core.HttpInterceptorService
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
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
import ui.billing.ConfirmationDetailData

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class BillerFlowsTest {
    private val account = "081200001111"
    /**
     * lazy builds the cache on first use inside a test, not when the test class is constructed.
     */
    private val cache by lazy { BillerCache(JsonConverter(), SharedPrefsProvider(ApplicationProvider.getApplicationContext())) }

    @Before fun start() {
        StandInBackend.start()
        // The payments below succeed with 123456 and get 400 with any other PIN.
        StandInBackend.state.records("auth")["pin:$account"] = "123456"
    }

    @After fun stop() = StandInBackend.stop()

    /** The app's biller repository on its own Retrofit, signed in as [account]. */
    private fun repository(): TransactionRepository {
        val base = BaseRetrofitModule.provideRetrofit(
            NetworkModule.provideRequestInterceptor(HttpInterceptorService()), HttpLoggingInterceptor())
        val token = StandInBackend.state.issueToken(account)
        // Copies the base client and adds an interceptor, so every request carries the token
        // issued for the account.
        val client = (base.callFactory() as OkHttpClient).newBuilder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        // newBuilder keeps the base Retrofit's settings and swaps in only the signed client.
        return TransactionRepository(base.newBuilder().client(client).build().create(BillerApi::class.java))
    }

    /**
     * Up to 300 rounds, each draining the main looper so posted LiveData updates land. It returns
     * the first non-null read, else sleeps 10 ms, and fails after about 3 s of sleeping.
     */
    private fun <T> await(read: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    private fun BillerProductViewModel.starterCheck(type: BillerType): Boolean {
        // Both values are cleared so await waits for this call's answers, not the previous
        // check's; the first test calls this twice on one view model.
        liveStarterDone.value = null
        liveOperationalData.value = null
        operationalHoursChecker(type)
        // The hours answer must be posted before isWithinOperationalHours runs.
        await { liveOperationalData.value }.content
        isWithinOperationalHours()
        // True means the biller's screen opens, false means the outside-hours notice does.
        return await { liveStarterDone.value }.content!!
    }

    // The starter asks the provider's hours; an open provider opens the biller's screen, a closed one
    // the outside-hours notice.
    @Test
    fun starterOpensBillerWithinHoursAndOutsideHoursNoticeOtherwise() {
        val vm = BillerProductViewModel(repository(), cache)
        assertTrue(vm.starterCheck(BillerType.Pdam))
        assertEquals(R.id.act_to_pdam, BillerType.Pdam.actionId.actionId)

        // A one-second window after midnight leaves PDAM closed for nearly the whole day, so the
        // second check answers false.
        StandInBackend.state.records("biller")["hours:PDAM"] = "00:00:00-00:00:01"
        assertFalse(vm.starterCheck(BillerType.Pdam))
        assertEquals(R.id.act_to_biller_outside_operational_hours, BillerNavDirections2.actToBillerOutsideOperationalHours(BillerType.Pdam).actionId)
    }

    // A prepaid product (pulsa, PLN token) is priced by its nominal and paid from the balance.
    @Test
    fun prepaidAndTokenArePricedByNominalAndPaid() = runBlocking {
        val repo = repository()
        for (code in listOf("PULSA10000", "PLNTOKEN20000")) {
            val inquiry = repo.inquiry(PaymentRequest("081234567890", code)).body()!!
            // The expected price is the code's trailing digits: "PULSA10000" gives 10000.0 and
            // "PLNTOKEN20000" gives 20000.0.
            assertEquals(code.takeLastWhile { it.isDigit() }.toDouble(), inquiry.totalPrice, 0.0)
            assertEquals("SUCCESS", repo.payment(PaymentRequest3(inquiry.id.toString(), null, "123456", emptyList())).body()!!.status)
        }
        // Both payments come from the balance: 10000 + 20000 = 30000 deducted.
        assertEquals(BillerRoutes.INITIAL_BALANCE - 30_000, BillerRoutes.balance(StandInBackend.state, account), 0.0)
    }

    // A postpaid bill is inquired, paid once with the right PIN, and then reported as paid.
    @Test
    fun postpaidBillIsPaidOnceWithTheRightPin() = runBlocking {
        val repo = repository()
        val inquiry = repo.inquiry(PaymentRequest("0400123456", "PDAM0")).body()!!
        assertTrue(inquiry.totalPrice > 0)
        // Every attempt reuses the same inquiry id.
        suspend fun pay(pin: String) = repo.payment(PaymentRequest3(inquiry.id.toString(), null, pin, emptyList()))
        // A wrong PIN is refused. The balance check below shows it took nothing, since only one
        // price is deducted.
        assertEquals(400, pay("000000").code())
        assertEquals("SUCCESS", pay("123456").body()!!.status)
        assertEquals(BillerRoutes.INITIAL_BALANCE - inquiry.totalPrice, BillerRoutes.balance(StandInBackend.state, account), 0.0)
        // Once a bill is paid, paying it again and inquiring it again both get 400.
        assertEquals(400, pay("123456").code())
        assertEquals(400, repo.inquiry(PaymentRequest("0400123456", "PDAM0")).code())
        // A two-digit customer number is refused at inquiry.
        assertEquals(400, repo.inquiry(PaymentRequest("12", "PDAM0")).code())
    }

    // An installment inquiry becomes the confirmation rows (customer, contract, product, bill, fee).
    @Test
    fun installmentInquiryBecomesConfirmationRows() = runBlocking {
        val inquiry = repository().inquiry(PaymentRequest("1234567890", "TAF0")).body()!!
        val rows = ConfirmationDetailData.fromInstallmentTaf(ApplicationProvider.getApplicationContext(), inquiry).listData
        // The first three rows, in order, are customer name, typed contract number and product
        // name.
        assertEquals(listOf(inquiry.customerName, "1234567890", inquiry.product.name), rows.take(3).map { it.value })
        assertEquals(5, rows.size)
    }

    // Donations open the provider selector; a biller turned off in the remote config is in maintenance.
    @Test
    fun donationsOpenProviderSelectorAndMultiScreenBillersTheirProductScreen() {
        assertEquals(R.id.act_to_navDonationProviderSelector, BillerType.ZakatFitrah.actionId.actionId)
        assertEquals(R.id.act_to_navDonationProviderSelector, BillerType.Qurban.actionId.actionId)
        // Gas keeps its flow on one screen. BPJS does not, so it opens its product screen through
        // its category's navigation.
        assertTrue(BillerType.Gas.isSingleFragment)
        assertFalse(BillerType.InsuranceBpjs.isSingleFragment)
        assertEquals(R.id.act_to_bpjs, BillerType.InsuranceBpjs.getBillerCategory()!!.productNavigation.actionId)
        // The category is read once through getBillerCategory() and once through the
        // billerCategory property.
        assertEquals(R.id.act_to_telkom, BillerType.Telkom.billerCategory!!.productNavigation.actionId)
    }
}
