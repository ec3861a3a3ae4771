/*
 * Provides through Dagger a Retrofit instance on an OkHttp client, along with the interceptor that
 * handles every request it sends. addHeadersAndHandleErrors does that work: it adds a fixed set of
 * headers taken from the cached session, the device identity and decoded constants, then proceeds
 * with the request. A 2xx response gets a success event and is returned. Any other response gets a
 * failure event, its body is copied and parsed as ErrorResponse, and the method always throws. The
 * exception is chosen first by the code of the first detail entry and, when no code matches, by
 * HTTP status.
 */
package app.network.auth

import android.content.Context
import android.os.Build
import app.di.R
import app.cashout.errors2.ErrorResponseInterceptor
import app.network.FraudSeverityInterceptor
import com.app.core.HttpInterceptorService
import app.di.core.cache.AuthCache
import app.di.common.UnauthorizedEventSubscribable
import app.di.data.model.JsonConverter
import app.di.data.model.RemoteConfigRepository
import app.core.common.device.DeviceIdentity
import app.network.AccountBlockedException
import app.network.AccountInactiveException
import app.network.AccountSuspendedException
import app.network.AlertException
import app.network.GeneralApiException
import app.network.CodedException
import app.network.DeviceBlockedException
import app.network.DeviceNotRegisteredException
import app.network.EmptyResponseException
import app.network.ForbiddenApiException
import app.network.HttpException
import app.network.OtpExpiredException
import app.network.PinAlertException
import app.network.PinAttemptsExceededException
import app.network.PinIncorrectException
import app.network.PinTemporaryLockException
import app.network.RequestBodyException
import app.network.RequestValidationException
import app.network.RetryException
import app.network.RetryException2
import app.network.ServerMaintenanceException
import app.network.SessionExpiredException
import app.network.TransportException
import app.network.UnauthorizedException
import app.di.data.network.interceptor.CredentialErrorInterceptor
import app.di.data.network.model.ErrorResponse
import app.auth.session.AuthSession
import app.strings.StringDecoder
import com.appsflyer.AppsFlyerLib
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.nio.charset.Charset
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.HttpURLConnection

@Module
object AuthNetworkModule {
    /**
     * Unscoped, so Dagger builds a new AuthInterceptor for each injection; the arguments are
     * passed in the order the constructor declares them.
     */
    @Provides
    fun provideAuthInterceptor(
        @ApplicationContext context: Context,
        dataConvert: JsonConverter,
        httpInterceptorService: HttpInterceptorService,
        remoteConfig: RemoteConfigRepository,
        deviceInfo: DeviceIdentity,
        cacheAuth: AuthCache,
        unauthorizedEventSubscribable: UnauthorizedEventSubscribable
    ): Interceptor = AuthInterceptor(cacheAuth, deviceInfo, context, httpInterceptorService, dataConvert, remoteConfig, unauthorizedEventSubscribable)


    /**
     * The plain Interceptor parameter is filled by an unqualified Interceptor binding such as
     * provideAuthInterceptor; being unscoped, each injection builds a new OkHttpClient and
     * Retrofit.
     */
    @Provides
    fun provideRetrofit(
        requestInterceptor: Interceptor,
        loginPinResponseInterceptor: CredentialErrorInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        userResponseInterceptor: ErrorResponseInterceptor,
        fraudSeverityInterceptor: FraudSeverityInterceptor,
    ): Retrofit {
        // Application interceptors see the request in the order added and the response in reverse.
        // The logger therefore sees the request with the added headers, and the auth interceptor
        // sees the response last, so its error mapping runs after the other four have handled it
        // unless one of them throws first.
        val client = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(requestInterceptor)
            .addInterceptor(loginPinResponseInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(userResponseInterceptor)
            .addInterceptor(fraudSeverityInterceptor)
            .build()

        // Retrofit rejects a base URL whose path does not end in a slash, so build() throws unless
        // the decoded value keeps that form; this Moshi is separate from the one used for error
        // bodies.
        return Retrofit.Builder()
            .baseUrl(StringDecoder.getDecodedStringCached("47512"))
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
    }

    fun addHeadersAndHandleErrors(
        cacheAuth: AuthCache,
        deviceInfo: DeviceIdentity,
        context: Context,
        httpInterceptorService: HttpInterceptorService,
        dataConverter: JsonConverter,
        remoteConfig: RemoteConfigRepository,
        unauthorizedEventSubscribable: UnauthorizedEventSubscribable,
        chain: Interceptor.Chain
    ): Response {
        // Headers go onto a builder copy. Because addHeader appends, a header already on the
        // incoming request is sent with both values rather than replaced.
        val currentRequest = chain.request()
        val newRequestBuilder = currentRequest.newBuilder()

        // With no cached credential, or one whose newToken is null, the token falls back to a
        // decoded default, so the next header always has a value; the prefix is joined directly to
        // whichever token is chosen.
        val loginData: AuthSession? = cacheAuth.getLoginCredential()
        val token: String = loginData?.newToken ?: StringDecoder.getDecodedStringCached("47441")

        newRequestBuilder.addHeader(StringDecoder.getDecodedStringCached("47442"), StringDecoder.getDecodedStringCached("47443"))
        newRequestBuilder.addHeader(StringDecoder.getDecodedStringCached("47445"), (StringDecoder.getDecodedStringCached("47444") + token))
        newRequestBuilder.addHeader(StringDecoder.getDecodedStringCached("47446"), StringDecoder.getDecodedStringCached("47447"))
        // deviceInfo.id is sent under two header names, here and again further down.
        newRequestBuilder.addHeader(StringDecoder.getDecodedStringCached("47448"), deviceInfo.id)
        // A null UID from the AppsFlyer SDK is replaced by the same decoded default used for the
        // token.
        newRequestBuilder.addHeader(
            StringDecoder.getDecodedStringCached("47449"),
            AppsFlyerLib.getInstance().getAppsFlyerUID(context) ?: StringDecoder.getDecodedStringCached("47441")
        )
        // fcmId, sessionId, latitude and longitude are read from AuthCache on each call, so every
        // request carries the values cached at that moment.
        newRequestBuilder.addHeader(StringDecoder.getDecodedStringCached("47450"), cacheAuth.fcmId)
        newRequestBuilder.addHeader(StringDecoder.getDecodedStringCached("47451"), StringDecoder.getDecodedStringCached("47452"))
        newRequestBuilder.addHeader(StringDecoder.getDecodedStringCached("47453"), deviceInfo.deviceModel)
        newRequestBuilder.addHeader(StringDecoder.getDecodedStringCached("47454"), deviceInfo.id)
        newRequestBuilder.addHeader(StringDecoder.getDecodedStringCached("47455"), Build.VERSION.SDK_INT.toString())
        newRequestBuilder.addHeader(StringDecoder.getDecodedStringCached("47456"), cacheAuth.sessionId)
        newRequestBuilder.addHeader(StringDecoder.getDecodedStringCached("47457"), StringDecoder.getDecodedStringCached("47458"))
        newRequestBuilder.addHeader(StringDecoder.getDecodedStringCached("47459"), StringDecoder.getDecodedStringCached("47460"))
        newRequestBuilder.addHeader(StringDecoder.getDecodedStringCached("47461"), cacheAuth.latitude)
        newRequestBuilder.addHeader(StringDecoder.getDecodedStringCached("47462"), cacheAuth.longitude)
        // A new random UUID on each intercept call gives every request its own value, even repeats
        // of the same call.
        newRequestBuilder.addHeader(StringDecoder.getDecodedStringCached("47464"), UUID.randomUUID().toString())

        val request: Request = newRequestBuilder.build()
        val response = chain.proceed(request)

        // isSuccessful covers 200 to 299; every other code takes the error path, and every branch
        // of that path throws.
        if (!response.isSuccessful) {
            // Published before the body is read, so subscribers see each non-2xx response even
            // when parsing fails afterwards.
            httpInterceptorService.publishFailedEvent(request, response)

            val body = response.body
                ?: throw EmptyResponseException(StringDecoder.getDecodedStringCached("47506"))
            // Buffer the whole body and read a copy so the response body itself stays unread
            val source = body.source()
            source.request(Long.MAX_VALUE)
            val errorBody = source.buffer.clone().readString(Charset.forName(StringDecoder.getDecodedStringCached("47465")))
            // Safe to close here because every later step throws and this response is never
            // returned.
            response.close()

            // An empty body gives a null errDto; malformed JSON makes Moshi's fromJson throw, and
            // that exception leaves the method in place of any of the mapped ones.
            val errDto: ErrorResponse? = if (errorBody.isEmpty()) {
                null
            } else {
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                val adapter = moshi.adapter(ErrorResponse::class.java)
                adapter.fromJson(errorBody)
            }

            // Uses the response_error resource when the body was empty or has no message.
            val errorMessage = errDto?.message ?: context.getString(R.string.response_error)

            // Only the first detail entry's code is checked, and the first matching branch wins. A
            // null errDto, empty details or a null code matches nothing here and leaves the choice
            // to the status code below.
            when (errDto?.details?.firstOrNull()?.code) {
                StringDecoder.getDecodedStringCached("47469") -> throw ServerMaintenanceException(
                    errorMessage,
                    errDto
                )
                // Unlike RetryException further down, RetryException2 carries the message without
                // errDto.
                StringDecoder.getDecodedStringCached("47470") -> throw RetryException2(errorMessage)
                StringDecoder.getDecodedStringCached("47471") ->
                    throw TransportException(context.getString(R.string.pin_input_one_more_chance))
                StringDecoder.getDecodedStringCached("47472") ->
                    throw RequestBodyException(errorMessage, errDto)
                StringDecoder.getDecodedStringCached("47473") -> throw PinIncorrectException(errorMessage)
                StringDecoder.getDecodedStringCached("47474") ->
                    throw PinTemporaryLockException(errorMessage, errDto)
                StringDecoder.getDecodedStringCached("47475") ->
                    throw DeviceNotRegisteredException(errorMessage, errDto)
                StringDecoder.getDecodedStringCached("47476") ->
                    throw AccountSuspendedException(errorMessage, errDto)
                // This code and two others below give the same CodedException, built from the
                // account_locked text and the remote-config call-center number; the server message
                // and errDto are dropped.
                StringDecoder.getDecodedStringCached("47477") ->
                    throw CodedException(
                        context.getString(
                            R.string.account_locked,
                            remoteConfig.contacts.callCenter
                        )
                    )
                StringDecoder.getDecodedStringCached("47478") -> throw RequestValidationException(errorMessage)
                StringDecoder.getDecodedStringCached("47479") ->
                    throw CodedException(
                        context.getString(
                            R.string.account_locked,
                            remoteConfig.contacts.callCenter
                        )
                    )
                StringDecoder.getDecodedStringCached("47480") ->
                    throw PinTemporaryLockException(errorMessage, errDto)
                StringDecoder.getDecodedStringCached("47481") -> throw PinIncorrectException(errorMessage)
                StringDecoder.getDecodedStringCached("47482") -> throw RetryException(errorMessage, errDto)
                StringDecoder.getDecodedStringCached("47483") ->
                    throw CodedException(
                        context.getString(
                            R.string.account_locked,
                            remoteConfig.contacts.callCenter
                        )
                    )
                StringDecoder.getDecodedStringCached("47484") -> throw RetryException(errorMessage, errDto)
                // Example: an additionalData list whose second entry has value "0" gives
                // pinAttempt 0 and a RequestBodyException. A second value of "2" gives
                // PinAttemptsExceededException, and so does a null second value, which becomes -1.
                // An absent or empty list goes straight to RequestBodyException.
                StringDecoder.getDecodedStringCached("47485") -> {
                    if (errDto?.details?.firstOrNull()?.additionalData.isNullOrEmpty()) {
                        throw RequestBodyException(errorMessage, errDto)
                    } else {
                        val pinAttempt = errDto?.details?.firstOrNull()?.additionalData?.get(1)?.value?.toInt() ?: -1
                        if (pinAttempt == 0) {
                            throw RequestBodyException(errorMessage, errDto)
                        } else {
                            throw PinAttemptsExceededException(errorMessage, errDto)
                        }
                    }
                }
                StringDecoder.getDecodedStringCached("47486") -> throw RetryException2(errorMessage)
                // An absent or empty additionalData list gives a plain HttpException. Otherwise
                // the first entry whose key matches a decoded name chooses the exception.
                StringDecoder.getDecodedStringCached("47487") -> {
                    if (errDto?.details?.firstOrNull()?.additionalData.isNullOrEmpty()) {
                        throw HttpException(errorMessage, errDto)
                    } else {
                        // toString() on the nullable value turns a missing entry or a null value
                        // into the text "null", which is compared like any other string; a value
                        // that matches no branch gives HttpException with the server message.
                        when (
                            errDto?.details?.get(0)?.additionalData
                                ?.firstOrNull { it.key == StringDecoder.getDecodedStringCached("47488") }?.value.toString()
                        ) {
                            // Every branch here uses resource text in place of the server message.
                            // Both lock values give PinTemporaryLockException with errDto, and
                            // both alert values give PinAlertException.
                            StringDecoder.getDecodedStringCached("47489") ->
                                throw PinIncorrectException(context.getString(R.string.pin_input_one_more_chance))
                            StringDecoder.getDecodedStringCached("47490") ->
                                throw TransportException(context.getString(R.string.pin_input_one_more_chance))
                            StringDecoder.getDecodedStringCached("47491") ->
                                throw PinTemporaryLockException(
                                    context.getString(R.string.error_pin_temporary_limit_desc_new),
                                    errDto
                                )
                            StringDecoder.getDecodedStringCached("47492") ->
                                throw PinAlertException(context.getString(R.string.pin_input_alert_one_more_chance))
                            StringDecoder.getDecodedStringCached("47493") ->
                                throw PinTemporaryLockException(
                                    context.getString(R.string.error_pin_temporary_limit_desc_new),
                                    errDto
                                )
                            StringDecoder.getDecodedStringCached("47494") ->
                                throw PinAlertException(context.getString(R.string.pin_input_alert_one_more_chance))
                            else -> throw HttpException(errorMessage, errDto)
                        }
                    }
                }
                StringDecoder.getDecodedStringCached("47495") ->
                    throw AccountInactiveException(errorMessage, errDto)
                StringDecoder.getDecodedStringCached("47496") -> throw HttpException(errorMessage, errDto)
                StringDecoder.getDecodedStringCached("47497") -> throw DeviceBlockedException(errorMessage, errDto)
                // This code and one below give OtpExpiredException with the expired-OTP text and
                // keep errDto.
                StringDecoder.getDecodedStringCached("47498") ->
                    throw OtpExpiredException(context.getString(R.string.msg_error_expired_otp), errDto)
                StringDecoder.getDecodedStringCached("47499") -> throw RetryException(errorMessage, errDto)
                StringDecoder.getDecodedStringCached("47500") ->
                    throw SessionExpiredException(errorMessage, errDto)
                StringDecoder.getDecodedStringCached("47501") ->
                    throw OtpExpiredException(context.getString(R.string.msg_error_expired_otp), errDto)
                // Carries only the invalid-OTP resource text; a second code further down gives the
                // same result.
                StringDecoder.getDecodedStringCached("47502") ->
                    throw AlertException(context.getString(R.string.msg_error_invalid_otp))
                StringDecoder.getDecodedStringCached("47503") ->
                    throw HttpException(context.getString(R.string.pin_masih_salah))
                StringDecoder.getDecodedStringCached("47504") ->
                    throw AccountBlockedException(errorMessage, errDto)
                StringDecoder.getDecodedStringCached("47505") ->
                    throw AlertException(context.getString(R.string.msg_error_invalid_otp))
                // A code matched by none of the branches falls through to the status-code mapping.
                StringDecoder.decrypt("51071") -> throw ForbiddenApiException(errorMessage, errDto)
            }

            // Only 401 gets its own type (and tells the unauthorized-event subscribers), and only 400 keeps the parsed errDto. The 500..550 range
            // and every other code give the same GeneralApiException with the message alone.
            when (response.code) {
                 // Example: a 503 with an empty body gives a null errDto, skips every code branch,
                 // lands in 500..550 and throws GeneralApiException with the response_error text.
                 HttpURLConnection.HTTP_BAD_REQUEST -> throw GeneralApiException(errorMessage, errDto)
                 HttpURLConnection.HTTP_UNAUTHORIZED -> {
                     // Subscribers are notified before the throw, so they react even if the caller
                     // swallows the exception.
                     unauthorizedEventSubscribable.publishUnauthorizedEvent()
                     throw UnauthorizedException(errorMessage)
                 }
                 HttpURLConnection.HTTP_FORBIDDEN -> throw GeneralApiException(errorMessage)
                in 500..550 -> throw GeneralApiException(errorMessage)
                 else -> throw GeneralApiException(errorMessage)
            }
        }

        // Reached only for 2xx responses; the response is returned with its body unread.
        httpInterceptorService.publishSuccessEvent(request, response)

        return response
    }

    /**
     * BINARY retention keeps the qualifier in class files for Dagger's processing but out of
     * runtime reflection; a qualifier tells apart bindings of the same type.
     */
    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class DeviceQualifier

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class SessionQualifier

    /**
     * All three timeouts are in seconds, because the builder passes TimeUnit.SECONDS; a connect,
     * read or write stall longer than ten seconds fails the call.
     */
    private const val CONNECT_TIMEOUT = 10L
    private const val READ_TIMEOUT = 10L
    private const val WRITE_TIMEOUT = 10L
}
