/*
 * Creates an InquiryApi client from Retrofit, built around an interceptor derived from the given
 * device info.
 */
package unnamed

import app.billing.ui.network.DeviceInfo

object UserServiceFactory {

    fun createUserService(deviceInfo: DeviceInfo): InquiryApi {
        val interceptor = HttpClientFactory.createInterceptor(deviceInfo)
        val retrofit = HttpClientFactory.buildRetrofit(interceptor)
        return retrofit.create(InquiryApi::class.java)
    }
}
