/*
 * Supplies two Retrofit instances to Dagger, told apart by the DefaultRetrofit and AuthRetrofit
 * qualifiers declared at the bottom. Each gets its base URL from StringDecoder.getCachedString
 * under its own key and builds its own OkHttpClient with 10-second timeouts. Each also gets a
 * Moshi converter whose KotlinJsonAdapterFactory maps JSON onto Kotlin classes by reflection. The
 * auth variant differs only in its URL key and one extra interceptor added last.
 */
package app.network.di

import android.content.Context
import app.strings.StringDecoder
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Moshi

@Module
internal object NetworkModule2 {

    /**
     * Timeouts in seconds, shared by both clients and always passed with TimeUnit.SECONDS.
     */
    private const val CONNECT_TIMEOUT = 10L
    private const val READ_TIMEOUT = 10L
    private const val WRITE_TIMEOUT = 10L

    /**
     * OkHttp runs interceptors in the order added, so the device-info interceptor changes each
     * request before the logging interceptor records it.
     */
    @Provides @DefaultRetrofit
    fun provideRetrofit(
        @NetworkModule3.DeviceInfoQualifier requestInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        @ApplicationContext context: Context
    ): Retrofit = Retrofit.Builder()
        .baseUrl(StringDecoder.getCachedString("51170"))
        .client(
            OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(requestInterceptor)
                .addInterceptor(loggingInterceptor)
                .build()
        )
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .build()

    @Provides @AuthRetrofit
    fun provideAuthRetrofit(
        @NetworkModule3.DeviceInfoQualifier requestInterceptor: Interceptor,
        @NetworkModule4.AuthQualifier authBearerRequestInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        @ApplicationContext context: Context
    ): Retrofit {
        // Because the auth interceptor is added after the logging one, whatever it adds to a
        // request is applied after logging and so does not show in the logged request.
        return Retrofit.Builder()
            .baseUrl(StringDecoder.getCachedString("51176"))
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(requestInterceptor)
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(authBearerRequestInterceptor)
                    .build()
            )
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
    }

    /**
     * Qualifiers let both bindings share the Retrofit type; BINARY retention keeps them in the
     * compiled class without runtime reflection access.
     */
    @Qualifier
    @Retention(value = AnnotationRetention.BINARY)
    annotation class DefaultRetrofit

    @Qualifier
    @Retention(value = AnnotationRetention.BINARY)
    annotation class AuthRetrofit
}
