/*
 * Builds the Retrofit instance bound under this module's NetworkQualifier, sending calls through
 * an OkHttp client with eight injected interceptors and parsing JSON with a Moshi that uses Kotlin
 * reflection adapters. Every interceptor comes from the graph, so this module fixes only their
 * order, the timeouts and the base URL.
 */
package app.network.di3

import app.cashout.errors2.ErrorResponseInterceptor as CashoutErrorResponseInterceptor
import app.core.interceptor.ErrorResponseInterceptor
import app.network.di.NetworkModule4
import app.di.data.network.interceptor.OtpErrorInterceptor
import app.di.data.network.interceptor.PinErrorInterceptor
import app.di.data.network.interceptor.UnauthorizedInterceptor
import app.strings.StringDecoder
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Qualifier
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Moshi

/**
 * Holds no state, and provideRetrofit has no scope annotation, so Dagger builds a new client and
 * Retrofit each time one is injected.
 */
@Module
object NetworkModule {
    /**
     * All three timeouts are counted in seconds by provideRetrofit, so a call that waits longer
     * than ten seconds to connect, read or write fails.
     */
    private const val CONNECT_TIMEOUT = 10L
    private const val WRITE_TIMEOUT = 10L
    private const val READ_TIMEOUT = 10L

    /**
     * OkHttp runs these interceptors in the order added on the way out and in reverse on the way
     * back, so auth is added to the request first and logging sees the raw response before every
     * error interceptor. The two plain Interceptor parameters are told apart by NetworkModule4's
     * qualifiers and the cashout one by this module's own.
     */
    @Provides @NetworkQualifier
    fun provideRetrofit(
        @NetworkModule4.AuthQualifier authBearerRequestInterceptor: Interceptor,
        @NetworkModule4.NetworkQualifier analyticInterceptor: Interceptor,
        generalErrorResponseInterceptor: ErrorResponseInterceptor,
        unauthorizedResponseInterceptor: UnauthorizedInterceptor,
        @NetworkQualifier responseBodyInterceptor: CashoutErrorResponseInterceptor,
        pinResponseInterceptor: PinErrorInterceptor,
        otpResponseInterceptor: OtpErrorInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
    ): Retrofit {
        //region HttpClient and Logger
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(authBearerRequestInterceptor)
            .addInterceptor(generalErrorResponseInterceptor)
            .addInterceptor(responseBodyInterceptor)
            .addInterceptor(pinResponseInterceptor)
            .addInterceptor(otpResponseInterceptor)
            .addInterceptor(unauthorizedResponseInterceptor)
            .addInterceptor(analyticInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()
        //endregion

        return Retrofit.Builder()
            .baseUrl(StringDecoder.decode("45307"))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
    }

    /**
     * BINARY retention keeps the marker in class files but hides it from runtime reflection.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class NetworkQualifier
}
