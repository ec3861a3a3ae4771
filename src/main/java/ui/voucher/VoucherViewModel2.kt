/*
 * Fills in BaseVoucherViewModel's data steps: fetching a page of tenors from the repository and
 * mapping the response content to Coupon models.
 */
package ui.voucher

import androidx.lifecycle.SavedStateHandle
import app.coupon.model.EligibilityStatus
import app.coupon.model.TenorRequestParams
import app.coupon.model.VoucherInquiryResponse
import app.ui.coupon.model.Coupon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApLogAnalytic
import unnamed.PreferenceStore
import unnamed.TenorRepository

class VoucherViewModel2 constructor(
    private val savedStateHandle: SavedStateHandle = SavedStateHandle(),
    private var mitalorService: TenorRepository,
    private val cacheAuth: PreferenceStore,
    private val apLogAnalytic: ApLogAnalytic

) : BaseVoucherViewModel(savedStateHandle,apLogAnalytic) {
    init {
        // The passed-in repository is replaced at once by one built from cacheAuth, so every fetch
        // below uses this new instance.
        mitalorService = TenorRepository(cacheAuth)
    }

    override suspend fun getVoucherData(inquiryResponse: VoucherInquiryResponse): List<Coupon> {
        return inquiryResponse.content.map { dto ->
            Coupon.from(dto)
        }
    }

    override suspend fun getVoucherResponseData(request: TenorRequestParams): VoucherInquiryResponse {
        // The request is copied field by field, but eligibility is always set to NOT_ELIGIBLE.
        val tenorRequest = TenorRequestParams(
            request.page,
            request.size,
            request.merchantId,
            request.nns,
            request.totalPrice,
            EligibilityStatus.NOT_ELIGIBLE,
            request.paymentMethod
        )
        // This runs on the repository's dispatcher, or on IO when that is null, and a null body
        // makes !! throw.
        return withContext(mitalorService.dispatcher ?: Dispatchers.IO) {
            mitalorService.fetchTenors(tenorRequest)
        }.body()!!
    }
}
