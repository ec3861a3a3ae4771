/*
 * Creates the PaylaterHistoryApi proxy from the injected unqualified Retrofit, sharing its client
 * and base URL.
 */
package app.di.network

import app.network.paylater.api.PaylaterHistoryApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object ApiModule {
    @Provides
    fun provideApiService(retrofit: Retrofit): PaylaterHistoryApi {
        return retrofit.create(PaylaterHistoryApi::class.java)
    }
}
