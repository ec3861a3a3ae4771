/*
 * Dagger module that supplies a NotificationClient, created by the injected Retrofit instance from
 * the interface.
 */
package app.network.di

import app.auth.api.NotificationClient
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal object NetworkModule5 {
    @Provides
    fun provideService(retrofit: Retrofit): NotificationClient {
        return retrofit.create(NotificationClient::class.java)
    }
}
