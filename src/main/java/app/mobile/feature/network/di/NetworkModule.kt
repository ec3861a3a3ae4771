/*
 * Builds the Retrofit client and the interceptor that each call made through it passes. The
 * interceptor adds headers built from the cached login credential and sends the request. On a
 * successful status it reads a copy of the body to check for a failure envelope. Failure envelopes
 * and non-2xx statuses become typed exceptions with messages from string resources, and the HTTP
 * interceptor service is told of each success or failure first. Timeout and connection errors are
 * rethrown with a lost-connection message.
 */
package app.mobile.feature.network.di

import android.content.Context
import app.di.R
import app.di.common.AppLogger
import app.di.core.HttpInterceptorService
import app.di.common.UnauthorizedEventSubscribable
import app.di.core.cache.AuthCache
import app.network.AlertException
import app.di.core.exception.ApiException
import app.network.BusinessException
import app.network.CodedException
import app.network.ErrorMessageException
import app.network.HttpException
import app.network.UnauthorizedException
import app.di.data.model.JsonConverter
import app.di.data.model.RemoteConfigRepository
import app.di.data.network.model.FailureResponse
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
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.strings.StringDecoder
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object NetworkModule {

    /**
     * The request interceptor is added before the logging interceptor, so the logged request
     * already carries its headers, and the logged response is seen before the failure-envelope
     * check; connect, read and write timeouts are all 10 seconds.
     */
    @Provides
    fun provideRetrofit(
        requestInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ) =
        Retrofit.Builder()
            .baseUrl(StringDecoder.decode("37765"))
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(requestInterceptor)
                    .addInterceptor(loggingInterceptor)
                    .build()
            )
            .addConverterFactory(MoshiConverterFactory.create())
            .build()

    /**
     * Credentials are read from the cache on every request, so a changed login affects the next
     * call without rebuilding the client.
     */
    @Provides
    fun provideAuthInterceptor(
        @ApplicationContext context: Context,
        cacheAuth: AuthCache,
        dataConvert: JsonConverter,
        unauthorizedEventSubscribable: UnauthorizedEventSubscribable,
        httpInterceptorService: HttpInterceptorService,
        remoteConfig: RemoteConfigRepository
    ): Interceptor =
        Interceptor { chain ->
            val newRequest = chain.request().newBuilder().apply {
                addHeader(StringDecoder.decode("37737"), StringDecoder.decode("37738"))

                // With no cached credential, token and newToken fall back to fixed strings, while
                // securityCode stays null and gets its default only when its header is added.
                val token = cacheAuth.loginCredential?.token ?: StringDecoder.decode("37739")
                val newToken = cacheAuth.loginCredential?.newToken ?: StringDecoder.decode("37740")
                val securityCode = cacheAuth.loginCredential?.securityCode

                AppLogger.d(StringDecoder.decode("37741"))

                addHeader(StringDecoder.decode("37742"), token)
                // This header value is a fixed prefix joined directly to newToken, with nothing
                // added between them.
                addHeader(StringDecoder.decode("37744"), StringDecoder.decode("37743") + newToken)
                addHeader(StringDecoder.decode("37745"), securityCode ?: StringDecoder.decode("37740"))
                addHeader(StringDecoder.decode("37746"), StringDecoder.decode("37747"))
                addHeader(StringDecoder.decode("37748"), StringDecoder.decode("37749"))
            }.build()

            // Only timeout, unknown-host and connect errors are caught and translated; the
            // exceptions thrown inside the block pass through unchanged.
            try {
                chain.proceed(newRequest).apply {
                    if (isSuccessful) {
                        val responseBody = body
                            ?: throw ErrorMessageException(StringDecoder.decode("37762"))

                        val source = responseBody.source()
                        // Requesting Long.MAX_VALUE bytes makes the source load the whole body
                        // into its buffer, so the check below sees the complete payload.
                        source.request(Long.MAX_VALUE)

                        // Reading from a clone leaves the original buffer unconsumed, so on the
                        // success path the response body can still be read downstream.
                        val buffer = source.buffer.clone()
                        val charset = Charset.forName(StringDecoder.decode("37752"))
                        val responseBodyString = buffer.readString(charset)

                        // An empty body parses to null and is then treated as a success, because
                        // the check below requires failure to be exactly true.
                        val failureResponse = if (responseBodyString.isEmpty()) {
                            null
                        } else {
                            Moshi.Builder()
                                .build()
                                .adapter(FailureResponse::class.java)
                                .fromJson(responseBodyString)
                        }

                        if (failureResponse?.failure == true) {
                            // The failed event is published before the body is closed. Closing
                            // frees the connection, because this response is never returned.
                            httpInterceptorService.publishFailedEvent(newRequest, this)

                            body?.close()
                            // Only the first error's code selects the exception. Where a branch
                            // uses the error text, a missing text falls back to the generic
                            // response_error string. For example, first error text "X" with the
                            // first code becomes BusinessException("X").
                            throw when (failureResponse.errors?.firstOrNull()?.code) {
                                StringDecoder.decode("37756") -> BusinessException(
                                    failureResponse.errors?.firstOrNull()?.text
                                        ?: context.getString(R.string.response_error)
                                )

                                StringDecoder.decode("37757") -> {
                                    // This envelope code triggers the same unauthorized event and
                                    // exception as an HTTP 401 status does.
                                    unauthorizedEventSubscribable.publishUnauthorizedEvent()
                                    UnauthorizedException(StringDecoder.decode("37750"))
                                }

                                // The account-locked message takes the call-center contact from
                                // remote config.
                                StringDecoder.decode("37760") -> CodedException(
                                    context.getString(
                                        R.string.account_locked,
                                        remoteConfig.contacts.callCenter
                                    )
                                )

                                StringDecoder.decode("37761") -> HttpException(
                                    context.getString(R.string.pin_masih_salah)
                                )

                                StringDecoder.decode("37755") -> HttpException(
                                    context.getString(R.string.pin_input_one_more_chance)
                                )

                                StringDecoder.decode("37758") -> AlertException(
                                    failureResponse.errors?.firstOrNull()?.text
                                        ?: context.getString(R.string.response_error)
                                )

                                StringDecoder.decode("37759") -> BusinessException(
                                    failureResponse.errors?.firstOrNull()?.text
                                        ?: context.getString(R.string.response_error)
                                )

                                else -> ApiException(
                                    failureResponse?.errors?.firstOrNull()?.text
                                        ?: context.getString(R.string.response_error)
                                )
                            }
                        } else {
                            // On success the original response is returned with its body still
                            // unread.
                            httpInterceptorService.publishSuccessEvent(newRequest, this)
                        }
                    } else {
                        // For a non-2xx status the body is not inspected. Every status here ends
                        // in an exception after the failed event is published.
                        httpInterceptorService.publishFailedEvent(newRequest, this)
                        body?.close()

                        when (code) {
                            401 -> {
                                unauthorizedEventSubscribable.publishUnauthorizedEvent()
                                // The unauthorized event is published before throwing, so
                                // subscribers react even if the caller swallows the exception.
                                throw UnauthorizedException(StringDecoder.decode("37750"))
                            }

                            in 500..550 -> {
                                // A status of 500 to 550, like any other non-2xx code except 401,
                                // becomes an ApiException with the generic response_error message.
                                throw ApiException(context.getString(R.string.response_error))
                            }

                            else -> {
                                throw ApiException(context.getString(R.string.response_error))
                            }
                        }
                    }
                }
            } catch (e: SocketTimeoutException) {
                // The same exception type is kept, so callers can still branch on type, but the
                // message becomes the user-facing lost-connection text.
                throw SocketTimeoutException(context.getString(R.string.lost_connection_error))
            } catch (e: UnknownHostException) {
                throw UnknownHostException(context.getString(R.string.lost_connection_error))
            } catch (e: ConnectException) {
                // A refused connection is reported as UnknownHostException, so a caller handling
                // unknown hosts also covers this case.
                throw UnknownHostException(context.getString(R.string.lost_connection_error))
            }
        }

    /**
     * Qualifiers let Dagger tell apart two bindings of the same type. BINARY retention keeps them
     * in class files without runtime reflection.
     */
    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class RemoteQualifier

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class LocalQualifier
}
