/*
 * Adapts the OkHttp Interceptor interface to NetworkModule3.interceptAndMapErrors by holding the
 * injected dependencies and passing them, with each call's chain, to that shared function.
 */
package app.network.di

import android.content.Context
import com.app.core.HttpInterceptorService
import app.di.data.model.JsonConverter
import app.di.data.model.RemoteConfigRepository
import app.core.common.device.DeviceIdentity
import okhttp3.Interceptor
import okhttp3.Response

class ChainInterceptor(
    private val deviceIdentity: DeviceIdentity,
    private val context: Context,
    private val dataConverter: JsonConverter,
    private val httpInterceptorService: HttpInterceptorService,
    private val remoteConfig: RemoteConfigRepository
) : Interceptor {
    /**
     * Any exception from the shared function, including the mapped API errors, propagates straight
     * into the OkHttp call.
     */
    override fun intercept(chain: Interceptor.Chain): Response = NetworkModule3.interceptAndMapErrors(
        deviceIdentity,
        context,
        dataConverter,
        httpInterceptorService,
        remoteConfig,
        chain
    )
}
