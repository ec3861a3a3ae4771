/*
 * Builds the OkHttp clients and Retrofit instances the app calls through, and tells same-typed
 * bindings apart with the qualifier annotations declared at the end. Every client adds the auth
 * interceptor, which attaches fixed headers plus the cached login token and account. On the
 * ResponseQualifier client, handleErrors publishes a success or failure event for each call and
 * turns non-2xx responses into typed exceptions. OkHttp runs application interceptors in the order
 * they are added, so each builder's addInterceptor order decides what logging records and which
 * interceptor sees a response last.
 */
package app.di.network

import android.content.Context
import app.di.R
import app.di.data.network.interceptor.ErrorResponseInterceptor
import com.app.core.HttpInterceptorService
import app.di.common.UnauthorizedEventSubscribable
import app.di.core.cache.AuthCache
import app.network.GeneralApiException
import app.network.ErrorMessageException
import app.network.UnauthorizedException
import app.network.UnprocessableException
import app.di.data.network.interceptor.OtpErrorInterceptor
import app.di.data.network.interceptor.PinErrorInterceptor
import app.di.data.model.JsonConverter
import app.di.data.network.model.FailureResponse
import app.strings.StringLookup as ld947c65c
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.HttpURLConnection

@Module
object NetworkModule {

    @Provides @AuthQualifier
    fun provideAuthInterceptor(cacheAuth: AuthCache): Interceptor {
        return Interceptor { chain ->
            authenticate(cacheAuth,chain)
        }
    }

    // Adds the fixed headers and the cached login token and account to every request
    private fun authenticate(cacheAuth: AuthCache, chain: Interceptor.Chain): Response {
        // newBuilder copies the original request, so these headers sit beside any the Retrofit
        // interface set; addHeader appends rather than replaces, so a name already present is sent
        // twice.
        val builder = chain.request().newBuilder()
        builder.addHeader(ld947c65c.qc49a73ba("42919"), ld947c65c.qc49a73ba("42920"))
        // With no login, loginCredential is null and the lookup value for "42921" is sent instead,
        // so the token header is always present; the account header below follows the same rule.
        val token = cacheAuth.loginCredential?.token ?: ld947c65c.qc49a73ba("42921")
        builder.addHeader(ld947c65c.qc49a73ba("42922"), token)
        val account = cacheAuth.loginCredential?.account ?: ld947c65c.qc49a73ba("42923")
        builder.addHeader(ld947c65c.qc49a73ba("42924"), account)
        builder.addHeader(ld947c65c.qc49a73ba("42925"), ld947c65c.qc49a73ba("42926"))
        builder.addHeader(ld947c65c.qc49a73ba("42927"), ld947c65c.qc49a73ba("42928"))
        return chain.proceed(builder.build())
    }

    @Provides @LoggingQualifier
    fun provideRetrofit(
        @AuthQualifier requestInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): Retrofit {
        // Logging is added before auth, so it records the request before the auth headers exist
        // and sees the response after auth returns it.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(requestInterceptor)
            .build()
        // Each Retrofit builder makes its own Moshi with KotlinJsonAdapterFactory, which maps JSON
        // onto Kotlin classes by reflection; each base URL comes from its own lookup.
        return Retrofit.Builder()
            .baseUrl(ld947c65c.qc49a73ba("42936"))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
    }

    @Provides @ResponseQualifier
    fun provideRetrofitWithResponse(
        @AuthQualifier requestInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        @ResponseQualifier responseInterceptor: Interceptor
    ): Retrofit {
        // No timeouts are set, so OkHttp defaults apply. The response interceptor is outermost: it
        // checks the response after auth and logging, and any exception it throws reaches the
        // Retrofit call.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(responseInterceptor)
            .addInterceptor(requestInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()
        return Retrofit.Builder()
            .baseUrl(ld947c65c.qc49a73ba("42948"))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
    }

    @Provides @ResponseQualifier
    fun provideErrorInterceptor(
        @ApplicationContext context: Context,
        dataConvert: JsonConverter,
        unauthorizedEventSubscribable: UnauthorizedEventSubscribable,
        httpInterceptorService: HttpInterceptorService
    ): Interceptor {
        return Interceptor { chain ->
            handleErrors(httpInterceptorService, dataConvert, unauthorizedEventSubscribable, context, chain)
        }
    }

    // Publishes the outcome of each call and turns error responses into typed exceptions
    private fun handleErrors(
        httpInterceptorService: HttpInterceptorService,
        dataConvert: JsonConverter,
        unauthorizedEventSubscribable: UnauthorizedEventSubscribable,
        context: Context,
        chain: Interceptor.Chain
    ): Response {
        val request = chain.request()
        // proceed runs the rest of the chain, including the network call; an I/O failure throws
        // here before any event is published.
        val response = chain.proceed(request)
        if (!response.isSuccessful) {
            // The failure event goes out for every non-2xx code, before the body is read or an
            // exception is chosen.
            httpInterceptorService.publishFailedEvent(request, response)
            val body = response.body ?: throw GeneralApiException(ld947c65c.qc49a73ba("42916"))
            val source = body.source()
            // Requesting Long.MAX_VALUE bytes buffers the whole body in memory, so the clone holds
            // the full error text rather than only what had arrived.
            source.request(Long.MAX_VALUE)
            // Read a copy so the body stays readable downstream
            val buffer = source.buffer.clone()
            val charset = Charset.forName(ld947c65c.qc49a73ba("42910"))
            val bodyString = buffer.readString(charset)
            response.close()
            // An empty body leaves errorResponse null, sending the 400 and 422 branches to their
            // fallback text. Malformed JSON makes fromJson throw, and that exception escapes
            // before any status check, so no unauthorized event or typed exception is raised.
            val errorResponse = if (bodyString.isEmpty()) {
                null
            } else {
                val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(FailureResponse::class.java)
                adapter.fromJson(bodyString)
            }
            val code = response.code
            // A 401 notifies subscribers of the unauthorized event first, then throws.
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                unauthorizedEventSubscribable.publishUnauthorizedEvent()
                throw UnauthorizedException(ld947c65c.qc49a73ba("42915"))
            }
            if (code == HttpURLConnection.HTTP_BAD_REQUEST) {
                // Text is taken in order: the first apiErrors() entry's text, then the parsed
                // message, then the response_error resource. Example: a 400 with an empty body
                // throws ErrorMessageException(response_error); a parsed body whose apiErrors() is
                // null or empty uses errorResponse.message.
                val text = errorResponse?.apiErrors()?.firstOrNull()?.text
                    ?: if (errorResponse != null) {
                        errorResponse.message
                    } else {
                        context.getString(R.string.response_error)
                    }
                throw ErrorMessageException(text)
            }
            // Same order as the 400 branch, but the last fallback is the lookup value for "42914"
            // and the exception is UnprocessableException.
            if (code == 422) {
                val text = errorResponse?.apiErrors()?.firstOrNull()?.text
                    ?: if (errorResponse != null) {
                        errorResponse.message
                    } else {
                        ld947c65c.qc49a73ba("42914")
                    }
                throw UnprocessableException(text)
            }
            // Codes 500 to 550 and any other unmatched non-2xx code, such as 403 or 404, end in
            // the same ErrorMessageException with response_error.
            if (code in 500..550) {
                throw ErrorMessageException(context.getString(R.string.response_error))
            }
            throw ErrorMessageException(context.getString(R.string.response_error))
        }
        // Only 2xx responses reach here, and they are returned unchanged.
        httpInterceptorService.publishSuccessEvent(request, response)
        return response
    }

    @Provides @AuthQualifier
    fun provideAuthRetrofit(
        @AuthQualifier authBearerRequestInterceptor: Interceptor,
        responseInterceptor: ErrorResponseInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        pinResponseInterceptor: PinErrorInterceptor,
        otpResponseInterceptor: OtpErrorInterceptor
    ): Retrofit {
        // Auth runs first, so every later interceptor, logging included, sees the headers. Logging
        // is innermost and records the raw response, which then passes back through
        // OtpErrorInterceptor, PinErrorInterceptor and ErrorResponseInterceptor in that order.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(authBearerRequestInterceptor)
            .addInterceptor(responseInterceptor)
            .addInterceptor(pinResponseInterceptor)
            .addInterceptor(otpResponseInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()
        return Retrofit.Builder()
            .baseUrl(ld947c65c.qc49a73ba("42943"))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
    }

    /**
     * Dagger separates same-typed bindings by these qualifiers: AuthQualifier marks both an
     * Interceptor and a Retrofit, ResponseQualifier does likewise, and LoggingQualifier marks the
     * Retrofit from provideRetrofit. BINARY retention keeps them in compiled classes but not
     * visible to runtime reflection.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ResponseQualifier

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class LoggingQualifier

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class AuthQualifier

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class PinQualifier

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class OtpQualifier

}
