/*
 * Runs MitalorService against StandInBackend's voucher routes through the app's Retrofit setup
 * from NetworkModule. Dispatchers.Unconfined starts service work on the caller's thread inside
 * runBlocking. The backend starts before each client is built and stops after each test. Points
 * start at VoucherRoutes.START_POINTS. A purchase takes away the campaign's finalPrice and adds a
 * coupon and a history entry, and a refused purchase changes nothing.
 */
package mitalor

import app.billing.transaction.CampaignRecipient
import app.billing.transaction.CouponListQuery
import app.billing.transaction.CouponStatus
import app.billing.transaction.PageQuery
import app.network.auth.NetworkModule
import app.voucher.api.LoyaltyClient
import app.voucher.api.VoucherApi
import backend.StandInBackend
import backend.VoucherRoutes
import com.app.core.HttpInterceptorService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application until the loyalty screens run in the app's own component (core, network).
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class MitalorServiceTest {
    private lateinit var service: MitalorService

    @Before fun start() {
        StandInBackend.start()
        val retrofit = NetworkModule.provideRetrofit(NetworkModule.provideRequestInterceptor(HttpInterceptorService()), HttpLoggingInterceptor())
        service = MitalorService(retrofit.create(VoucherApi::class.java), retrofit.create(LoyaltyClient::class.java), Dispatchers.Unconfined)
    }

    @After fun stop() = StandInBackend.stop()

    /**
     * Reads the current balance and throws a NullPointerException if the body or its balance is
     * null.
     */
    private fun points() = runBlocking { service.getBalance().body()!!.balance!! }

    // The catalogue lists the campaigns on sale; buying one costs its price in points and it shows
    // among my vouchers and in my point history.
    @Test
    fun buyingAVoucherSpendsPointsAndHandsOverTheCoupon() = runBlocking {
        val catalogue = service.getVoucherCatalog(PageQuery(page = 0, size = 10)).body()!!.content.filterNotNull()
        val campaign = catalogue.first()
        assertEquals(VoucherRoutes.START_POINTS, points())
        // The purchase must return 200 before the balance is checked.
        val bought = service.createVoucherTransaction(CampaignRecipient("0812", 7, campaign.campaignId))
        assertEquals(200, bought.code())
        // The balance drops by exactly finalPrice, converted to Long to match points().
        assertEquals(VoucherRoutes.START_POINTS - campaign.finalPrice!!.toLong(), points())
        // Among coupons with status ASSIGNED, the only one links through its batch back to the
        // campaign just bought.
        val mine = service.getMyVoucher(CouponListQuery(0, 10, couponStatusList = listOf(CouponStatus.ASSIGNED))).body()!!.content!!
        assertEquals(campaign.campaignId, mine.single().couponBatch.couponCampaign.campaignId)
        val history = service.getPointHistoryList("createdAt,desc", 0, 10, "2026-01-01").body()!!.content!!
        // The history holds one entry for the purchase: spending p points records a total of -p.
        assertEquals(-campaign.finalPrice!!.toLong(), history.single().total)
    }

    @Test
    fun aVoucherDearerThanThePointsIsRefusedAndCostsNothing() = runBlocking {
        // Takes the first campaign priced above the starting balance; first throws if the
        // catalogue has none.
        val dear = service.getVoucherCatalog(PageQuery(page = 0, size = 10)).body()!!.content.filterNotNull()
            .first { it.finalPrice!! > VoucherRoutes.START_POINTS }
        // A 422 refusal leaves the balance unchanged and the voucher list empty.
        assertEquals(422, service.createVoucherTransaction(CampaignRecipient("0812", 7, dear.campaignId)).code())
        assertEquals(VoucherRoutes.START_POINTS, points())
        assertTrue(service.getMyVoucher(CouponListQuery(0, 10)).body()!!.content!!.isEmpty())
    }

    @Test
    fun expiringPointsAreWhatIsLeftAfterSpendingAndCategoriesFilterTheCatalogue() = runBlocking {
        val category = service.getCategory(app.billing.transaction.CouponCampaignQuery(0, 10)).body()!!.content.first()
        val inCategory = service.getVoucherCatalog(PageQuery(page = 0, size = 10, categoryId = category.id)).body()!!.content
        // Every campaign returned for a category id carries that same category.
        assertTrue(inCategory.all { it!!.category.id == category.id })
        service.createVoucherTransaction(CampaignRecipient("0812", 7, inCategory.first()!!.campaignId))
        val expiry = service.getBalanceObvoMex("expiryDate,asc", 0, 10, false).body()!!.content!!
        // After one purchase, the totalExpiry values with the false flag add up to the remaining
        // balance; with the true flag the list is empty.
        assertEquals(points(), expiry.sumOf { it.totalExpiry })
        assertTrue(service.getBalanceObvoMex("expiryDate,asc", 0, 10, true).body()!!.content!!.isEmpty())
    }
}
