/*
 * Dagger module that lets the injected Retrofit instance generate the top-up API implementation.
 */
package app.cashin.di

import app.cashin.api.CashinInitiateTopUpApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object CashinApiModule {
    @Provides
    fun provideCashinApi(retrofit: Retrofit): CashinInitiateTopUpApi {
        return retrofit.create(CashinInitiateTopUpApi::class.java)
    }
}
