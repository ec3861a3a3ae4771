/*
 * Wraps the promotion and loyalty Retrofit clients so that each call is moved onto one dispatcher
 * with withContext and its Response is handed back unchanged. Methods that take a query object
 * spread its fields into the client's separate parameters, turning some into strings first. The
 * only shared state is the two injected clients and the optional dispatcher, so the methods can be
 * called in any order.
 */
package mitalor

import app.di.data.network.model.PageResponse
import app.voucher.api.LoyaltyClient
import app.voucher.api.VoucherApi
import app.billing.transaction.CampaignRecipient
import app.billing.transaction.CampaignResponse
import app.billing.transaction.ContentPage
import app.billing.transaction.ContentResponse
import app.billing.transaction.CouponCampaignQuery
import app.billing.transaction.CouponInquiryQuery
import app.billing.transaction.CouponListQuery
import app.billing.transaction.CouponTransaction
import app.billing.transaction.ExpiryInfo
import app.billing.transaction.MyCouponsResponse
import app.billing.transaction.PageQuery
import app.billing.transaction.Transaction
import app.billing.transaction.WalletBalance
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import javax.inject.Inject

/**
 * Runs promotion and loyalty API calls on the given dispatcher, or on IO when none is given.
 */
class MitalorService @Inject constructor(
    private val promotionClient: VoucherApi,
    private val loyaltyClient: LoyaltyClient,
    private val dispatcher: CoroutineDispatcher? = null
) {
    /**
     * A getter rather than a stored value, so the fallback is worked out on each call. Because the
     * dispatcher is a val, every call still gets the same result.
     */
    private val lDispatcher get() = dispatcher ?: Dispatchers.IO

    /**
     * withContext suspends the caller until the request finishes. HTTP error codes come back as a
     * Response whose isSuccessful is false, while network failures are thrown to the caller.
     */
    suspend fun createVoucherTransaction(data: CampaignRecipient): Response<CouponTransaction> {
        return withContext(lDispatcher) {
            promotionClient.createVoucherTransaction(data)
        }
    }

    suspend fun getApplyVoucherInquiry(data: CouponInquiryQuery): Response<ContentResponse> {
        return withContext(lDispatcher) {
            // The arguments are positional, so their order must match the client's signature.
            // totalPrice and couponInquiryType are sent as their toString forms.
            promotionClient.getApplyVoucherInquiry(data.page, data.size, data.referenceCode, data.totalPrice.toString(), data.couponInquiryType.toString(), data.paymentMethod)
        }
    }

    suspend fun getBalance(): Response<WalletBalance> {
        return withContext(lDispatcher) {
            loyaltyClient.getBalance()
        }
    }

    suspend fun getBalanceObvoMex(sort: String, page: Int, size: Int, showThisMonthOnly: Boolean): Response<PageResponse<ExpiryInfo>> {
        return withContext(lDispatcher) {
            loyaltyClient.getBalanceObvoMex(sort, page, size, showThisMonthOnly)
        }
    }

    suspend fun getCategory(data: CouponCampaignQuery): Response<ContentPage> {
        return withContext(lDispatcher) {
            // Calls the client's getVoucherCategories and flattens six query fields into it.
            promotionClient.getVoucherCategories(data.page, data.size, data.sort, data.couponCampaignIsPublished, data.couponCampaignIsForSale, data.couponCampaignCurrentPublishDate)
        }
    }

    suspend fun getMyVoucher(data: CouponListQuery): Response<MyCouponsResponse> {
        return withContext(lDispatcher) {
            // joinToString uses its default ", " separator, so the statuses [A, B] are sent as "A,
            // B".
            promotionClient.getMyVoucher(data.page, data.size, data.sort, data.couponStatusList.joinToString())
        }
    }

    suspend fun getPointHistoryList(sort: String, page: Int, size: Int, dateNow: String): Response<PageResponse<Transaction>> {
        return withContext(lDispatcher) {
            loyaltyClient.getPointHistory(sort, page, size, dateNow)
        }
    }

    suspend fun getVoucherCatalog(data: PageQuery): Response<CampaignResponse> {
        return withContext(lDispatcher) {
            promotionClient.getVoucherCatalog(data.page, data.size, data.sort, data.isPublished, data.isForSale, data.currentPublishDate, data.categoryId)
        }
    }
}
