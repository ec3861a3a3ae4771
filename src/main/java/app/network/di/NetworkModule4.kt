/*
 * Supplies the app's OkHttp interceptors, an HTTP logging interceptor and the IO coroutine
 * dispatcher to the Dagger graph, with qualifiers telling the interceptor bindings apart. Each
 * provider wraps one private function that runs on every call. One publishes success or failure
 * events. One adds headers to outgoing requests and rewrites connection failures. Two read the
 * body of an unsuccessful response and turn it into typed exceptions. Both error readers follow
 * the same steps: buffer the whole body, decode a copy with Moshi into ErrorResponse, then choose
 * an exception from its message or code. No state is kept between calls, and cache and device
 * values are read fresh on each request.
 */
package app.network.di

import android.content.Context
import android.os.Build
import app.di.R
import com.app.core.HttpInterceptorService
import app.di.common.UnauthorizedEventSubscribable
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import app.network.GeneralApiException
import app.network.ErrorMessageException
import app.network.UnauthorizedException
import app.di.core.data.cache.errors.CacheWriteException
import app.core.error.ErrorCode
import app.di.data.model.JsonConverter
import app.di.data.network.model.ErrorResponse
import com.appsflyer.AppsFlyerLib
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.util.UUID
import javax.inject.Named
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import app.strings.StringLookup
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.HttpURLConnection

@Module
object NetworkModule4 {
    /**
     * The qualifier keeps this binding apart from the other Interceptor providers in this module,
     * so injection sites must request it by the same annotation.
     */
    @Provides @NetworkQualifier
    fun provideHttpEventInterceptor(httpInterceptorService: HttpInterceptorService): Interceptor {
        return Interceptor { chain ->
            publishHttpEvents(httpInterceptorService, chain)
        }
    }

    /**
     * The lambda captures the injected cache and device objects rather than their values, so a
     * token or location change takes effect on the next request.
     */
    @Provides @AuthQualifier
    fun provideHeaderInterceptor(@ApplicationContext context: Context, cacheAuth: AuthCache, deviceInfo: DeviceIdentity): Interceptor {

        return Interceptor { chain ->
            addHeadersAndProceed(cacheAuth, deviceInfo, context, chain)
        }
    }

    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // With level NONE the interceptor passes requests and responses through without
            // logging anything.
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO


    /**
     * This binding uses the device qualifier even though its work is about unauthorized and error
     * responses, so injection sites must ask for it by that annotation.
     */
    @Provides @DeviceQualifier
    fun provideUnauthorizedInterceptor(@ApplicationContext context: Context, dataConvert: JsonConverter, unauthorizedEventSubscribable: UnauthorizedEventSubscribable): Interceptor {
        return Interceptor { chain ->
            handleUnauthorizedResponse(dataConvert, context, unauthorizedEventSubscribable, chain)
        }

    }

    /**
     * This binding is qualified by a string name instead of one of the annotation classes below.
     */
    @Provides @Named("errorResponse")
    fun provideErrorResponseInterceptor(@ApplicationContext context: Context, dataConvert: JsonConverter): Interceptor {
        return Interceptor { chain ->
            handleErrorResponse(dataConvert, context, chain)
        }
    }

    /**
     * Events are published only after proceed returns. If proceed throws, such as on a timeout,
     * neither event fires and the exception propagates.
     */
    private fun publishHttpEvents(httpInterceptorService: HttpInterceptorService, chain: Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if (response.isSuccessful) {
            httpInterceptorService.publishSuccessEvent(request, response)
        } else {
            httpInterceptorService.publishFailedEvent(request, response)
        }

        return response
    }

    private fun handleErrorResponse(
        dataConvert: JsonConverter,
        context: Context,
        chain: Interceptor.Chain
    ): okhttp3.Response {
        val response = chain.proceed(chain.request())
        // Successful responses skip all parsing and are returned unchanged at the end.
        if (!response.isSuccessful) {
            var errorResponse: ErrorResponse?
            val message = buildString {
                // The elvis throw fires only when the body is null. When a body exists, let
                // returns the non-null builder from append.
                response.body?.source()?.let {
                    // Requesting Long.MAX_VALUE bytes makes Okio buffer the entire body, so the
                    // following clone sees all of it.
                    it.request(Long.MAX_VALUE)
                    val buffer = it.buffer
                    // Reading from a clone leaves the source's own buffer unconsumed, so the body
                    // could still be read after this.
                    val bufferClone = buffer.clone()
                    val charset = Charset.forName(StringLookup.get("53064"))
                    append(bufferClone.readString(charset))
                } ?: throw ErrorMessageException(StringLookup.get("53071"))
            }

            // An empty body yields a null errorResponse, which skips the mapping block below.
            errorResponse = if (message.isNotEmpty()) {
                val adapter: JsonAdapter<ErrorResponse> = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ErrorResponse::class.java)
                adapter.fromJson(message)
            } else {
                null
            }
            val defaultMessage = context.getString(R.string.response_error)
            // The response is closed only when a body was parsed. If errorResponse is null, the
            // whole block is skipped and the unsuccessful response is returned to the caller.
            errorResponse?.also { response.close() }?.run {
                // The checks run in order and the first match throws. A message containing both
                // the deposit and withdraw codes raises the deposit exception. This first test
                // lowercases the message, while the later ones pass ignoreCase = true.
                if ((errorResponse.message
                        ?: StringLookup.get("53068")).lowercase()
                        .contains(StringLookup.get("53070"))
                ) {
                    throw CacheWriteException(errorResponse.message ?: defaultMessage)
                }
                if ((errorResponse.message ?: StringLookup.get("53068")).contains(ErrorCode.DepositBelowThreshold.code, true))
                    throw ErrorCode.DepositBelowThreshold.getExceptionObject(
                        context,
                        errorResponse.message ?: defaultMessage)

                if ((errorResponse.message ?: StringLookup.get("53068")).contains(ErrorCode.WithdrawOverLimit.code, true))
                    throw ErrorCode.WithdrawOverLimit.getExceptionObject(
                        context,
                        errorResponse.message ?: defaultMessage)

                if ((errorResponse.message ?: StringLookup.get("53068")).contains(ErrorCode.WithdrawReservationOverLimit.code, true))
                    throw ErrorCode.WithdrawReservationOverLimit.getExceptionObject(
                        context,
                        errorResponse.message ?: defaultMessage)

                // The code used for lookup comes from the first detail entry when one exists,
                // otherwise from the top-level message.
                val errorInfo = errorResponse.mapToErrorInfo()
                var errorCode: ErrorCode
                // An unknown code surfaces as a plain GeneralApiException carrying the server message.
                try {
                    // A code that findByCode cannot resolve throws IllegalArgumentException, which
                    // is turned into GeneralApiException below.
                    errorCode = ErrorCode.findByCode(errorInfo.code ?: StringLookup.get("53068"))
                } catch (e: IllegalArgumentException) {
                    throw GeneralApiException(errorInfo.message ?: defaultMessage)
                }

                // Only two codes get special text. Every other resolved code uses the error-info
                // message or the localized default.
                when (errorCode) {
                    ErrorCode.PinNotMatch -> {
                        throw errorCode.getExceptionObject(
                            context,
                            getPinErrorMessage(context, errorResponse) ?: defaultMessage)
                    }

                    // The server's text is ignored here in favour of the fixed invalid-OTP string.
                    ErrorCode.OtpValueNotMatch -> throw errorCode.getExceptionObject(
                        context,
                        context.getString(R.string.msg_error_invalid_otp))

                    else -> throw errorCode.getExceptionObject(context,
                        errorInfo.message ?: defaultMessage)
                }
            }
        }
        return response
    }

    // Chooses the PIN error text from the attempt entry in the first detail's additional data.
    private fun getPinErrorMessage(
        context: Context,
        data: ErrorResponse
    ) = data.details?.firstOrNull()?.additionalData?.let { additionalData ->
        val attempt = additionalData.firstOrNull {
            // If no entry has this key, or the first matching entry's value is null, the looked-up
            // fallback is used as the attempt value.
            it.key == StringLookup.get("53031")
        }?.value ?: StringLookup.get("53032")
        // Only an exact match with this looked-up value selects the one-more-chance text. Any
        // other value, including the fallback, selects the generic PIN text. A missing details
        // list or missing additional data returns null, and the caller then uses the default
        // message.
        if (attempt == StringLookup.get("53033")) {
            context.getString(R.string.transaction_pin_input_one_more_chance)
        } else {
            context.getString(R.string.pin_masih_salah)
        }
    }

    /**
     * With details [code "A", defaultMessage "B"] this gives ApiErrorInfo("A", "B"). With no
     * details and message "M" it gives ApiErrorInfo("M", "M"), so the message itself is tried as
     * the code.
     */
    private fun ErrorResponse.mapToErrorInfo(): ApiErrorInfo {
        val fieldError = this.details?.firstOrNull()
        return if (fieldError != null) {
            ApiErrorInfo(fieldError.code, fieldError.defaultMessage)
        } else {
            ApiErrorInfo(this.message, this.message)
        }
    }

    private fun handleUnauthorizedResponse(
        dataConvert: JsonConverter,
        context: Context,
        unauthorizedEventSubscribable: UnauthorizedEventSubscribable,
        chain: Interceptor.Chain
    ): okhttp3.Response {
        // Unlike handleErrorResponse, every unsuccessful response ends in an exception here,
        // whether or not the body parses.
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            var errorResponse: ErrorResponse?
            val message = buildString {
                response.body?.source()?.let {
                    it.request(Long.MAX_VALUE)
                    val buffer = it.buffer
                    val bufferClone = buffer.clone()
                    val charset = Charset.forName(StringLookup.get("53076"))
                    append(bufferClone.readString(charset))
                } ?: throw ErrorMessageException(StringLookup.get("53080"))
            }

            errorResponse = if (message.isNotEmpty()) {
                val adapter: JsonAdapter<ErrorResponse> = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ErrorResponse::class.java)
                adapter.fromJson(message)
            } else {
                null
            }

            val defaultMessage = context.getString(R.string.response_error)
            // Closing releases the connection before throwing. The status code is still read from
            // the response object afterwards.
            response.close()
            errorResponse?.run {
                // Only HTTP 401 publishes the unauthorized event, and the event is published
                // before the exception is thrown. Other statuses become GeneralApiException.
                if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    unauthorizedEventSubscribable.publishUnauthorizedEvent()
                    throw UnauthorizedException(errorResponse.message ?: defaultMessage)
                } else throw GeneralApiException(errorResponse.message ?: defaultMessage)
            } ?: run {
                if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    unauthorizedEventSubscribable.publishUnauthorizedEvent()
                    throw UnauthorizedException(defaultMessage)
                } else throw GeneralApiException(defaultMessage)
            }
        } else {
            return response
        }

    }

    // Adds auth, device and location headers to every request.
    private fun addHeadersAndProceed(
        cacheAuth: AuthCache,
        deviceInfo: DeviceIdentity,
        context: Context,
        chain: Interceptor.Chain
    ): okhttp3.Response {
        val requestBuilder = chain.request().newBuilder()
        // The token is read again on every request, so a credential stored after login is picked
        // up without rebuilding the client.
        val token = cacheAuth.getLoginCredential()?.newToken

        requestBuilder.addHeader(StringLookup.get("53038"), StringLookup.get("53039"))
        requestBuilder.addHeader(StringLookup.get("53041"), StringLookup.get("53040") + token)
        requestBuilder.addHeader(StringLookup.get("53042"), deviceInfo.id)
        // When the SDK returns no UID, a looked-up fallback value is sent instead.
        requestBuilder.addHeader(StringLookup.get("53044"), AppsFlyerLib.getInstance().getAppsFlyerUID(context) ?: StringLookup.get("53043"))
        requestBuilder.addHeader(StringLookup.get("53045"), cacheAuth.fcmId)
        requestBuilder.addHeader(StringLookup.get("53046"), StringLookup.get("53047"))
        requestBuilder.addHeader(StringLookup.get("53048"), deviceInfo.deviceModel)
        requestBuilder.addHeader(StringLookup.get("53049"), deviceInfo.id)
        requestBuilder.addHeader(StringLookup.get("53050"), Build.VERSION.SDK_INT.toString())
        requestBuilder.addHeader(StringLookup.get("53051"), StringLookup.get("53052"))
        requestBuilder.addHeader(StringLookup.get("53053"), StringLookup.get("53054"))
        requestBuilder.addHeader(StringLookup.get("53055"), cacheAuth.latitude)
        requestBuilder.addHeader(StringLookup.get("53056"), cacheAuth.longitude)
        // A new random UUID is generated per pass through this interceptor, so each attempt gets
        // its own value.
        requestBuilder.addHeader(StringLookup.get("53058"), UUID.randomUUID().toString())
        val request = requestBuilder.build()
        // All three connection failures are rethrown with the same localized lost-connection text.
        // A ConnectException surfaces as UnknownHostException, so callers see only two exception
        // types.
        return try {
            chain.proceed(request)
        } catch (e: SocketTimeoutException) {
            throw SocketTimeoutException(
                context.getString(R.string.lost_connection_error))
        } catch (e: UnknownHostException) {
            throw UnknownHostException(
                context.getString(R.string.lost_connection_error))
        } catch (e: ConnectException) {
            throw UnknownHostException(
                context.getString(R.string.lost_connection_error))
        }
    }

    /**
     * The qualifiers use BINARY retention, which keeps them in the class files for Dagger's
     * annotation processing.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class NetworkQualifier

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class AuthQualifier

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class DeviceQualifier

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class IoDispatcher

    /**
     * Pairs the code used for the ErrorCode lookup with the message used for the exception text.
     * Either field may be null, and callers then fall back to a looked-up string or the default
     * message.
     */
    private data class ApiErrorInfo(
        val code: String?, val message: String?
    )
}
