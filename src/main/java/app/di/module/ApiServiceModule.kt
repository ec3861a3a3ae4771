/*
 * Dagger module that builds the payment ApiService from the injected Retrofit instance.
 */
package app.di.module

import app.client.feature.payment.api.ApiService
import dagger.Provides
import retrofit2.Retrofit

@dagger.Module
object ApiServiceModule {
    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
