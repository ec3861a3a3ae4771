/*
 * Builds the Retrofit instance bound under AuthQualifier: an OkHttp client with ten-second
 * timeouts and a chain of eight interceptors that attach the auth header, turn error responses
 * into exceptions and log traffic, plus a reflective Moshi converter. The base URL is read from
 * StringLookup by key rather than written as a literal. Every service created from this Retrofit
 * passes through the whole interceptor chain.
 */
package app.network.di2

import com.app.data.remote.interceptor.ErrorResponseInterceptor
import app.strings.StringLookup
import app.core.interceptor.ErrorResponseInterceptor as GeneralErrorResponseInterceptor
import app.network.di.NetworkModule4
import app.di.data.network.interceptor.OtpErrorInterceptor
import app.di.data.network.interceptor.PinErrorInterceptor
import app.di.data.network.interceptor.UnauthorizedInterceptor
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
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
object AuthRetrofitModule {

    private const val CONNECT_TIMEOUT = 10L
    private const val READ_TIMEOUT = 10L
    private const val WRITE_TIMEOUT = 10L

    /**
     * Separates this Retrofit from the one BaseRetrofitModule provides so Dagger can tell the two
     * apart; binary retention keeps the annotation in the class files.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class AuthQualifier

    @Provides @AuthQualifier
    fun provideAuthRetrofit(
        @NetworkModule4.AuthQualifier authBearerRequestInterceptor: Interceptor,
        @NetworkModule4.NetworkQualifier analyticInterceptor: Interceptor,
        generalErrorResponseInterceptor: GeneralErrorResponseInterceptor,
        unauthorizedResponseInterceptor: UnauthorizedInterceptor,
        responseBodyInterceptor: ErrorResponseInterceptor,
        pinResponseInterceptor: PinErrorInterceptor,
        otpResponseInterceptor: OtpErrorInterceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): Retrofit {
        // Application interceptors see the request in the order they are added and the response in
        // reverse order. The auth header is therefore set before any other interceptor sees the
        // request, while logging and analytics see the response before the error interceptors can
        // throw on it.
        val client = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(authBearerRequestInterceptor)  // Add auth token first
            .addInterceptor(generalErrorResponseInterceptor)
            .addInterceptor(responseBodyInterceptor)  // Check response body codes
            .addInterceptor(pinResponseInterceptor)
            .addInterceptor(otpResponseInterceptor)
            .addInterceptor(unauthorizedResponseInterceptor)
            .addInterceptor(analyticInterceptor)
            .addInterceptor(loggingInterceptor)  // Log last
            .build()

        return Retrofit.Builder()
            .baseUrl(StringLookup.getDecodedStringCached("35359"))
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
    }

}
