/*
 * Supplies ApiService to Dagger by having the injected Retrofit instance generate an
 * implementation of that interface.
 */
package app.network.di

import app2.app.feature.payment.remote.ApiService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object ApiServiceModule {
    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
