/*
 * Creates Retrofit proxies for PaylaterApi, BillerPaymentApi and PaymentOrderApi from the injected
 * unqualified Retrofit, so all three share its client, interceptors and base URL; without a scope,
 * each injection creates a new proxy.
 */
package app.di.network

import app.network.paylater.api.BillerPaymentApi
import app.network.paylater.api.PaylaterApi
import app.network.paylater.api.PaymentOrderApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object ServiceModule {

    @Provides
    fun provideUserService(retrofit: Retrofit): PaylaterApi {
        return retrofit.create(PaylaterApi::class.java)
    }

    @Provides
    fun providePaymentService(retrofit: Retrofit): BillerPaymentApi {
        return retrofit.create(BillerPaymentApi::class.java)
    }

    @Provides
    fun provideConfigService(retrofit: Retrofit): PaymentOrderApi {
        return retrofit.create(PaymentOrderApi::class.java)
    }
}
