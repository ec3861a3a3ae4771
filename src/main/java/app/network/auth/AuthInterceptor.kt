/*
 * Plugs the header-and-error logic of AuthNetworkModule into OkHttp as an application interceptor;
 * provideAuthInterceptor builds it and provideRetrofit adds it first to the client.
 */
package app.network.auth

import android.content.Context
import com.app.core.HttpInterceptorService
import app.di.core.cache.AuthCache
import app.di.common.UnauthorizedEventSubscribable
import app.di.data.model.JsonConverter
import app.di.data.model.RemoteConfigRepository
import app.core.common.device.DeviceIdentity
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Holds the dependencies and hands each request to AuthNetworkModule.addHeadersAndHandleErrors, so
 * headers and error mapping live in one place.
 */
class AuthInterceptor(
    val cacheAuth: AuthCache,
    val deviceInfo: DeviceIdentity,
    val context: Context,
    val httpInterceptorService: HttpInterceptorService,
    val dataConverter: JsonConverter,
    val remoteConfig: RemoteConfigRepository,
    val unauthorizedEventSubscribable: UnauthorizedEventSubscribable
    ) : Interceptor {
    /**
     * Runs once for each call through the chain and either returns a 2xx response unchanged or
     * throws one of the exceptions mapped there, so callers never receive a non-2xx response from
     * it.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        return AuthNetworkModule.addHeadersAndHandleErrors(cacheAuth, deviceInfo, context, httpInterceptorService, dataConverter, remoteConfig, unauthorizedEventSubscribable, chain)
    }
}
