/*
 * Fetches a page of tenor options from an authenticated service, turning the fields of a
 * request-parameter object into the arguments of the service call.
 */
package unnamed

import app.billing.ui.network.DeviceInfo
import app.coupon.model.TenorRequestParams
import kotlinx.coroutines.CoroutineDispatcher

class TenorRepository(
    preferences: PreferenceStore,
    val dispatcher: CoroutineDispatcher? = null
) {

    /**
     * Created once per repository from device info built on the given preferences.
     */
    private val service: TenorApi = AuthServiceFactory.createAuthService(
        DeviceInfo(preferences)
    )

    /**
     * Passes size as pageSize and converts totalPrice and couponInquiryType to strings.
     */
    suspend fun fetchTenors(requestParams: TenorRequestParams) = service.getTenorList(
        page = requestParams.page,
        pageSize = requestParams.size,
        merchantId = requestParams.merchantId,
        nns = requestParams.nns,
        totalPrice = requestParams.totalPrice.toString(),
        couponInquiryType = requestParams.couponInquiryType.toString(),
        paymentMethod = requestParams.paymentMethod
    )

}
