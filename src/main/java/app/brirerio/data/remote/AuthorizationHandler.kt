package app.brirerio.data.remote

import app.model.SdkInstance
import sdk.core.instance.network.NetworkAuthorization

/** Adds the device's authorization to the trigger module's calls when the device has one. */
class AuthorizationHandler(
    private val sdkInstance: SdkInstance,
    private val networkAuthInstance: NetworkAuthorization,
) {
    fun authorize(builder: okhttp3.Request.Builder): okhttp3.Request.Builder {
        networkAuthInstance.getToken()?.let { builder.header("Authorization", "Bearer $it") }
        return builder.header("App-Id", sdkInstance.initConfig.appId)
    }
}
