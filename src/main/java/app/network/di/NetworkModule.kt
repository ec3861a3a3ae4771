/*
 * Builds the HTTP stack for Dagger: an OkHttp interceptor that adds fixed and credential-based
 * headers to every request and turns failures into typed exceptions, and a Retrofit instance whose
 * client runs that interceptor. For each request, control passes from the provided Interceptor
 * through interceptWithAuth into doIntercept. doIntercept reads AuthCache again, proceeds down the
 * chain and inspects the result. Non-2xx codes, and bodies whose failure flag is set, publish a
 * failed event and throw. Any other response publishes a success event and is returned untouched.
 */
package app.network.di

import android.content.Context
import app.di.R
import app.di.common.AppLogger
import com.app.core.HttpInterceptorService
import app.di.common.UnauthorizedEventSubscribable
import app.di.core.cache.AuthCache
import app.di.data.model.JsonConverter
import app.di.data.model.RemoteConfigRepository
import app.di.data.network.model.FailureResponse
import app.network.AccountExistsException
import app.network.AlertException
import app.network.GeneralApiException
import app.network.BusinessException
import app.network.CodedException
import app.network.ErrorMessageException
import app.network.HttpException
import app.network.ResponseBodyException
import app.network.UnauthorizedException
import app.payment.model4.BillerPricesResponse
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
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
import app.strings.StringDecoder
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.HttpURLConnection

@Module
object NetworkModule {

    /**
     * The returned interceptor only holds the injected collaborators and forwards to
     * interceptWithAuth. AuthCache is read inside intercept, so a credential stored after
     * injection is used by the next request.
     */
    @Provides
    fun provideInterceptor(
        @ApplicationContext context: Context,
        cacheAuth: AuthCache,
        dataConvert: JsonConverter,
        unauthorizedEventSubscribable: UnauthorizedEventSubscribable,
        httpInterceptorService: HttpInterceptorService,
        remoteConfig: RemoteConfigRepository
    ): Interceptor {
        return object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                return interceptWithAuth(
                    cacheAuth,
                    dataConvert,
                    httpInterceptorService,
                    context,
                    unauthorizedEventSubscribable,
                    remoteConfig,
                    chain
                )
            }
        }
    }

    /**
     * Provides the [Retrofit] instance with the request and logging interceptors.
     */
    @Provides
    fun provideRetrofit(
        requestInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        @ApplicationContext context: Context
    ): Retrofit {
        // Each timeout is 10 seconds. The request interceptor is added first, so the logging
        // interceptor runs below it. Logging therefore sees the request with the added headers,
        // and sees the raw response before doIntercept inspects it or throws.
        val client = OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)
            .addInterceptor(requestInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()

        // The base URL comes from StringDecoder. Moshi with KotlinJsonAdapterFactory converts
        // bodies by reflecting over Kotlin classes.
        return Retrofit.Builder()
            .baseUrl(StringDecoder.decode("52209"))
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
    }

    /**
     * Qualifier annotation with BINARY retention, so Dagger can tell apart two bindings of the
     * same type.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class TokenQualifier

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class SessionQualifier

    /**
     * Passes its arguments unchanged to doIntercept and adds no behaviour of its own.
     */
    private fun interceptWithAuth(
        cacheAuth: AuthCache,
        dataConvert: JsonConverter,
        httpInterceptorService: HttpInterceptorService,
        context: Context,
        unauthorizedEventSubscribable: UnauthorizedEventSubscribable,
        remoteConfig: RemoteConfigRepository,
        chain: Interceptor.Chain
    ): Response {
        return doIntercept(
            cacheAuth,
            dataConvert,
            httpInterceptorService,
            context,
            unauthorizedEventSubscribable,
            remoteConfig,
            chain
        )
    }

    /**
     * Calls chain.proceed once, so it must run inside an OkHttp interceptor. It either returns the
     * downstream response unchanged, with its body still unread, or throws. A response flagged as
     * a failure never reaches the caller.
     */
    private fun doIntercept(
        cacheAuth: AuthCache,
        dataConvert: JsonConverter,
        httpInterceptorService: HttpInterceptorService,
        context: Context,
        unauthorizedEventSubscribable: UnauthorizedEventSubscribable,
        remoteConfig: RemoteConfigRepository,
        chain: Interceptor.Chain
    ): Response {
        val requestBuilder = chain.request()
            .newBuilder()
            .addHeader(StringDecoder.decode("52177"), StringDecoder.decode("52178"))

        // With no cached credential, token and newToken fall back to decoded defaults rather than
        // dropping headers, so the same header names are sent on every request.
        val token = cacheAuth.loginCredential?.token ?: StringDecoder.decode("52179")
        val newToken = cacheAuth.loginCredential?.newToken ?: StringDecoder.decode("52180")
        // securityCode has no default here. Its null case is handled at the header, where it uses
        // the same fallback key as newToken.
        val securityCode = cacheAuth.loginCredential?.securityCode

        AppLogger.d(StringDecoder.decode("52181"))

        // addHeader appends rather than replaces. If the incoming request already carries one of
        // these names, both values are sent.
        val request = requestBuilder
            .addHeader(StringDecoder.decode("52182"), token)
            .addHeader(StringDecoder.decode("52184"), StringDecoder.decode("52183") + newToken)
            .addHeader(StringDecoder.decode("52185"), securityCode ?: StringDecoder.decode("52180"))
            .addHeader(StringDecoder.decode("52186"), StringDecoder.decode("52187"))
            .addHeader(StringDecoder.decode("52188"), StringDecoder.decode("52189"))
            .build()

        try {
            // The catch clauses below cover this whole block, but only the three network exception
            // types are remapped.
            val response = chain.proceed(request)

            // Non-2xx responses are never parsed. The failed event is published, then 401 also
            // raises the unauthorized event, and every other code throws GeneralApiException with the
            // generic message.
            if (!response.isSuccessful) {
                httpInterceptorService.publishFailedEvent(request, response)
                // The response is closed before throwing because the caller never receives it and
                // could not release its connection.
                response.close()
                // Every branch throws, so nothing is returned here. For example, a 503 falls in
                // 500..550 and a 404 reaches else, and both produce response_error.
                return when (response.code) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        unauthorizedEventSubscribable.publishUnauthorizedEvent()
                        throw UnauthorizedException(StringDecoder.decode("52190"))
                    }
                    in 500..550 -> {
                        throw GeneralApiException(context.getString(R.string.response_error))
                    } else -> {
                        throw GeneralApiException(context.getString(R.string.response_error))
                    }
                }
            }

            // A null body ends the call with ErrorMessageException carrying a decoded message.
            val responseBody = response.body ?: throw ErrorMessageException(
                StringDecoder.decode("52205")
            )

            // Read a copy of the buffered body so the response can still be consumed downstream
            val source = responseBody.source()
            // request(Long.MAX_VALUE) loads the whole body into the buffer first. Without it, the
            // clone could hold only part of a large body.
            source.request(Long.MAX_VALUE)
            val bodyBuffer = source.buffer.clone()

            // The charset name is decoded at runtime, and Charset.forName throws if that name is
            // unsupported.
            val bodyString = bodyBuffer.readString(Charset.forName(StringDecoder.decode("52192")))

            // An empty body gives null, which skips the failure checks and lets the response
            // through as a success. A new Moshi instance is built on every call.
            val failureResponse = if (bodyString.isNotEmpty()) {
                Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(FailureResponse::class.java).fromJson(bodyString)
            } else {
                null
            }

            // Only a body parsed as FailureResponse with failure set to true is treated as an
            // error. failure false falls through to the success path.
            failureResponse?.let { failure ->
                if (failure.failure) {
                    httpInterceptorService.publishFailedEvent(request, response)
                    response.close()
                    // Only the first errors entry is used. If errors is null or empty, message
                    // becomes response_error and code is null, so the else branch throws
                    // GeneralApiException(response_error).
                    val message = failure.errors?.firstOrNull()?.text
                        ?: context.getString(R.string.response_error)
                    val code = failure.errors?.firstOrNull()?.code

                    // Codes 52195, 52196, 52197, 52203 and 52204 replace the server text with
                    // resource strings. Codes 52198, 52202, 52200 and 52201 carry the server
                    // message. Code 52199 mirrors the HTTP 401 branch.
                    when (code) {
                        StringDecoder.decode("52195") -> throw AccountExistsException(
                            context.getString(R.string.close_account_norek_already_exists)
                        )
                        StringDecoder.decode("52196") -> throw HttpException(
                            context.getString(R.string.pin_masih_salah)
                        )
                        StringDecoder.decode("52197") -> throw HttpException(
                            context.getString(R.string.pin_input_one_more_chance)
                        )
                        StringDecoder.decode("52198") -> throw BusinessException(message)
                        // Subscribers are notified before the exception unwinds the call, as in
                        // the HTTP 401 case.
                        StringDecoder.decode("52199") -> {
                            unauthorizedEventSubscribable.publishUnauthorizedEvent()
                            throw UnauthorizedException(StringDecoder.decode("52190"))
                        }
                        StringDecoder.decode("52200") -> throw AlertException(message)
                        // The same body string is parsed a second time as BillerPricesResponse and
                        // attached to the exception along with the server message.
                        StringDecoder.decode("52201") -> throw ResponseBodyException(
                            message,
                            (if (bodyString.isNotEmpty()) {
                                Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(BillerPricesResponse::class.java).fromJson(bodyString)
                            } else {
                                null
                            })!!
                        )
                        StringDecoder.decode("52202") -> throw BusinessException(message)
                        // The message is formatted with the call-center contact read from
                        // RemoteConfigRepository at throw time.
                        StringDecoder.decode("52203") -> throw CodedException(
                            context.getString(R.string.account_locked, remoteConfig.contacts.callCenter)
                        )
                        StringDecoder.decode("52204") -> throw HttpException(
                            context.getString(R.string.pin_masih_salah)
                        )
                        else -> throw GeneralApiException(message)
                    }
                }
            }

            // Reached for every 2xx response that is not a flagged failure, including empty
            // bodies. The response returns to the chain with its body unread.
            httpInterceptorService.publishSuccessEvent(request, response)
            return response

        } catch (e: SocketTimeoutException) {
            // The rethrown exception carries only the localized lost_connection_error text; the
            // original exception is not chained as its cause.
            throw SocketTimeoutException(context.getString(R.string.lost_connection_error))
        } catch (e: UnknownHostException) {
            throw UnknownHostException(context.getString(R.string.lost_connection_error))
        } catch (e: ConnectException) {
            // ConnectException is rethrown as UnknownHostException, so a handler for
            // UnknownHostException also receives refused connections.
            throw UnknownHostException(context.getString(R.string.lost_connection_error))
        }
    }
}
