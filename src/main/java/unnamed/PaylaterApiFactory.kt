/*
 * Creates a PaylaterApi from HttpClientFactory's shared Retrofit setup, using the interceptor
 * built from the given DeviceInfo.
 */
package unnamed

import app.billing.ui.network.DeviceInfo

object PaylaterApiFactory {
    fun createPaylaterApi(deviceInfo: DeviceInfo): PaylaterApi {
        return HttpClientFactory.buildRetrofit(
            HttpClientFactory.createInterceptor(deviceInfo)
        ).create(PaylaterApi::class.java)
    }
}
