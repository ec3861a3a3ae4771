/*
 * Dagger module that builds the app's shared Retrofit client. It sets the base URL, fixed
 * timeouts, a chain of request and response interceptors, and a Moshi JSON converter. Each
 * interceptor comes in through Dagger. Two of them are told apart by NetworkModule4 qualifiers,
 * because both have the plain Interceptor type.
 */
package app.di.module

import app.cashout.errors2.ErrorResponseInterceptor
import app.di.data.network.interceptor.PinErrorInterceptor
import app.di.data.network.interceptor.SessionTimeoutInterceptor
import app.di.data.network.interceptor.UnauthorizedInterceptor
import app.network.di.NetworkModule4
import app.strings.StringLookup
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Qualifier

@Module
object NetworkModule {

    /**
     * Each timeout is in seconds: 10 seconds for write, read and connect.
     */
    private const val WRITE_TIMEOUT = 10L
    private const val READ_TIMEOUT = 10L
    private const val CONNECT_TIMEOUT = 10L

    /**
     * OkHttp runs application interceptors on the request in the order they are added, and on the
     * response in the reverse order. So the session-timeout interceptor, added last, sees the
     * response first and the auth interceptor sees it last. Reordering the addInterceptor calls
     * changes which interceptor sees which version of the response.
     */
    @Provides
    fun provideRetrofit(
        @NetworkModule4.AuthQualifier authBearerRequestInterceptor: Interceptor,
        @NetworkModule4.NetworkQualifier analyticInterceptor: Interceptor,
        generalErrorResponseInterceptor: app.core.interceptor.ErrorResponseInterceptor,
        unauthorizedResponseInterceptor: UnauthorizedInterceptor,
        responseBodyInterceptor: ErrorResponseInterceptor,
        pinResponseInterceptor: PinErrorInterceptor,
        loggingInterceptor : HttpLoggingInterceptor,
        inAppResponseInterceptor: SessionTimeoutInterceptor
    ): Retrofit {
        // The base URL comes from the StringLookup key, not a literal. Retrofit requires a base
        // URL when build is called.
        return Retrofit.Builder()
            .baseUrl(StringLookup.decodeAppString("45283"))
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(authBearerRequestInterceptor)
                    .addInterceptor(generalErrorResponseInterceptor)
                    .addInterceptor(responseBodyInterceptor)
                    .addInterceptor(pinResponseInterceptor)
                    .addInterceptor(unauthorizedResponseInterceptor)
                    .addInterceptor(analyticInterceptor)
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(inAppResponseInterceptor)
                    .build()
            )
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
    }

    /**
     * Qualifier annotation kept in the compiled binary, so Dagger can tell two Retrofit bindings
     * apart when both are provided.
     */
    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class ApiRetrofitQualifier
}
