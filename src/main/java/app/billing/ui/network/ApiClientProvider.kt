/*
 * Builds the Retrofit client for the billing API. provideInterceptor wraps a DeviceInfo in an
 * OkHttp interceptor that adds fixed headers, the token, client and app ids, device fields and a
 * fresh UUID to each request. It also turns selected error status codes into exceptions.
 * provideConnection puts that interceptor ahead of a body-level logger, sets 30-second timeouts
 * and picks the base URL from the configured environment. AppConfig values are read on each
 * request, so changes there reach the next call without rebuilding the client.
 */
package app.billing.ui.network

import app.api.model.AppConfig
import app.api.model.JsonUtils
import app.common.ApiException
import unnamed.ApiIoException
import unnamed.RequestException
import app.common.ServerException
import app.strings.StringDecoder
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object ApiClientProvider {


    /**
     * Only swaps the argument order so the Interceptor lambda can call interceptWithHeaders.
     */
    private fun intercept(deviceInfo: DeviceInfo, chain: Interceptor.Chain): Response {
        return interceptWithHeaders(chain, deviceInfo)
    }

    private fun interceptWithHeaders(chain: Interceptor.Chain, deviceInfo: DeviceInfo): Response {
        // These values are read inside the interceptor on every call, not captured when the client
        // is built, so a token updated in AppConfig is used by the next request.
        val appKey = AppConfig.AppFlags.appKey
        val clientId = AppConfig.AppFlags.clientId

        val token = AppConfig.AppFlags.token
        val request = chain.request().newBuilder().apply {

            addHeader(
                StringDecoder.getDecodedStringCached("60501"),
                StringDecoder.getDecodedStringCached("60502")
            )
            addHeader(
                StringDecoder.getDecodedStringCached("60504"),
                StringDecoder.getDecodedStringCached("60503") + token
            )
            addHeader(
                StringDecoder.getDecodedStringCached("60505"),
                StringDecoder.getDecodedStringCached("60506")
            )

            addHeader(StringDecoder.getDecodedStringCached("60507"), clientId)
            addHeader(StringDecoder.getDecodedStringCached("60508"), appKey)
            // DeviceInfo fields are read when the request is made, so reassigning that singleton's
            // vars affects later requests.
            addHeader(StringDecoder.getDecodedStringCached("60509"), deviceInfo.id)
            addHeader(StringDecoder.getDecodedStringCached("60510"), deviceInfo.fcmId)
            addHeader(StringDecoder.getDecodedStringCached("60511"), deviceInfo.deviceModel)
            addHeader(StringDecoder.getDecodedStringCached("60512"), deviceInfo.id)
            addHeader(StringDecoder.getDecodedStringCached("60513"), deviceInfo.osVersion)
            // A new random UUID is generated each time the interceptor runs.
            addHeader(StringDecoder.getDecodedStringCached("60515"), UUID.randomUUID().toString())
            addHeader(StringDecoder.getDecodedStringCached("60516"), deviceInfo.latitude)
            addHeader(StringDecoder.getDecodedStringCached("60517"), deviceInfo.longitude)

            // Non-cobrand builds and cobrand builds where isSnap() is true send the same first
            // header but different values for the second. Cobrand builds where isSnap() is false
            // send neither header.
            val cobrand = AppConfig.isCobrand()
            if (!cobrand) {
                addHeader(
                    StringDecoder.getDecodedStringCached("60521"),
                    StringDecoder.getDecodedStringCached("60520")
                )
                addHeader(
                    StringDecoder.getDecodedStringCached("60519"),
                    StringDecoder.getDecodedStringCached("60522")
                )
            } else if (cobrand && AppConfig.isSnap()) {
                addHeader(
                    StringDecoder.getDecodedStringCached("60521"),
                    StringDecoder.getDecodedStringCached("60520")
                )
                addHeader(
                    StringDecoder.getDecodedStringCached("60519"),
                    StringDecoder.getDecodedStringCached("60523")
                )
            }
        }.build()

        // Only the codes listed below throw. Any other status, including 2xx, 3xx and other 4xx
        // codes, is returned unchanged.
        val response = chain.proceed(request)
        when (response.code) {
            400 -> {
                // A 400 body is parsed as an error object. With no body, a fixed fallback string
                // is parsed instead, and the parsed result must be non-null.
                throw ApiException(
                    JsonUtils().deserializeJsonToErrorObject(
                        response.body?.string() ?: StringDecoder.getDecodedStringCached("60524")
                    )!!
                )
            }

            // 401 and 403 share one exception; 404 and the range 500 to 550 inclusive each get
            // their own, so 551 and above fall through to else.
            401, 403 -> {
                throw RequestException(StringDecoder.getDecodedStringCached("60529"))
            }

            404 -> {
                throw ApiIoException(StringDecoder.getDecodedStringCached("60528"))
            }

            in 500..550 -> {
                throw ServerException(StringDecoder.getDecodedStringCached("60527"))
            }

            else -> {
                return response
            }
        }
    }


    /**
     * The given interceptor is added before the logger, so the logged requests already carry the
     * added headers.
     */
    fun provideConnection(
        provideInterceptor: Interceptor,
        logInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        },
    ): Retrofit {

        // Build the OkHttpClient with interceptors
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(provideInterceptor).addInterceptor(logInterceptor)
            .build()


        // Each known environment value maps to its own base URL; any other value uses the else
        // URL.
        val baseUrl = when (AppConfig.AppFlags.environment) {
            StringDecoder.getDecodedStringCached("60536") -> StringDecoder.getDecodedStringCached("60538")
            StringDecoder.getDecodedStringCached("60534") -> StringDecoder.getDecodedStringCached("60535")
            StringDecoder.getDecodedStringCached("60532") -> StringDecoder.getDecodedStringCached("60533")
            else -> StringDecoder.getDecodedStringCached("60537")
        }
        // Build and return the Retrofit instance
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
    }

    /**
     * Each call returns a new interceptor bound to the given DeviceInfo.
     */
    fun provideInterceptor(deviceInfo: DeviceInfo): Interceptor = Interceptor { chain ->
        intercept(deviceInfo, chain)
    }
}
