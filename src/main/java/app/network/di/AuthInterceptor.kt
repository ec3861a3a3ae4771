/*
 * Adapts the interceptor logic in ApiModule to OkHttp's Interceptor interface by holding the
 * dependencies it needs and passing them, with each chain, to ApiModule.interceptRequest.
 */
package app.network.di

import android.content.Context
import com.app.core.HttpInterceptorService
import app.di.common.UnauthorizedEventSubscribable
import app.di.core.cache.AuthCache
import app.core.common.device.DeviceIdentity
import app.di.data.model.JsonConverter
import app.di.data.model.RemoteConfigRepository
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
    private val cacheAuth: AuthCache,
    private val deviceInfo: DeviceIdentity,
    private val context: Context,
    private val jsonConverter: JsonConverter,
    private val httpInterceptorService: HttpInterceptorService,
    private val unauthorizedEventSubscribable: UnauthorizedEventSubscribable,
    private val remoteConfig: RemoteConfigRepository,
) : Interceptor {

    /**
     * Runs once per request. All header adding, error mapping and event publishing happens in
     * ApiModule, so this class keeps no state beyond its constructor values.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        return ApiModule.interceptRequest(
            cacheAuth, deviceInfo, context, jsonConverter,
            httpInterceptorService, unauthorizedEventSubscribable,
            remoteConfig, chain
        )
    }
}
