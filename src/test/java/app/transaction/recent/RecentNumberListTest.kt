/*
 * Checks RecentNumberListView inside a running HomeActivity, and the backend call behind recent
 * numbers. shownList seeds BillerCache with a provider's numbers, sets the provider on a new view
 * and attaches it; idling the main looper then lets the list load. The tests read rows, the empty
 * state and the key. The last test fills the backend's biller records directly and calls BillerApi
 * through Retrofit with a bearer token for the test account, checking which numbers come back and
 * in what order.
 */
package app.transaction.recent

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.HomeActivity
import app.di.R
import app.di.core.cache.BillerCache
import app.di.core.cache.SharedPrefsProvider
import app.di.data.model.JsonConverter
import app.di.data.model.ProviderType
import app.network.auth.NetworkModule
import app.network.di2.BaseRetrofitModule
import app2.app.feature.payment.remote.BillerApi
import backend.StandInBackend
import billing.beneficiary.BeneficiaryProduct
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The biller screens' recent-number list (RecentNumberListView) in the running program, and its backend path. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RecentNumberListTest {
    /**
     * The account whose paid bills the last test expects back; bills for other accounts are left
     * out.
     */
    private val account = "081200002222"
    private lateinit var activity: HomeActivity

    @Before fun start() {
        StandInBackend.start()
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    @After fun stop() = StandInBackend.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun shownList(provider: String, product: String, cached: List<BeneficiaryProduct>): RecentNumberListView {
        // The cache key joins provider and product with an underscore, for example
        // TELKOMSEL_TSEL10, which is the value getKey returns in the first test.
        BillerCache(JsonConverter(), SharedPrefsProvider(activity)).saveRecentTransaction("${provider}_$product", cached)
        // As on the biller screens: the provider is set before the view is attached, which loads the list.
        val view = RecentNumberListView(activity)
        view.setProviderCode(provider, product)
        activity.setContentView(view)
        // Runs the load queued by attaching the view before the test reads the list.
        idle()
        return view
    }

    @Test fun listShowsTheScreensNumbersAndHandsOnTheTappedOne() {
        val number = BeneficiaryProduct("081211112222", "ANI", "Pulsa 10rb", "TSEL10", "TELKOMSEL")
        val view = shownList("TELKOMSEL", "TSEL10", listOf(number))
        var picked: BeneficiaryProduct? = null
        view.setOnItemSelected { picked = it }
        val list = view.findViewById<View>(R.id.rv_recent_list).findViewById<RecyclerView>(R.id.recycler_view)
        // A forced measure and layout at 1080x1920 makes the RecyclerView bind its rows, so
        // getChildAt(0) returns the first one.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        // The cached name ANI is shown as Ani.
        assertEquals("Ani", row.findViewById<TextView>(R.id.content_name).text.toString())
        // Tapping the row's card must hand the same BeneficiaryProduct to the listener.
        row.findViewById<View>(R.id.card_content).performClick()
        assertEquals(number, picked)
        assertFalse(view.findViewById<View>(R.id.recent_not_found).visibility == View.VISIBLE)
        assertEquals("TELKOMSEL_TSEL10", view.getKey())
    }

    @Test fun noNumbersShowsTheEmptyState() {
        val view = shownList("PLN", "PLN20", emptyList())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.recent_not_found).visibility)
    }

    @Test fun providerIconIsFoundFromTheProviderName() {
        // The lookup accepts a lower-case name; null and a name with no icon both give NONE.
        assertEquals(ProviderType.TELKOMSEL, ProviderType.findIcon("telkomsel"))
        assertEquals(ProviderType.NONE, ProviderType.findIcon(null))
        assertEquals(ProviderType.NONE, ProviderType.findIcon("PLN"))
    }

    /** The backend lists the account's own paid numbers, newest first, each once, narrowed to the provider. */
    @Test fun recentNumbersAreTheAccountsPaidBills() = runBlocking {
        // Bills are written straight into the backend's biller records, each keyed
        // transaction:<id>.
        val bills = StandInBackend.state.records("biller")
        fun bill(id: Long, who: String, number: String, status: String = "SUCCESS", provider: String = "PLN") =
            bills.put("transaction:$id", mapOf("id" to id, "userAccount" to who, "status" to status, "productCode" to "${provider}20",
                "beneficiaryNumber" to number, "customerName" to "ANI", "product" to mapOf("name" to "$provider 20", "provider" to mapOf("code" to provider))))
        // Worked: ids 1 and 3 share 5300001 and id 3 is newest, so 5300001 comes first and only
        // once, then 5300002. Id 4 belongs to another account, id 5 failed and id 6 is TELKOMSEL,
        // so none of these appear.
        bill(1, account, "5300001"); bill(2, account, "5300002"); bill(3, account, "5300001")
        bill(4, "089900000000", "5300009"); bill(5, account, "5300005", status = "FAILED"); bill(6, account, "0812", provider = "TELKOMSEL")
        val base = BaseRetrofitModule.provideRetrofit(NetworkModule.provideRequestInterceptor(HttpInterceptorService()), HttpLoggingInterceptor())
        // The issued token is what ties the request to this account.
        val token = StandInBackend.state.issueToken(account)
        // Derived from the base client so its interceptors stay, plus one that adds the bearer
        // header to every request.
        val client = (base.callFactory() as OkHttpClient).newBuilder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        // newBuilder keeps the base Retrofit settings and swaps in the client that adds the
        // header.
        val api = base.newBuilder().client(client).build().create(BillerApi::class.java)
        // Only providerCode narrows the query; the account comes from the token.
        val page = api.getUniqueTransactions(hashMapOf("providerCode" to "PLN")).body()!!
        assertEquals(listOf("5300001", "5300002"), page.content.map { it.beneficiaryNumber })
        assertTrue(page.content.all { it.providerCode == "PLN" })
    }
}
