/*
 * Supplies TransferApi by letting the injected Retrofit generate its implementation from the
 * interface.
 */
package app.network.di3

import api.transfer.TransferApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object ServiceModule {

    @Provides
    fun provideApiService(retrofit: Retrofit): TransferApi {
        return retrofit.create(TransferApi::class.java)
    }
}
