/*
 * Runs Robolectric tests of the PayLater home, bill selection and repayment against
 * StandInBackend, an in-process backend started before each test and stopped after it. start()
 * seeds an active account and its PIN, issues a token and builds a Retrofit whose client adds that
 * token to every request; the repository and the view models built by home() call through it.
 * View-model tests read results with await, which drains the main looper until a LiveData event
 * posts. Screen tests instead launch HomeActivity, tap the PayLater entry and poll the fragment's
 * views. The navigation test walks the graph through the Screens navigator without creating
 * fragments.
 */
package app.paylater.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.di.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsEventRouter
import app.analytics.DefaultAnalyticsPublisher
import app.analytics.appsflyer.event.AppsFlyerAnalytics
import app.analytics.appsflyer.event.AppsFlyerDataMapper
import app.analytics.events.FirebaseEvent
import app.analytics.events.FirebaseEventBundleBuilder
import app.analytics.moengage.MoEngageEventPublisher
import app.analytics.moengage.MoEngageFactory
import app.analytics.moengage.MoEngagePayloadBuilder
import app.core.event.Event
import app.auth.session.AuthSession
import app.di.HomeActivity
import app.di.JaldeZoApplication
import app.di.core.cache.AuthCache
import app.di.core.cache.CacheSettings
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.di.data.model.RemoteConfigRepository
import app.loan.model.AccountSummary
import app.loan.model.PaymentMethodAmount
import app.network.auth.NetworkModule
import app.network.paylater.api.BillerPaymentApi
import app.network.paylater.api.PaylaterApi
import app.network.paylater.api.PaymentOrderApi
import app.paylater.biller.PaylaterRepository
import app.paylater.repayment.ui.LoanViewModel
import app.paylater.repayment.ui.SelectionViewModel
import app.account.api.BackendRepository
import app.auth.api.CatalogClient
import app.auth.api.KycClient
import app.auth.api.UserClient
import app.auth.api.UserFifRestClient
import app.auth.api.UserRenovationClient
import app.voucher.api.VoucherApi
import app.ui.installment.InstallmentOrder
import app.ui.installment.LoanOrderList
import app.ui.installment.RepaymentItem
import app.ui.installment.SelectableItem
import backend.PaylaterRoutes
import backend.StandInBackend
import com.app.core.HttpInterceptorService
import home.ui.assertAbove
import androidx.core.graphics.ColorUtils
import home.ui.assertLabelled
import home.ui.drawnOver
import home.ui.scrollToAndTap
import home.ui.shownWhole
import home.ui.tapHomeMenuEntry
import java.time.LocalDate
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The PayLater home (limit and bills) and choosing and repaying bills, against the stand-in backend. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class PaylaterHomeTest {
    /**
     * The Robolectric application, shared by the caches, the remote configuration and the view
     * models built below.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Used as the suffix of the backend's record keys ("status:", "pin:", "loans:") and as the
     * token's account, so every seeding and login in this class must use this same value.
     */
    private val account = "081233334444"
    private lateinit var repository: PaylaterRepository
    private lateinit var retrofit: retrofit2.Retrofit

    @Before fun start() {
        StandInBackend.start()
        // Marks the account ACTIVE in the backend's paylater records before any test runs.
        StandInBackend.state.records("paylater")["status:$account"] = "ACTIVE"
        // The right PIN for the repayment tests: "246810" is accepted and "000000" is refused with
        // a 400.
        StandInBackend.state.records("auth")["pin:$account"] = "246810"
        val token = StandInBackend.state.issueToken(account)
        // The base Retrofit keeps NetworkModule's request and logging interceptors; the next step
        // only adds to them.
        val base = NetworkModule.provideRetrofit(NetworkModule.provideRequestInterceptor(HttpInterceptorService()), HttpLoggingInterceptor())
        // The cast assumes NetworkModule's call factory is an OkHttpClient. newBuilder keeps its
        // settings, and the added interceptor sets the Authorization header on each request,
        // replacing any value already there.
        val client = (base.callFactory() as OkHttpClient).newBuilder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        // Kept as a field so confirmationPaysTheChosenBillsFromTheWallet can create its own
        // clients that carry the same token.
        retrofit = base.newBuilder().client(client).build()
        // The repository takes the payment-order, biller-payment and PayLater APIs in that order,
        // all from the authorised Retrofit.
        repository = PaylaterRepository(retrofit.create(PaymentOrderApi::class.java), retrofit.create(BillerPaymentApi::class.java), retrofit.create(PaylaterApi::class.java))
    }

    @After fun stop() = StandInBackend.stop()

    /**
     * Builds a fresh PaylaterViewModel on each call, with an empty SavedStateHandle, the shared
     * repository, real analytics publishers and the remote configuration repository.
     */
    private fun home(): PaylaterViewModel {
        val authCache = AuthCache(JsonConverter(), SharedPrefsProvider(context))
        val analytics = DefaultAnalyticsPublisher(
            AnalyticsEventRouter(
                MoEngageEventPublisher(context, MoEngageFactory(), MoEngagePayloadBuilder()),
                AppsFlyerAnalytics(context, AppsFlyerDataMapper()),
                FirebaseEvent(context, FirebaseEventBundleBuilder(authCache)),
            )
        )
        return PaylaterViewModel(SavedStateHandle(), repository, RemoteConfigRepository(context, CacheSettings(context, JsonConverter()), JsonConverter()), analytics)
    }

    /**
     * Polls up to 300 times, about three seconds: each round idles the main looper so posted work
     * runs, returns the first non-null value, then sleeps 10 ms so background threads can post.
     * Because it idles before reading, a value posted through the looper replaces an older one
     * first; a LiveData that already holds a value returns it at once. It throws when nothing is
     * ever posted.
     */
    private fun <T> await(live: LiveData<Event<T>>): Event<T> {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            live.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing posted")
    }

    /** Stands for the fragment navigator: records which screen is open without creating the fragment. */
    @Navigator.Name("fragment")
    private class Screens : Navigator<NavDestination>() {
        /**
         * Destinations are plain NavDestinations, so navigating only moves the back stack and no
         * fragment is built.
         */
        override fun createDestination() = NavDestination(this)
    }

    // An active account's starter opens the home, whose pay button leads to choosing and confirming bills.
    @Test fun starterOpensTheHomeAndTheRepaymentScreens() {
        // Screens must be added under the name "fragment" before setGraph, so the graph's fragment
        // destinations are inflated with it.
        val nav = NavHostController(context).apply { navigatorProvider.addNavigator(Screens()) }
        // setGraph also opens the graph's start destination, from which the first action is taken.
        nav.setGraph(R.navigation.nav_paylater)
        nav.navigate(R.id.act_paylaterStarter_to_navPaylaterHomeFragment)
        assertEquals(R.id.navPaylaterHomeFragment, nav.currentDestination!!.id)
        nav.navigate(R.id.act_navPaylaterHomeFragment_to_navPaylaterRepaymentFragment)
        // Navigation looks an action up on the current destination and then its enclosing graphs,
        // so this action must be reachable from where the previous step landed.
        nav.navigate(R.id.act_navPaylaterRepaymentSelectionFragment_to_navPaylaterRepaymentConfirmationFragment)
        assertEquals(R.id.navPaylaterRepaymentConfirmationFragment, nav.currentDestination!!.id)
        nav.navigate(R.id.act_navPaylaterRepaymentFragment_to_navPaylaterHomeFragment)
        assertEquals(R.id.navPaylaterHomeFragment, nav.currentDestination!!.id)
    }

    // The home shows the limit of each tenor and the bills due; paying goes on with the bills due next.
    @Test fun homeShowsTheLimitsAndTheBillsDue() {
        val vm = home()
        // The tenors come from the backend's default data, since start() seeds no tenor.
        vm.requestLoadTenor()
        val limits = await(vm.liveShowMultipleTenor).content!!
        // The backend's default data holds four tenors.
        assertEquals(4, limits.size)
        vm.requestOrderLoans()
        val loans = await(vm.liveActiveLoan).content!!
        // With no loans seeded, the three active loans also come from the backend's defaults.
        assertEquals(3, loans.activeLoan.size)
        assertTrue(await(vm.livePayNowButtonState).content!!)
        vm.onBtnPayPressed()
        // Pressing pay posts the bills due next; here just the loan with index 1 is picked.
        assertEquals(listOf(1), await(vm.liveContinuePaymentAllowed).content!!.closestLoans.map { it.index })
    }

    // By taps from home's PayLater entry, on the host's small window and on a phone-sized one: with three loans, a
    // finger scrolls the home to the tenors, each with its own background under texts that read on it (4.5:1), every
    // loan row, the due date and the three loans' total, all above Pay now.
    @Config(application = JaldeZoApplication::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun homeScrollsToTheTenorsEveryLoanAndTheirTotal() {
        // One month from the day the test runs, the same date for all three instalments.
        val due = LocalDate.now().plusMonths(1)
        // Orders PL1 to PL3 each carry one instalment of 100,000 times n and 5,000 more, so
        // 100,000, 200,000 and 300,000 plus three 5,000s, whose total 615,000 is checked below.
        StandInBackend.state.records("paylater")["loans:$account"] =
            (1..3).map { PaylaterRoutes.Order("PL$it", "QRIS", "1", listOf(PaylaterRoutes.Instalment(1, due, 100_000 * it, 5_000))) }.toMutableList()
        // Stored before the activity is built, so HomeActivity starts logged in as the account
        // with a valid token.
        AuthCache(JsonConverter(), SharedPrefsProvider(context))
            .saveLoginCredential(AuthSession(account = account, newToken = StandInBackend.state.issueToken(account)))
        // A narrow short window, then a phone-sized one; the qualifiers are set before each new
        // activity is built.
        for (size in listOf("w320dp-h470dp", "w411dp-h891dp-xxhdpi")) {
            RuntimeEnvironment.setQualifiers(size)
            val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            tapHomeMenuEntry(activity, "PayLater")
            val host = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
            // Looked up on each call, since the fragment and its view appear only after loading;
            // null until PaylaterHomeFragment is the primary navigation fragment.
            fun view() = (host.childFragmentManager.primaryNavigationFragment as? PaylaterHomeFragment)?.view
            fun rows() = view()?.findViewById<RecyclerView>(R.id.rv_active_loans)
            // The tenor list is a RecyclerView nested inside the rv_tenor layout.
            fun tenors() = view()?.findViewById<View>(R.id.rv_tenor)?.findViewById<RecyclerView>(R.id.recycler_view)
            // Polls about three seconds until three loan rows and four tenors are bound; any stops
            // at the first success.
            assertTrue((1..300).any { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); rows()?.adapter?.itemCount == 3 && tenors()?.adapter?.itemCount == 4 })
            fun payNow() = view()!!.findViewById<View>(R.id.btn_pay_now)
            // The tenors are scrolled into the window before their rows are drawn.
            scrollToAndTap(view()!!.findViewById(R.id.rv_tenor))
            // Each tenor is scrolled to so its holder exists, idled so it is laid out, and its
            // background drawn; pixel (1, 1) stands for its fill, and the title, subtitle and
            // limit must each contrast with it at 4.5:1 or more.
            val fills = (0 until 4).map { i ->
                tenors()!!.scrollToPosition(i)
                shadowOf(Looper.getMainLooper()).idle()
                val row = tenors()!!.findViewHolderForAdapterPosition(i)!!.itemView
                drawnOver(row, row.background).getPixel(1, 1).also { fill -> listOf(R.id.tv_title, R.id.tv_subtitle, R.id.tv_tenor_limit_amount)
                    .forEach { assertTrue(ColorUtils.calculateContrast(row.findViewById<TextView>(it).currentTextColor, fill) >= 4.5) } }
            }
            // Four distinct fills: no two tenors share a background.
            assertEquals(4, fills.distinct().size)
            (0 until 3).forEach { i ->
                val amount = rows()!!.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.tv_amount_spending)
                scrollToAndTap(amount)
                // The row shows only the instalment's main amount, Rp100.000 to Rp300.000, without
                // its 5,000.
                assertEquals("Rp${i + 1}00.000", amount.text.toString())
                // The row reads the bill's name, its date, then its amount beside the instalment, in about three lines.
                val row = rows()!!.findViewHolderForAdapterPosition(i)!!.itemView
                // The view's top in window coordinates, the second value getLocationInWindow fills
                // in.
                fun top(id: Int) = IntArray(2).also(row.findViewById<View>(id)::getLocationInWindow)[1]
                val lines = listOf(R.id.tv_title_spending, R.id.tv_date_spending, R.id.tv_amount_spending).map(::top)
                // A sorted and distinct list equals the original only when the tops strictly
                // increase: title above date above amount, and two on one line would fail.
                assertEquals(lines.sorted().distinct(), lines)
                // The amount and the instalment label share one line.
                assertEquals(top(R.id.tv_amount_spending), top(R.id.tv_cicilanke))
                // Three lines of text fit well under five amount heights; a row wrapping much
                // further fails.
                assertTrue(row.height < 5 * amount.height)
                assertAbove(payNow(), amount)
            }
            scrollToAndTap(view()!!.findViewById(R.id.tv_date))
            // 600,000 of instalments plus three 5,000s gives Rp615.000.
            val total = view()!!.findViewById<TextView>(R.id.tv_total_loan_amount).also { assertEquals("Rp615.000", it.text.toString()) }
            scrollToAndTap(total)
            assertAbove(payNow(), view()!!.findViewById(R.id.tv_date), total)
        }
    }

    // By taps from home's PayLater entry with no loan: the home shows its empty state whole, with its picture.
    @Config(application = JaldeZoApplication::class)
    @Test fun homeWithNoLoanShowsItsEmptyState() {
        // An empty list replaces any default loans for the account, so the home has nothing to
        // list.
        StandInBackend.state.records("paylater")["loans:$account"] = mutableListOf<PaylaterRoutes.Order>()
        AuthCache(JsonConverter(), SharedPrefsProvider(context))
            .saveLoginCredential(AuthSession(account = account, newToken = StandInBackend.state.issueToken(account)))
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        tapHomeMenuEntry(activity, "PayLater")
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
        fun empty() = (host.childFragmentManager.primaryNavigationFragment as? PaylaterHomeFragment)?.view?.findViewById<View>(R.id.loans_not_available)
        // Polls about three seconds until the empty-state view exists and shownWhole returns a
        // non-null value for it.
        assertTrue((1..300).any { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); empty()?.let(::shownWhole) != null })
        assertLabelled(empty()!!.findViewById(R.id.icon_recent_not_found))
    }

    // The bills due next start chosen; the choice goes to the inquiry, and repaying with the PIN pays them.
    @Test fun chosenBillsAreRepaidWithThePin() = runBlocking {
        val vm = home()
        vm.requestOrderLoans()
        // The loans are awaited before pay is pressed, so the press follows a loaded list.
        await(vm.liveActiveLoan)
        vm.onBtnPayPressed()
        // Each bill due next becomes a SelectableItem with its position as index.
        val bills = await(vm.liveContinuePaymentAllowed).content!!.closestLoans.mapIndexed { i, loan -> SelectableItem.from(loan, i) }

        val selection = SelectionViewModel(SavedStateHandle())
        selection.initializeSelection(bills)
        // The bills due next start ticked, and their total is 100,000.
        assertEquals(100_000, await(selection.liveTotalSelectedItem).content!!.totalAmount)
        selection.onSelectOrderToInquiry(bills)
        // Only the ticked bills, as posted to the inquiry, become the order list.
        val orders = LoanOrderList.from(await(selection.liveSelectedItemToInquiry).content!!)

        val inquiry = repository.requestInquiryRepayment(orders).body()!!
        // The inquiry adds 5,000 to the 100,000 chosen, giving 105,000.
        assertEquals(105_000, inquiry.totalAmount)
        val loans = inquiry.loan.map { RepaymentItem.toRepaymentRequest(RepaymentItem.fromInquiryResponse(it)) }
        // Each call builds a request for the given PIN, paying the inquiry's whole total from
        // BALANCE for the inquired loans.
        val pay = { pin: String -> AccountSummary(pin, listOf(PaymentMethodAmount("BALANCE", inquiry.totalAmount)), loans) }

        // A wrong PIN is refused with 400.
        assertEquals(400, repository.requestRepayment(PaylaterRoutes.PARTNER_ID, pay("000000")).code())
        assertEquals(200, repository.requestRepayment(PaylaterRoutes.PARTNER_ID, pay("246810")).code())
        // The same request sent again after it succeeded is refused, since its bills are already
        // paid.
        assertEquals(400, repository.requestRepayment(PaylaterRoutes.PARTNER_ID, pay("246810")).code())
        val left = repository.getPaylaterLoanList().body()!!
        // One active loan remains, with two instalments left.
        assertEquals(2, left.activeLoan.single().installment.size)
    }

    // The confirmation shows the bills' total, checks the wallet covers it, refuses a wrong PIN and pays with the right one.
    @Test fun confirmationPaysTheChosenBillsFromTheWallet() {
        // A BackendRepository built on the same authorised Retrofit, which LoanViewModel needs for
        // the wallet balance; the null argument is passed as is.
        val home = BackendRepository(
            retrofit.create(CatalogClient::class.java), retrofit.create(UserClient::class.java), retrofit.create(VoucherApi::class.java),
            retrofit.create(UserFifRestClient::class.java), retrofit.create(UserRenovationClient::class.java),
            retrofit.create(KycClient::class.java), null, JsonConverter(), context,
        )
        // single() needs exactly one active loan, whose order number is paid below.
        val order = runBlocking { repository.getPaylaterLoanList().body()!! }.activeLoan.single().orderNumber!!
        val vm = LoanViewModel(SavedStateHandle(), repository, home, AuthCache(JsonConverter(), SharedPrefsProvider(context)))
        // Asks for instalment 1 of that order.
        vm.requestInquiry(LoanOrderList(listOf(InstallmentOrder(order, 1))))
        // The last row of the inquiry's view data holds the total, Rp105.000.
        assertEquals("Rp105.000", await(vm.liveInquiryViewData).content!!.listData.last().value)
        // The balance is fetched and awaited before validateBalance, which then posts that it
        // covers the total.
        vm.requestUserNewBalance()
        await(vm.liveJaldeZoBalance)
        vm.validateBalance()
        await(vm.liveSufficientBalance)
        // The wrong PIN posts an incorrect-PIN event instead of a result.
        vm.requestDoRepayment("000000", "ACTIVE")
        await(vm.liveIncorrectPin)
        vm.requestDoRepayment("246810", "ACTIVE")
        // The result's total equals the inquiry's 105,000, compared with no tolerance.
        assertEquals(105_000.0, await(vm.liveSuccessRepaymentViewData).content!!.totalAmount, 0.0)
    }

    @Test fun untickingEveryBillDisablesConfirm() {
        // Two bills of 100 and 50; the empty dates and formatted texts play no part in the totals.
        val bills = listOf(
            SelectableItem(orderIndex = 1, orderNo = "A", itemName = "QRIS", itemType = "QRIS", tenorName = "1", dueDate = "", formattedDueDate = "", amount = 100, formattedAmount = "", status = "ACTIVE"),
            SelectableItem(orderIndex = 2, orderNo = "B", itemName = "QRIS", itemType = "QRIS", tenorName = "1", dueDate = "", formattedDueDate = "", amount = 50, formattedAmount = "", status = "ACTIVE"),
        )
        val selection = SelectionViewModel(SavedStateHandle())
        selection.initializeSelection(bills)
        // Both bills start ticked, so the total is 150.
        assertEquals(150, await(selection.liveTotalSelectedItem).content!!.totalAmount)
        // The item's own flag is changed first; onItemSelectionChanged then reads the list passed
        // with the index.
        bills[0].selected = false
        selection.onItemSelectionChanged(0, bills)
        assertEquals(50, await(selection.liveTotalSelectedItem).content!!.totalAmount)
        bills[1].selected = false
        selection.onItemSelectionChanged(1, bills)
        // With nothing ticked, the confirm button is reported disabled.
        assertFalse(await(selection.liveTotalSelectedItem).content!!.isBtnConfirmEnabled)
    }
}
