package app.device.id

import android.content.Context
import android.net.Uri
import android.os.Build
import app.device.auth.DeviceAuthManager
import app.model.SdkInstance
import app.strings.StringLookup
import sdk.core.instance.network.ContentHeaderInterceptor
import sdk.core.instance.network.HttpMethod
import sdk.core.instance.network.RequestBuilder
import sdk.core.instance.network.UserAgentInterceptor
import org.json.JSONObject
import sdk.core.instance.DataCenterAuthorities
import sdk.request.payload.BaseRequest

/** Builds what every call to the SDK's server carries. */
internal object NetworkHelper {

    /** The SDK server's base address (its data center's authority), to append a call's path to. */
    @JvmStatic
    fun baseUriBuilder(sdkInstance: SdkInstance): Uri.Builder =
        Uri.parse(DataCenterAuthorities.AUTHORITY_DATA_CENTER_01).buildUpon()

    /**
     * A request to the SDK's server: with the device's authorization token when the instance has
     * JWT authorization on and the call is an authenticated one.
     */
    @JvmStatic
    fun createRequestBuilder(
        uri: Uri,
        method: HttpMethod,
        sdkInstance: SdkInstance,
        authorizationHandler: DeviceAuthManager,
        networkDataEncryptionKey: String?,
        isAuthenticated: Boolean = false,
    ): RequestBuilder {
        val builder = RequestBuilder(uri, method)
            .addInterceptor(UserAgentInterceptor())
            .addInterceptor(ContentHeaderInterceptor())
        if (isAuthenticated) {
            authorizationHandler.getToken()?.let {
                builder.addHeader(StringLookup.getDecodedStringCached("81975"), StringLookup.getDecodedStringCached("81976") + it)
            }
        }
        return builder
    }

    @JvmStatic
    fun buildBaseRequest(context: Context, sdkInstance: SdkInstance): BaseRequest = BaseRequest(
        sdkInstance.initConfig.appId,
        JSONObject()
            .put("os", "ANDROID")
            .put("os_version", Build.VERSION.SDK_INT)
            .put("app_package", context.packageName),
    )
}
