/*
 * Builds this module's Retrofit client and the interceptor that adds fixed and device headers to
 * each request and turns failures into app exceptions. provideHttpInterceptor wraps
 * interceptAndMapErrors in a ChainInterceptor under DeviceInfoQualifier, and provideRetrofit
 * installs that ahead of the logging interceptor. In interceptAndMapErrors an HTTP error status, a
 * missing body, a body flagged as failure and connection errors all end in a thrown exception.
 * Other responses are reported to HttpInterceptorService as successes and returned with their body
 * still unread.
 */
package app.network.di

import android.content.Context
import app.di.R
import com.app.core.HttpInterceptorService
import app.di.data.model.JsonConverter
import app.di.data.model.RemoteConfigRepository
import app.di.data.network.model.FailureResponse
import app.core.common.device.DeviceIdentity
import app.network.AccountExistsException
import app.network.AlertException
import app.network.GeneralApiException
import app.network.CodedException
import app.network.ErrorMessageException
import app.network.HttpException
import app.network.RetryException2
import app.network.TransportException
import app.network.UnauthorizedException
import com.appsflyer.AppsFlyerLib
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import app.strings.StringLookup
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@Module
object NetworkModule3 {

   /**
    * Failed events are published only for an HTTP error status or a body flagged as failure; the
    * missing-body and connection-error paths throw without publishing.
    */
   fun interceptAndMapErrors(
        deviceIdentity: DeviceIdentity,
        context: Context,
        dataConverter: JsonConverter,
        httpInterceptorService: HttpInterceptorService,
        remoteConfig: RemoteConfigRepository,
        chain: Interceptor.Chain
    ): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        requestBuilder.addHeader(StringLookup.lookup("51369"), StringLookup.lookup("51370"))
        requestBuilder.addHeader(StringLookup.lookup("51371"), StringLookup.lookup("51372"))
        requestBuilder.addHeader(StringLookup.lookup("51373"), StringLookup.lookup("51374"))
        requestBuilder.addHeader(StringLookup.lookup("51375"), StringLookup.lookup("51376"))
        requestBuilder.addHeader(StringLookup.lookup("51377"), deviceIdentity.id)
        // When AppsFlyer has no UID for this context, a fixed lookup value is sent, so the header
        // is always present.
        requestBuilder.addHeader(StringLookup.lookup("51379"), 
        AppsFlyerLib.getInstance().getAppsFlyerUID(context) ?: StringLookup.lookup("51378"))
        val request: Request = requestBuilder.build()
        val response: Response
        try {
            response = chain.proceed(request)
            // A non-2xx status is treated as a generic error without reading the body, so server
            // error codes in it are not mapped; the response is closed first because the caller
            // never receives it.
            if (!response.isSuccessful) {
                httpInterceptorService.publishFailedEvent(request, response)
                response.close()
                throw GeneralApiException(context.getString(R.string.response_error))
            }

            val responseBody: ResponseBody =
                response.body ?: throw ErrorMessageException(StringLookup.lookup("51392"))
            val source = responseBody.source()
            // Requesting Long.MAX_VALUE bytes buffers the whole body in memory; reading a clone
            // leaves the original buffer intact so Retrofit can still parse the returned response.
            source.request(Long.MAX_VALUE) // Buffer the entire response
            val buffer = source.buffer.clone() // Make a copy of the buffer to read from
            val bodyString = buffer.readString(Charset.forName(StringLookup.lookup("51381")))

            // An empty body skips parsing and counts as success; malformed JSON is not caught here
            // and leaves as a Moshi exception.
            val errorResponse: FailureResponse? =
                if (bodyString.isEmpty()) null else Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(FailureResponse::class.java).fromJson(bodyString)


            // Only the first entry of errors is used for both the message and the code. A null
            // code or an unlisted code falls through to GeneralApiException with the server text.
            if (errorResponse?.failure == true) {
                // The failure flag is honoured even on a 2xx status, e.g. a 200 whose first error
                // has code equal to lookup 51390 throws AccountExistsException carrying that
                // entry's text.
                httpInterceptorService.publishFailedEvent(request, response)
                response.close()
                val errorText =
                    errorResponse.errors?.firstOrNull()?.text ?: context.getString(R.string.response_error)
                val code = errorResponse.errors?.firstOrNull()?.code ?: null
                // Map the server's error code to a specific exception
                when (code) {
                    // Most branches replace the server text with a local string resource; only the
                    // 51390 and else branches keep errorText.
                    StringLookup.lookup("51384") -> throw RetryException2(context.getString(R.string.processing_close_account))
                    StringLookup.lookup("51385") -> throw TransportException(context.getString(R.string.pin_input_one_more_chance))
                    StringLookup.lookup("51386") -> throw UnauthorizedException(StringLookup.lookup("51387"))
                    StringLookup.lookup("51388") -> throw AlertException(context.getString(R.string.msg_error_invalid_otp))
                    // The locked-account message embeds the call-center contact read from remote
                    // config when the error occurs.
                    StringLookup.lookup("51389") -> throw CodedException(context.getString(R.string.account_locked,remoteConfig.contacts.callCenter))
                    StringLookup.lookup("51390") -> throw AccountExistsException(errorText)
                    StringLookup.lookup("51391") -> throw HttpException(context.getString(R.string.pin_masih_salah))
                    else -> {
                        throw GeneralApiException(errorText)
                    }
                }
            }
            httpInterceptorService.publishSuccessEvent(request, response)
        } catch (e: SocketTimeoutException) {
            throw SocketTimeoutException(context.getString(R.string.lost_connection_error))
        } catch (e: UnknownHostException) {
            throw UnknownHostException(context.getString(R.string.lost_connection_error))
        } catch (e: ConnectException) {
            throw UnknownHostException(context.getString(R.string.lost_connection_error))
        }
        // The body is still unread here, since only the cloned buffer was consumed.
        return response
    }

    /**
     * The qualifier lets provideRetrofit request exactly this interceptor among any other
     * Interceptor bindings.
     */
    @Provides @DeviceInfoQualifier
    fun provideHttpInterceptor(
        @ApplicationContext context: Context,
        dataConverter: JsonConverter,
        httpInterceptorService: HttpInterceptorService,
        remoteConfig: RemoteConfigRepository,
        deviceIdentity: DeviceIdentity
    ): Interceptor {
        return ChainInterceptor(deviceIdentity, context, dataConverter, httpInterceptorService, remoteConfig)
    }

    @Provides @Named("NetworkModule3")
    fun provideRetrofit(
    @DeviceInfoQualifier requestInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        @ApplicationContext context: Context
    ): Retrofit {
        // Application interceptors run in the order added, so the logger sees the request after
        // headers are added and the response before errors are mapped; each phase times out after
        // 10 seconds.
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(requestInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()
        // Retrofit's baseUrl throws unless the looked-up URL ends in a slash.
        return Retrofit.Builder()
            .baseUrl(StringLookup.lookup("51396"))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
    }

    /**
     * BINARY retention keeps the qualifier in class files, where Dagger reads it to match the
     * interceptor binding.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class DeviceInfoQualifier

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class RemoteConfigQualifier
}
