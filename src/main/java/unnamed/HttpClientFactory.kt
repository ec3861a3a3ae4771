/*
 * Builds the Retrofit client for the payment API and the OkHttp interceptor that its requests pass
 * through. createInterceptor wraps handleResponse. That method rewrites a flag header, attaches
 * app, device and brand headers, sends the request, and turns error status codes into exceptions.
 * buildRetrofit runs the given interceptor before a body-level logging interceptor and picks the
 * base URL by environment.
 */
package unnamed

import android.util.Log
import api.error.ErrorResponse
import api.error.ErrorResponse2
import app.sdk.qris.core.AppConfig
import app.api.model.JsonUtils
import app.billing.ui.network.DeviceInfo
import app.strings.StringDecoder
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

object HttpClientFactory {
    /**
     * Replaced with a fresh JsonUtils after every request that reaches the network, whatever the
     * status code.
     */
    lateinit var sessionState: JsonUtils

    private fun handleResponse(deviceInfo: DeviceInfo, chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequestBuilder = request.newBuilder()

        val keyHeader = StringDecoder.getDecodedStringCached("80558")
        val expectedValue = StringDecoder.getDecodedStringCached("80559")

        // The incoming header is replaced by one whose value depends on whether it matched
        val matchesExpected = request.headers[keyHeader] == expectedValue
        val flagValue = if (!matchesExpected) {
            StringDecoder.getDecodedStringCached("80560")
        } else {
            StringDecoder.getDecodedStringCached("80561")
        }
        // The original header is removed whatever its value, so only the derived flag header
        // reaches the server.
        newRequestBuilder.removeHeader(keyHeader)
        newRequestBuilder.addHeader(StringDecoder.getDecodedStringCached("80562"), flagValue)

        val appId = AppConfig.AppFlags.appId
        val appVersion = AppConfig.AppFlags.appVersion
        val appCode = AppConfig.AppFlags.appCode
        // The three app identifiers are logged under one tag, then sent as headers below.
        Log.d(StringDecoder.getDecodedStringCached("80565"), StringDecoder.getDecodedStringCached("80563") + appId)
        Log.d(StringDecoder.getDecodedStringCached("80565"), StringDecoder.getDecodedStringCached("80566") + appVersion)
        Log.d(StringDecoder.getDecodedStringCached("80565"), StringDecoder.getDecodedStringCached("80567") + appCode)

        // addHeader appends rather than replaces, so an existing header of the same name stays and
        // both values are sent. deviceInfo.id is added here and again further down.
        newRequestBuilder.addHeader(StringDecoder.getDecodedStringCached("80568"), deviceInfo.id)
        newRequestBuilder.addHeader(StringDecoder.getDecodedStringCached("80569"), appId)
        newRequestBuilder.addHeader(StringDecoder.getDecodedStringCached("80570"), appVersion)
        // The version-code header value is a fixed prefix followed by appCode.
        newRequestBuilder.addHeader(StringDecoder.getDecodedStringCached("80572"), StringDecoder.getDecodedStringCached("80571") + appCode)
        newRequestBuilder.addHeader(StringDecoder.getDecodedStringCached("80573"), deviceInfo.fcmId)
        newRequestBuilder.addHeader(StringDecoder.getDecodedStringCached("80574"), deviceInfo.deviceModel)
        newRequestBuilder.addHeader(StringDecoder.getDecodedStringCached("80575"), deviceInfo.id)
        newRequestBuilder.addHeader(StringDecoder.getDecodedStringCached("80576"), deviceInfo.osVersion)
        newRequestBuilder.addHeader(StringDecoder.getDecodedStringCached("80577"), deviceInfo.latitude)
        newRequestBuilder.addHeader(StringDecoder.getDecodedStringCached("80578"), deviceInfo.longitude)

        // Brand headers go on last, after every device header and before the request is built.
        addBrandHeaders(newRequestBuilder)

        val newRequest = newRequestBuilder.build()
        // The request is sent here, so every status mapping below happens after the network call
        // has completed.
        val response = chain.proceed(newRequest)

        sessionState = JsonUtils()

        // Example: 401 or 403 becomes RequestException carrying the body's message, 404 becomes
        // ApiIoException, and 502 falls in 500..550 and becomes ApiException2. A 200 or 302
        // returns the response unchanged.
        return when (response.code) {
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                // string() consumes the body. A null body falls back to a fixed string, and text
                // that is not a JSON object makes JSONObject throw JSONException before any
                // ApiException.
                val errorBody = response.body?.string() ?: StringDecoder.getDecodedStringCached("80582")
                val jsonObject = JSONObject(errorBody)
                // JSONObject.toString yields at least a pair of braces, so the isNotEmpty check
                // always passes here.
                val responseJson = jsonObject.toString()
                var errorResponse: ErrorResponse? = null
                if (responseJson.isNotEmpty()) {
                    // A new Moshi instance with Kotlin reflection adapters is built on each such
                    // error response.
                    val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ErrorResponse::class.java)
                    errorResponse = adapter.fromJson(responseJson)
                }
                throw ApiException(errorResponse!!)
            }

            HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> {
                val errorBody = response.body?.string() ?: StringDecoder.getDecodedStringCached("80582")
                val jsonObject = JSONObject(errorBody)
                val responseJson = jsonObject.toString()
                var errorResponse: ErrorResponse2? = null
                if (responseJson.isNotEmpty()) {
                    val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ErrorResponse2::class.java)
                    errorResponse = adapter.fromJson(responseJson)
                }
                // Only the parsed message is kept, converted to text, as the exception's message.
                throw RequestException(errorResponse!!.message.toString())
            }

            // 404 and 5xx responses throw with fixed messages without reading the body.
            HttpURLConnection.HTTP_NOT_FOUND -> throw ApiIoException(StringDecoder.getDecodedStringCached("80585"))
            in 500..550 -> throw ApiException2(StringDecoder.getDecodedStringCached("80584"))
            else -> response
        }
    }

    fun buildRetrofit(
        interceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
    ): Retrofit {
        // Interceptors run in the order added, so the logging interceptor sees the request after
        // the custom headers are in place. Connect, read and write timeouts are each one minute.
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(loggingInterceptor)
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .build()
        // The base URL is chosen by the configured environment
        val baseUrl = when (AppConfig.AppFlags.environment) {
            StringDecoder.getDecodedStringCached("80588") ->
                StringDecoder.getDecodedStringCached("80589")
            StringDecoder.getDecodedStringCached("80590") ->
                StringDecoder.getDecodedStringCached("80591")
            StringDecoder.getDecodedStringCached("80592") ->
                StringDecoder.getDecodedStringCached("80594")
            else ->
                StringDecoder.getDecodedStringCached("80593")
        }
        // Responses are converted with Moshi using Kotlin reflection adapters, like the error
        // parsing above.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
    }

    /**
     * deviceInfo is captured once, and its values are read again on every request.
     */
    fun createInterceptor(deviceInfo: DeviceInfo): Interceptor =
        Interceptor { chain -> handleResponse(deviceInfo, chain) }

    fun addBrandHeaders(builder: Request.Builder) {
        // A non-cobrand app always gets the type and brand headers with one brand value. A cobrand
        // app gets them with another value only when isSnap is set, and any other cobrand app gets
        // neither header.
        val notCobrand = !AppConfig.isCobrand
        val headerKey = StringDecoder.getDecodedStringCached("80598")
        val headerValue = StringDecoder.getDecodedStringCached("80599")
        val typeHeaderKey = StringDecoder.getDecodedStringCached("80600")
        if (notCobrand) {
            builder.addHeader(typeHeaderKey, headerValue)
            builder.addHeader(headerKey, StringDecoder.getDecodedStringCached("80601"))
        } else if (!notCobrand && AppConfig.isSnap) {
            builder.addHeader(typeHeaderKey, headerValue)
            builder.addHeader(headerKey, StringDecoder.getDecodedStringCached("80602"))
        }
    }
}
