/*
 * Dagger module that has Retrofit build the LinkingServiceApi implementation for injection.
 */
package app.auth.network.di

import com.app.feature.linking.api.LinkingServiceApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object ServiceModule {

    @Provides
    fun provideJobApi(retrofit: Retrofit): LinkingServiceApi {
        return retrofit.create(LinkingServiceApi::class.java)
    }
}
