/*
 * Builds the Retrofit instance bound under BaseQualifier, a lighter setup than the auth one:
 * ten-second timeouts, only the request interceptor and logging, and the same reflective Moshi
 * converter. Error responses pass through unchanged here, since none of the error interceptors are
 * attached.
 */
package app.network.di2

import app.strings.StringLookup
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import app.network.di.NetworkModule4
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Moshi

@Module
object BaseRetrofitModule {

    private const val CONNECT_TIMEOUT = 10L
    private const val READ_TIMEOUT = 10L
    private const val WRITE_TIMEOUT = 10L

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class BaseQualifier

    @Provides @BaseQualifier
    fun provideRetrofit(
        @NetworkModule4.AuthQualifier requestInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): Retrofit {
        val client = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(requestInterceptor)
            .build()

        return Retrofit.Builder()
            .baseUrl(StringLookup.getDecodedStringCached("35285"))
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
    }

}
