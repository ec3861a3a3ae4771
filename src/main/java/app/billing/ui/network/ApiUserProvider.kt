/*
 * Creates an OtpApi service from a new Retrofit instance, which HttpClientFactory builds with an
 * interceptor for the given DeviceInfo.
 */
package app.billing.ui.network

import auth.otp.OtpApi
import unnamed.HttpClientFactory

object ApiUserProvider {

    fun provideApiUser(deviceInfo: DeviceInfo): OtpApi {

        val retrofit = HttpClientFactory.buildRetrofit(
            HttpClientFactory.createInterceptor(deviceInfo)
        )

        return retrofit.create(OtpApi::class.java)
    }
}
