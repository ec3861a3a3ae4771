/*
 * Dagger module that builds each remote API interface from one injected Retrofit instance, with
 * one @Provides method per interface. No scope annotation is present, so every injection calls
 * retrofit.create again.
 */
package network.di

import app2.app.feature.payment.remote.JaldeZoApi
import app2.app.feature.payment.remote.BillerApi
import app2.app.feature.payment.remote.ProviderApi
import app2.app.feature.payment.remote.TelcoProductApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object ServiceModule {

    /**
     * Dagger binds each method by its return type, here BillerApi, and not by the method's name.
     */
    @Provides
    fun provideProfileApi(retrofit: Retrofit): BillerApi {
        return retrofit.create(BillerApi::class.java)
    }

    @Provides
    fun providePaymentWalletApi(retrofit: Retrofit): JaldeZoApi {
        return retrofit.create(JaldeZoApi::class.java)
    }

    @Provides
    fun provideAuthApi(retrofit: Retrofit): TelcoProductApi {
        return retrofit.create(TelcoProductApi::class.java)
    }

    @Provides
    fun provideConfigApi(retrofit: Retrofit): ProviderApi {
        return retrofit.create(ProviderApi::class.java)
    }
}
