/*
 * Stand-in backend (see StandInBackend): the loyalty points and voucher paths (VoucherApi under
 * /promotion-service/me, LoyaltyClient under /loyalty-service/me/points). Each account starts with a points
 * balance; buying a voucher costs its campaign's final price in points, records a point history entry and
 * hands the account a coupon.
 */
package backend

import app.auth.model.AssignedVoucherCount
import app.billing.transaction.Campaign
import app.billing.transaction.CampaignResponse
import app.billing.transaction.ContentPage
import app.billing.transaction.BalanceType
import app.billing.transaction.ContentResponse
import app.billing.transaction.Coupon
import app.billing.transaction.CouponDetail
import app.billing.transaction.CouponGrant
import app.billing.transaction.CouponStatus
import app.billing.transaction.CouponTransaction
import app.billing.transaction.ExpiryInfo
import app.billing.transaction.MyCouponsResponse
import app.billing.transaction.NamedRef
import app.billing.transaction.PartnerProfile
import app.billing.transaction.Transaction
import app.billing.transaction.VoucherEligibility
import app.billing.transaction.WalletBalance
import app.di.data.network.model.Page
import app.di.data.network.model.PageResponse
import app.ui.payment.shared.paymentmethod.PaymentMethod
import com.squareup.moshi.Types
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import okhttp3.mockwebserver.MockResponse

object VoucherRoutes : FeatureRoutes {
    /** The points an account holds before it has bought anything, granted on its first call. */
    const val START_POINTS = 10_000L

    /** The smallest payment a voucher of campaign 1 applies to (campaign n: n times as much). */
    const val MIN_TRANSACTION = 25_000.0

    /** The key in state.records("loyalty") that, set to true, empties the catalogue. */
    const val SOLD_OUT = "soldOut"

    /** The campaigns on sale: id, category id, price in points. */
    private val catalogue = listOf(Triple(1, 1, 2_500.0), Triple(2, 1, 5_000.0), Triple(3, 2, 12_000.0))
    private val categories = listOf(NamedRef(1, "1"), NamedRef(2, "2"))

    internal class Grant(val points: Long, val date: LocalDate)

    /** One account's loyalty state. */
    class Wallet {
        internal val grants = mutableListOf(Grant(START_POINTS, LocalDate.now()))
        val coupons = mutableListOf<Coupon>()
        val history = mutableListOf<Transaction>()
        val points: Long get() = grants.sumOf { it.points } + history.sumOf { it.total ?: 0 }
    }

    fun wallet(call: BackendCall): Wallet =
        call.state.records("loyalty").getOrPut(call.account() ?: "") { Wallet() } as Wallet

    private fun campaign(id: Int) = catalogue.firstOrNull { it.first == id }?.let { (cid, category, price) ->
        Campaign(
            campaignId = cid, title = "$cid", partnerType = "VOUCHER", publishEndDate = LocalDate.now().plusMonths(3).toString(),
            category = categories.first { it.id == category }, sellPrice = price, discountAmount = 0.0, finalPrice = price,
        )
    }

    /** [all] cut to the page and size the request asks for, with the paging fields set. */
    private fun <T, P : Page> page(call: BackendCall, all: List<T>, make: (List<T>) -> P): P {
        val size = call.query("size")?.toIntOrNull()?.takeIf { it > 0 } ?: 10
        val number = call.query("page")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val items = all.drop(number * size).take(size)
        val pages = (all.size + size - 1) / size
        return make(items).apply {
            this.number = number; this.size = size; numberOfElements = items.size; totalElements = all.size
            totalPages = pages; first = number == 0; last = number >= pages - 1; empty = items.isEmpty()
        }
    }

    /**
     * The account's unused vouchers that apply (couponInquiryType ELIGIBLE, the default) or do not apply to a
     * payment of totalPrice: a voucher of campaign n needs a payment of at least n x MIN_TRANSACTION and gives back
     * its campaign's price as balance.
     */
    private fun paymentVouchers(call: BackendCall): List<CouponDetail> {
        val total = call.query("totalPrice")?.toDoubleOrNull() ?: 0.0
        val eligible = call.query("couponInquiryType") != VoucherEligibility.NOT_ELIGIBLE.name
        val wallet = wallet(call)
        val coupons = synchronized(wallet) { wallet.coupons.filter { it.couponStatus == CouponStatus.ASSIGNED.name } }
        return coupons.mapNotNull { c ->
            val campaign = c.couponBatch.couponCampaign
            val minimum = campaign.campaignId * MIN_TRANSACTION
            // A campaign with a discountAmount takes that off the payment instead (DISCOUNT).
            val discount = campaign.discountAmount ?: 0.0
            val value = if (discount > 0) discount else campaign.finalPrice ?: 0.0
            if ((total >= minimum) != eligible) return@mapNotNull null
            CouponDetail(
                id = c.id, couponCode = c.couponCode, title = campaign.title,
                benefitType = if (discount > 0) BalanceType.DISCOUNT else BalanceType.BALANCE,
                description = campaign.title, termAndCondition = campaign.title, redemptionValue = value,
                redemptionValueFormatted = value.toLong().toString(), maxRedemptionInfo = value.toLong().toString(),
                minTransactionInfo = minimum.toLong().toString(), notEligibleInfo = if (eligible) null else minimum.toLong().toString(),
                paymentMethodInfo = listOf(PaymentMethod.BALANCE, PaymentMethod.PAYLATER),
            )
        }
    }

    /**
     * A payment's voucher [code] (its VOUCHER part): the discount of the account's unused voucher of that code
     * (0.0 for a cashback voucher or any other code); [use] marks that voucher redeemed, whatever its kind.
     */
    fun discount(call: BackendCall, code: String?, use: Boolean): Double {
        val wallet = wallet(call)
        return synchronized(wallet) {
            val i = wallet.coupons.indexOfFirst { it.couponCode == code && it.couponStatus == CouponStatus.ASSIGNED.name }
            val discount = wallet.coupons.getOrNull(i)?.couponBatch?.couponCampaign?.discountAmount ?: 0.0
            if (use && i >= 0) wallet.coupons[i] = wallet.coupons[i].copy(couponStatus = CouponStatus.REDEEMED.name)
            discount
        }
    }

    /** A generic page needs its item type named to be written. */
    private inline fun <reified T> okPage(page: PageResponse<T>): MockResponse = Json.ok(null).setBody(
        Json.moshi.adapter<PageResponse<T>>(Types.newParameterizedType(PageResponse::class.java, T::class.java)).toJson(page)
    )

    override fun register(router: Router) {
        router.get("/promotion-service/me/partner-campaigns") { call ->
            val category = call.query("categoryId")?.toIntOrNull()
            val onSale = if (call.state.records("loyalty")[SOLD_OUT] == true) emptyList() else catalogue
            val all = onSale.filter { category == null || it.second == category }.mapNotNull { campaign(it.first) }
            Json.ok(page(call, all) { CampaignResponse(it) })
        }
        router.get("/promotion-service/me/categories") { call -> Json.ok(page(call, categories) { ContentPage(it) }) }
        router.get("/promotion-service/me/coupons/info") { call ->
            val wallet = wallet(call)
            synchronized(wallet) {
                Json.ok(AssignedVoucherCount(wallet.coupons.count { it.couponStatus == CouponStatus.ASSIGNED.name }))
            }
        }
        // couponStatusList comes as one text, the names joined by ", ".
        router.get("/promotion-service/me/coupons") { call ->
            val statuses = call.query("couponStatusList").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            val wallet = wallet(call)
            val owned = synchronized(wallet) { wallet.coupons.filter { statuses.isEmpty() || it.couponStatus in statuses } }
            Json.ok(page(call, owned) { MyCouponsResponse(it) })
        }
        // ContentResponse: the account's unused vouchers for a payment (referenceCode, totalPrice, paymentMethod),
        // the eligible or the not eligible ones as couponInquiryType asks.
        router.get("/promotion-service/me/coupons/inquiry") { call -> Json.ok(page(call, paymentVouchers(call)) { ContentResponse(it) }) }
        // VoucherInquiryResponse: the same for a payment made in the embedded SDK (TenorApi: a merchant's QRIS payment).
        router.get("/getTenorList") { call ->
            val size = call.query("pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: 10
            val number = call.query("page")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
            Json.ok(mapOf("content" to paymentVouchers(call).drop(number * size).take(size)))
        }
        router.post("/promotion-service/me/partner-transactions") { call ->
            val body = call.json()
            val campaign = (body["campaignId"] as? Number)?.toInt()?.let { campaign(it) }
            val phone = body["phoneNumber"] as? String
            val wallet = wallet(call)
            synchronized(wallet) {
                val price = campaign?.finalPrice?.toLong()
                when {
                    campaign == null || phone.isNullOrBlank() -> Json.error(400, "campaignId and phoneNumber are required", call.path)
                    price!! > wallet.points -> Json.error(422, "points not enough", call.path, "INSUFFICIENT_POINT")
                    else -> {
                        val id = call.state.nextId()
                        val now = LocalDateTime.now()
                        val coupon = Coupon(
                            id = id.toInt(), couponCode = "C$id", serialNumber = "S$id", couponStatus = CouponStatus.ASSIGNED.name,
                            assignedTo = phone, couponBatch = CouponGrant(campaign.campaignId, campaign, LocalDate.now().toString(), campaign.publishEndDate),
                            partnerUrl = PageRoutes.url("voucher"), claimedAt = now.toString(), expiredDate = campaign.publishEndDate,
                        )
                        wallet.coupons += coupon
                        wallet.history += Transaction(
                            id, "VOUCHER", campaign.title, "-$price", -price, "SUCCESS", null, now.toString(), null,
                            now.toString(), "T$id", "R$id", phone, "REDEEM", (body["userId"] as? Number)?.toLong(), null,
                        )
                        Json.ok(
                            CouponTransaction(
                                id = id.toInt(), partner = PartnerProfile(), couponCampaign = campaign, userId = (body["userId"] as? Number)?.toInt() ?: 0,
                                price = campaign.finalPrice!!, referenceNumber = "R$id", promotionTransactionNumber = "T$id",
                                status = "SUCCESS", phoneNumber = phone, coupon = null,
                            )
                        )
                    }
                }
            }
        }
        router.get("/loyalty-service/me/points/balance") { call ->
            val wallet = wallet(call)
            Json.ok(WalletBalance(synchronized(wallet) { wallet.points }))
        }
        router.get("/loyalty-service/me/points/histories") { call ->
            val wallet = wallet(call)
            okPage(page(call, synchronized(wallet) { wallet.history.reversed() }) { PageResponse(it) })
        }
        // Points expire a year after they were granted; what a purchase spent comes off the oldest grant first.
        router.get("/loyalty-service/me/points/expiries") { call ->
            val wallet = wallet(call)
            val thisMonth = call.query("showThisMonthOnly") == "true"
            val expiries = synchronized(wallet) {
                var spent = -wallet.history.sumOf { it.total ?: 0 }
                wallet.grants.sortedBy { it.date }.mapNotNull { grant ->
                    val left = (grant.points - spent).coerceAtLeast(0).also { spent = (spent - grant.points).coerceAtLeast(0) }
                    val date = grant.date.plusYears(1)
                    ExpiryInfo(left, date.toString()).takeIf { left > 0 && (!thisMonth || YearMonth.from(date) == YearMonth.now()) }
                }
            }
            okPage(page(call, expiries) { PageResponse(it) })
        }
    }
}
