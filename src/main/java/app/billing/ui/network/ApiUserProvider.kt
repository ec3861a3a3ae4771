package app.billing.ui.network

import auth.otp.OtpApi

object ApiUserProvider {

    fun provideApiUser(deviceInfo: DeviceInfo): OtpApi {

        val retrofit = ApiClientProvider.provideConnection(
            ApiClientProvider.provideInterceptor(deviceInfo)
        )

        return retrofit.create(OtpApi::class.java)
    }
}
