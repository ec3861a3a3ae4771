/*
 * Builds the Retrofit instance the network layer uses. Its OkHttp client has 10-second connect,
 * read and write timeouts, two application interceptors and a Moshi converter with Kotlin
 * reflection support. The request interceptor is bound under RequestInterceptorQualifier, so
 * Dagger can tell it apart from other Interceptor bindings when it injects it into
 * provideRetrofit.
 */
package app.network.auth

import app.strings.StringDecoder
import com.app.core.HttpInterceptorService
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Qualifier
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Moshi

/***
 * NetworkModule: builds the OkHttp client (timeouts + interceptors) and provides Retrofit.
 */
@Module
object NetworkModule {
  private const val WRITE_TIMEOUT: Long = 10
  private const val READ_TIMEOUT: Long = 10
  private const val CONNECT_TIMEOUT: Long = 10

  @Provides
  fun provideRetrofit(
    @RequestInterceptorQualifier requestInterceptor: Interceptor,
    loggingInterceptor: HttpLoggingInterceptor,
  ): Retrofit {
    // Interceptors run in the order they are added. Logging is outermost, so it sees a request
    // before the default headers are added and sees the response after the success or failure
    // event is published.
    val client =
      OkHttpClient.Builder()
        .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
        .addInterceptor(loggingInterceptor)
        .addInterceptor(requestInterceptor).build()

    return Retrofit.Builder()
      .baseUrl(StringDecoder.cachedStringDecode("47294"))
      .client(client)
      .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
      .build()
  }

  @Provides @RequestInterceptorQualifier
  fun provideRequestInterceptor(httpInterceptorService: HttpInterceptorService): Interceptor =
    Interceptor { chain ->
      // Adds the default headers and publishes the outcome of each request
      val builder =
        chain.request().newBuilder().apply {
          // addHeader appends, so any header of the same name already on the request stays
          // alongside this one.
          addHeader(
            StringDecoder.cachedStringDecode("47288"),
            StringDecoder.cachedStringDecode("47289"),
          )
          addHeader(
            StringDecoder.cachedStringDecode("47290"),
            StringDecoder.cachedStringDecode("47291"),
          )
        }

      val request = builder.build()
      val response = chain.proceed(request)

      // Only 2xx codes count as success. If proceed throws, no event is published and the
      // exception reaches the caller.
      if (!response.isSuccessful) {
        httpInterceptorService.publishFailedEvent(request, response)
      } else {
        httpInterceptorService.publishSuccessEvent(request, response)
      }

      response
    }

  @Qualifier @Retention(AnnotationRetention.BINARY) annotation class LoggingInterceptorQualifier

  @Qualifier @Retention(AnnotationRetention.BINARY) annotation class RequestInterceptorQualifier
}
