/*
 * Builds a TenorApi client: an interceptor made from the device info goes into a Retrofit
 * instance, which creates it.
 */
package unnamed

import app.billing.ui.network.DeviceInfo

object AuthServiceFactory {

    fun createAuthService(deviceInfo: DeviceInfo): TenorApi {
        val interceptor = HttpClientFactory.createInterceptor(deviceInfo)
        val retrofit = HttpClientFactory.buildRetrofit(interceptor)
        return retrofit.create(TenorApi::class.java)
    }
}
