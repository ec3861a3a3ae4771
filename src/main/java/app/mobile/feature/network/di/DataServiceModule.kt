/*
 * Dagger bindings that turn the one shared Retrofit instance into the two service interfaces, so
 * both use the same client, interceptors and converter.
 */
package app.mobile.feature.network.di

import app.di.data.network.service.ApiService
import app.di.feature.kyc.remote.KycService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object DataServiceModule {

    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService =
        retrofit.create(ApiService::class.java)

    @Provides
    fun provideDataService(retrofit: Retrofit) : KycService = retrofit.create(KycService::class.java)
}
