package app.core.features.inbox.network

import app.notification.inbox.NotificationInboxApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/** The inbox API, built from the injected Retrofit. */
@Module
object ServiceModule {
    @Provides
    fun provideInboxService(retrofit: Retrofit): NotificationInboxApi =
        retrofit.create(NotificationInboxApi::class.java)
}
