package app.device.id

import android.content.Context
import android.os.Build
import app.model.SdkInstance
import org.json.JSONObject
import sdk.request.payload.BaseRequest

/** Builds what every call to the SDK's server carries. */
internal object NetworkHelper {

    @JvmStatic
    fun buildBaseRequest(context: Context, sdkInstance: SdkInstance): BaseRequest = BaseRequest(
        sdkInstance.initConfig.appId,
        JSONObject()
            .put("os", "ANDROID")
            .put("os_version", Build.VERSION.SDK_INT)
            .put("app_package", context.packageName),
    )
}
