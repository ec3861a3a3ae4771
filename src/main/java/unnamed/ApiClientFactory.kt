/*
 * Builds a Retrofit implementation of BalanceApi for one DeviceInfo. It sets up an OkHttp client
 * with the shared interceptor and an optional body logger, picks a base URL from the configured
 * environment, and adds a Moshi converter with Kotlin reflection support. Each call builds a fresh
 * client and Retrofit instance, and nothing is cached between calls.
 */
package unnamed

import app.sdk.qris.core.AppConfig
import app.billing.ui.network.DeviceInfo
import android.util.Log
import app.strings.StringDecoder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object ApiClientFactory {
    fun createPaymentApi(deviceInfo: DeviceInfo): BalanceApi {
        // Interceptors run in the order they are added, so the logger sees each request after the
        // shared interceptor has handled it. The log level is read once, here, so a client that is
        // already built ignores later changes to the OkHttp log tag.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(HttpClientFactory.createInterceptor(deviceInfo)) // Add the common interceptor
            .addInterceptor(HttpLoggingInterceptor().apply {
                // Enable body logging for BalanceApi when debug logging is turned on for the OkHttp tag
                level = if (Log.isLoggable("OkHttp", Log.DEBUG)) {
                    HttpLoggingInterceptor.Level.BODY
                } else {
                    HttpLoggingInterceptor.Level.NONE
                }
            })
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .build()
        // The environment value is compared against decoded names, and any value that matches none
        // of the three gets the default base URL.
        val baseUrl = when (AppConfig.AppFlags.environment) {
            StringDecoder.decode("56280") -> StringDecoder.decode("56281")
            StringDecoder.decode("56282") -> StringDecoder.decode("56283")
            StringDecoder.decode("56284") -> StringDecoder.decode("56286")
            else -> StringDecoder.decode("56285")
        }
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
        // Every BalanceApi call made through the returned proxy goes through the client built
        // above.
        return retrofit.create(BalanceApi::class.java)
    }
}
