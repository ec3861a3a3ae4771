package app.network

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The innermost interceptor of the wallet client (AuthNetworkModule.provideRetrofit): it hands each
 * request on and returns the answer as it came, so the error interceptors before it see it unchanged.
 */
class FraudSeverityInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
