/*
 * Builds the Retrofit instance and adds an OkHttp interceptor that puts headers from AppConfig and
 * AppConfigHolder on each request. createRetrofit adds a body-level logging interceptor and then
 * the header interceptor to a client with 30-second timeouts and a Moshi converter. Headers are
 * read again on every request, so token or flag changes reach later calls without a rebuild.
 * Responses with status 400, 401 or 403 are turned into exceptions.
 */
package unnamed

import app.payment.method.config.AppConfigHolder
import app.sdk.qris.core.AppConfig
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.api.model.JsonUtils
import api.error.ErrorResponse
import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.Response
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import app.strings.StringDecoder
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

object ApiClient {
    /**
     * Every call builds a new OkHttpClient and Retrofit, and nothing here caches them.
     */
    fun createRetrofit(): Retrofit {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        loggingInterceptor.redactHeader(StringDecoder.getDecodedStringCached("56067"))

        // Interceptors run in the order they are added, so the logging interceptor wraps the
        // header interceptor and sees the exceptions it throws, not the 400, 401 or 403 responses.
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(createInterceptor())
            .build()

        // The environment is read only once, here, so changing currentEnv later affects only
        // Retrofit instances built after that.
        val activeEnv = AppConfigHolder.currentEnv

        return Retrofit.Builder()
            .baseUrl(activeEnv.baseUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
    }

    private fun createInterceptor(): Interceptor {
        return Interceptor { chain -> interceptRequest(chain) }
    }

    private fun interceptRequest(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        val flagD = AppConfig.AppFlags.flagD
        val flagA = AppConfig.AppFlags.flagA
        requestBuilder.addHeader(StringDecoder.getDecodedStringCached("56064"), StringDecoder.getDecodedStringCached("56065"))
        requestBuilder.addHeader(StringDecoder.getDecodedStringCached("56067"), StringDecoder.getDecodedStringCached("56066") + AppConfigHolder.config?.accessToken)
        requestBuilder.addHeader(StringDecoder.getDecodedStringCached("56068"), flagA)
        requestBuilder.addHeader(StringDecoder.getDecodedStringCached("56069"), flagD)

        // There are three cases: when not cobrand, both headers are added with the 56074 value;
        // when cobrand and isSnap, they are added with the 56075 value; when cobrand without
        // isSnap, neither is added.
        val isFintechMode = AppConfig.isCobrand
        if (!isFintechMode) {
            requestBuilder.addHeader(StringDecoder.getDecodedStringCached("56073"), StringDecoder.getDecodedStringCached("56072"))
            requestBuilder.addHeader(StringDecoder.getDecodedStringCached("56071"), StringDecoder.getDecodedStringCached("56074"))
        } else if (isFintechMode && AppConfig.isSnap) {
            requestBuilder.addHeader(StringDecoder.getDecodedStringCached("56073"), StringDecoder.getDecodedStringCached("56072"))
            requestBuilder.addHeader(StringDecoder.getDecodedStringCached("56071"), StringDecoder.getDecodedStringCached("56075"))
        }
        val newRequest = requestBuilder.build()
        val response = chain.proceed(newRequest)

        // Only 400, 401 and 403 throw. Any other code, including 5xx, is returned and reaches the
        // caller as a normal Retrofit Response.
        return when (response.code) {
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                JsonUtils()
                // Reading the body consumes it. JSONObject throws a JSONException when the text is
                // not a JSON object, and that exception leaves the interceptor.
                val jsonObject = JSONObject(response.body?.string() ?: StringDecoder.getDecodedStringCached("56077"))
                var errorResponse: ErrorResponse? = null

                if (jsonObject.toString().isNotEmpty()) {
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val adapter = moshi.adapter(ErrorResponse::class.java)
                    errorResponse = adapter.fromJson(jsonObject.toString())
                }
                throw ApiException(errorResponse!!)
            }
            HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> {
                throw RequestException(StringDecoder.getDecodedStringCached("56076"))
            }
            else -> response
        }
    }
}
