/*
 * Builds the Retrofit client, and the OkHttp interceptor logic that adds auth, device and location
 * headers to each outgoing request. That logic then turns the server's reply into either the
 * unchanged response or a typed exception. Retrofit gets an OkHttp client whose interceptor chain
 * starts with the provided Interceptor, an AuthInterceptor that calls straight back into
 * interceptRequest here. A 2xx reply can still carry a failure flag in its JSON body, so its body
 * is read from a cloned buffer and checked before the response is returned. A non-2xx reply always
 * ends in an exception, chosen first by the error body's detail code and then by the status code.
 * Network failures while sending or reading are rethrown with a localized lost-connection message,
 * and HttpInterceptorService is told of each success or failure.
 */
package app.network.di

import android.content.Context
import android.os.Build
import app.di.R
import app.cashout.errors2.ErrorResponseInterceptor
import com.app.core.HttpInterceptorService
import app.di.common.UnauthorizedEventSubscribable
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import app.network.AccountExistsException
import app.network.AlertException
import app.network.ApiException2
import app.network.GeneralApiException
import app.network.BadRequestApiException
import app.network.BodyException
import app.network.BusinessException
import app.network.CodedException
import app.network.ConflictApiException
import app.network.DeviceNotRegisteredException
import app.network.ErrorMessageException
import app.network.ForbiddenApiException
import app.network.HttpException
import app.network.NotFoundApiException
import app.network.ResponseBodyException
import app.network.ServerException
import app.network.UnauthorizedException
import app.di.data.model.JsonConverter
import app.di.data.model.RemoteConfigRepository
import app.di.data.network.model.ErrorResponse
import app.di.data.network.model.FailureResponse
import app.payment.model4.BillerPricesResponse
import app.strings.StringDecoder
import com.appsflyer.AppsFlyerLib
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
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
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.HttpURLConnection

@Module
object ApiModule {

    /**
     * Dagger qualifier with BINARY retention, so it stays in the class file and can tell two
     * bindings of the same type apart at injection points.
     */
    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class ApiQualifier

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class AuthQualifier

    /**
     * The OkHttp client under this Retrofit instance has 10-second connect, read and write
     * timeouts.
     */
    @Provides
    fun provideRetrofit(
        requestInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        userResponseInterceptor: ErrorResponseInterceptor,
        @ApplicationContext context: Context,
    ): Retrofit {
        // Application interceptors run in the order they are added. The logging interceptor and
        // ErrorResponseInterceptor therefore see the request after requestInterceptor has added
        // its headers. Responses pass back through them before requestInterceptor maps errors.
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(requestInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(userResponseInterceptor)
            .build()

        // Moshi gets KotlinJsonAdapterFactory so Kotlin classes are read reflectively, the same
        // way the interceptor below parses response bodies.
        return Retrofit.Builder()
            .baseUrl(StringDecoder.decrypt("51081"))
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
    }

    /**
     * Binds the plain Interceptor type to an AuthInterceptor, which is what provideRetrofit
     * receives as requestInterceptor from this binding.
     */
    @Provides
    fun provideAuthInterceptor(
        @ApplicationContext context: Context,
        cacheAuth: AuthCache,
        dataConvert: JsonConverter,
        unauthorizedEventSubscribable: UnauthorizedEventSubscribable,
        httpInterceptorService: HttpInterceptorService,
        remoteConfig: RemoteConfigRepository,
        deviceInfo: DeviceIdentity
    ): Interceptor {
        return AuthInterceptor(
            cacheAuth,
            deviceInfo,
            context,
            dataConvert,
            httpInterceptorService,
            unauthorizedEventSubscribable,
            remoteConfig
        )
    }

    /**
     * AuthInterceptor calls this on each request. It only forwards its arguments to
     * interceptAndMapErrors, so the dependencies travel as parameters rather than being held by
     * this object.
     */
    fun interceptRequest(
        cacheAuth: AuthCache,
        deviceInfo: DeviceIdentity,
        context: Context,
        jsonConverter: JsonConverter,
        httpInterceptorService: HttpInterceptorService,
        unauthorizedEventSubscribable: UnauthorizedEventSubscribable,
        remoteConfig: RemoteConfigRepository,
        chain: Interceptor.Chain
    ): Response {
        return interceptAndMapErrors(
            cacheAuth,
            deviceInfo,
            context,
            jsonConverter,
            httpInterceptorService,
            unauthorizedEventSubscribable,
            remoteConfig,
            chain
        )
    }

    /**
     * Adds the headers, runs the call, and either returns the response or throws. A returned
     * response always has a 2xx status, and its body is empty, is not read as a FailureResponse,
     * or has failure set to false.
     */
    private fun interceptAndMapErrors(
        cacheAuth: AuthCache,
        deviceInfo: DeviceIdentity,
        context: Context,
        jsonConverter: JsonConverter,
        httpInterceptorService: HttpInterceptorService,
        unauthorizedEventSubscribable: UnauthorizedEventSubscribable,
        remoteConfig: RemoteConfigRepository,
        chain: Interceptor.Chain
    ): Response {
        val original: Request = chain.request()
        val request: Request.Builder = original.newBuilder()
        // Requests made with no cached credential still go out, carrying a fixed decoded value in
        // place of the token.
        val token = cacheAuth.getLoginCredential()?.newToken ?: StringDecoder.decrypt("51033")

        // addHeader appends rather than replaces, so a header of the same name already on the
        // original request is sent alongside these.
        request.addHeader(StringDecoder.decrypt("51034"), StringDecoder.decrypt("51035"))
        // The value is the decoded prefix immediately followed by the token; any separator has to
        // be part of the prefix.
        request.addHeader(StringDecoder.decrypt("51037"), "${StringDecoder.decrypt("51036")}$token")
        request.addHeader(StringDecoder.decrypt("51038"), StringDecoder.decrypt("51039"))
        // deviceInfo.id is sent under two header names, here and again below.
        request.addHeader(StringDecoder.decrypt("51040"), deviceInfo.id)
        // If AppsFlyer returns no id, the same fallback value used for a missing token is sent.
        request.addHeader(
            StringDecoder.decrypt("51041"),
            AppsFlyerLib.getInstance().getAppsFlyerUID(context) ?: StringDecoder.decrypt("51033")
        )
        request.addHeader(StringDecoder.decrypt("51042"), cacheAuth.getFcmId())
        request.addHeader(StringDecoder.decrypt("51043"), StringDecoder.decrypt("51044"))
        request.addHeader(StringDecoder.decrypt("51045"), deviceInfo.deviceModel)
        request.addHeader(StringDecoder.decrypt("51046"), deviceInfo.id)
        // The API level goes out as its decimal string, for example "33".
        request.addHeader(StringDecoder.decrypt("51047"), Build.VERSION.SDK_INT.toString())
        request.addHeader(StringDecoder.decrypt("51048"), StringDecoder.decrypt("51049"))
        request.addHeader(StringDecoder.decrypt("51050"), StringDecoder.decrypt("51051"))
        // Latitude and longitude are read from AuthCache on every request, so they carry whatever
        // was cached last.
        request.addHeader(StringDecoder.decrypt("51052"), cacheAuth.getLatitude())
        request.addHeader(StringDecoder.decrypt("51053"), cacheAuth.getLongitude())

        val rq = request.build()



        // Send failures are rethrown with a localized lost-connection message. A ConnectException
        // is rethrown as UnknownHostException, so callers see one type for both cases.
        val response: Response? = try {
            chain.proceed(rq)
        } catch (e: SocketTimeoutException) {
            throw SocketTimeoutException(context.getString(R.string.lost_connection_error))
        } catch (e: UnknownHostException) {
            throw UnknownHostException(context.getString(R.string.lost_connection_error))
        } catch (e: ConnectException) {
            throw UnknownHostException(context.getString(R.string.lost_connection_error))
        }

        // isSuccessful covers statuses 200 to 299, and only those responses can be returned to the
        // caller.
        val isSuccessfulResponse = response!!.isSuccessful

        val unAuthorize = StringDecoder.decrypt("51054")
        val utf8 = StringDecoder.decrypt("51056")
        val err = StringDecoder.decrypt("51057")

        try {
            if (isSuccessfulResponse) {

                // try to extract error message from body
                val bodySuccess = response.body ?: throw ErrorMessageException(err)
                // request(Long.MAX_VALUE) pulls the whole body into the source's buffer. Reading a
                // clone leaves that buffer intact, so the body is still readable by whoever
                // receives the returned response.
                val source = bodySuccess.source().also { it.request(Long.MAX_VALUE) }
                val buffer = source.buffer.clone()
                val charset: Charset = Charset.forName(utf8)

                val bodySuccessString = buffer.readString(charset)

                try {
                    // An empty body skips parsing and is treated as a success.
                    val failedResponse: FailureResponse? = if (bodySuccessString.isEmpty()) null
                    else Moshi.Builder().add(KotlinJsonAdapterFactory())
                        .build()
                        .adapter<FailureResponse>(FailureResponse::class.java)
                        .fromJson(bodySuccessString)

                    // A 2xx reply with failure set is reported as failed and closed before the
                    // exception is thrown.
                    if (failedResponse != null && failedResponse.failure) {
                        httpInterceptorService.publishFailedEvent(rq, response)
                        response.close()
                        val message =
                            failedResponse.errors?.firstOrNull()?.text ?: context.getString(R.string.response_error)

                        // Only the first error's code picks the exception. A missing errors list
                        // or an unknown code falls to GeneralApiException.
                        when (failedResponse.errors?.firstOrNull()?.code) {
                            StringDecoder.decrypt("51063") -> throw BusinessException(message)

                            StringDecoder.decrypt("51061") -> throw HttpException(context.getString(R.string.pin_masih_salah))


                            StringDecoder.decrypt("51062") -> throw HttpException(context.getString(R.string.pin_input_one_more_chance))

                            // The locked-account text embeds the call-center contact from remote
                            // config, so its wording follows remote config values.
                            StringDecoder.decrypt("51068") -> throw CodedException(
                                context.getString(
                                    R.string.account_locked,
                                    remoteConfig.contacts.callCenter
                                )
                            )

                            // This code and the one above it both map to the same wrong-PIN text.
                            StringDecoder.decrypt("51069") -> throw HttpException(context.getString(R.string.pin_masih_salah))

                            StringDecoder.decrypt("51065") -> throw AlertException(message)

                            StringDecoder.decrypt("51060") -> throw AccountExistsException(
                                context.getString(
                                    R.string.close_account_norek_already_exists
                                )
                            )

                            StringDecoder.decrypt("51067") -> throw BusinessException(message)
                            // This code fires the unauthorized event before throwing, like an HTTP
                            // 401 in the failure branch.
                            StringDecoder.decrypt("51064") -> {
                                unauthorizedEventSubscribable.publishUnauthorizedEvent()
                                throw UnauthorizedException(unAuthorize)
                            }

                            // The same body text is parsed a second time as BillerPricesResponse
                            // and attached to the exception, so callers can read the prices it
                            // carries.
                            StringDecoder.decrypt("51066") -> {
                                val pricesResponse: BillerPricesResponse? = if (bodySuccessString.isEmpty()) null
                                else Moshi.Builder().add(KotlinJsonAdapterFactory())
                                    .build()
                                    .adapter<BillerPricesResponse>(BillerPricesResponse::class.java)
                                    .fromJson(bodySuccessString)
                                throw ResponseBodyException(message, pricesResponse!!)
                            }

                            else -> {
                                throw GeneralApiException(message)
                            }
                        }
                    }

                } catch (e: JsonDataException) {
                    // body is not in the failure format; treat the response as successful
                } catch (e: JsonEncodingException) {
                    // body is not JSON; treat the response as successful
                }

                // Reached when the body is empty, parses to null, has failure false, or Moshi
                // rejects it. Exceptions thrown by the when above are not caught by the two JSON
                // handlers and leave the method.
                httpInterceptorService.publishSuccessEvent(rq, response)
            } else {
                // Every non-2xx response is reported as failed before its body is inspected. This
                // branch never returns normally.
                httpInterceptorService.publishFailedEvent(rq, response)

                // try to extract error message from body
                val bodyFailed = response.body ?: run {
                    // Closing before throwing releases the response when there is no body to read.
                    response.close()
                    throw ErrorMessageException(err)
                }
                val source = bodyFailed.source().also { it.request(Long.MAX_VALUE) }
                val buffer = source.buffer.clone()
                val charset: Charset = Charset.forName(utf8)

                val bodyFailedString = buffer.readString(charset)
                // The body text is already copied out, so the response can be closed before
                // parsing.
                response.close()
                val errorResponse: ErrorResponse? = if (bodyFailedString.isEmpty()) null
                else Moshi.Builder().add(KotlinJsonAdapterFactory())
                    .build()
                    .adapter<ErrorResponse>(ErrorResponse::class.java)
                    .fromJson(bodyFailedString)

                // Without a parsed message the generic response_error text is used, and that
                // fallback is also what the 429 branch passes on.
                val message = errorResponse?.message ?: context.getString(R.string.response_error)
                // Detail codes are checked before the status code. A 401 whose first detail code
                // matches one of these seven values throws that exception and never publishes the
                // unauthorized event. Unmatched or missing codes fall through to the status
                // checks.
                when (errorResponse?.details?.firstOrNull()?.code) {
                    StringDecoder.decrypt("51076") -> throw ConflictApiException(message, errorResponse)
                    StringDecoder.decrypt("51075") -> throw ApiException2(message, errorResponse)
                    StringDecoder.decrypt("51074") -> throw BadRequestApiException(message, errorResponse)
                    StringDecoder.decrypt("51073") -> throw NotFoundApiException(message, errorResponse)
                    StringDecoder.decrypt("51072") -> throw ServerException(message, errorResponse)
                    StringDecoder.decrypt("51071") -> throw ForbiddenApiException(message, errorResponse)
                    StringDecoder.decrypt("51070") -> throw DeviceNotRegisteredException(message, errorResponse)
                }

                // Only 401 and 429 get status-specific handling; 500 to 550 and every other status
                // throw the same generic GeneralApiException.
                when (response.code) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        unauthorizedEventSubscribable.publishUnauthorizedEvent()
                        throw UnauthorizedException(unAuthorize)
                    }

                    429 -> {
                        throw BodyException(message)
                    }

                    in 500..550 -> {
                        throw GeneralApiException(context.getString(R.string.response_error))
                    }
                    else -> {
                        throw GeneralApiException(context.getString(R.string.response_error))
                    }

                }
            }
        } catch (e: SocketTimeoutException) {
            // Reading the body can also time out or lose the host, so the same localized rethrow
            // covers all of the response handling.
            throw SocketTimeoutException(context.getString(R.string.lost_connection_error))
        } catch (e: UnknownHostException) {
            throw UnknownHostException(context.getString(R.string.lost_connection_error))
        } catch (e: ConnectException) {
            throw UnknownHostException(context.getString(R.string.lost_connection_error))
        }

        // Only successful, non-failure responses get here, left unclosed so the caller can still
        // consume the body.
        return response

    }


}
