package app.device.id

import android.content.Context
import android.net.Uri
import android.os.Build
import app.model.SdkInstance
import org.json.JSONObject
import sdk.core.instance.DataCenterAuthorities
import sdk.request.payload.BaseRequest

/** Builds what every call to the SDK's server carries. */
internal object NetworkHelper {

    /** The SDK server's base address (its data center's authority), to append a call's path to. */
    @JvmStatic
    fun baseUriBuilder(sdkInstance: SdkInstance): Uri.Builder =
        Uri.parse(DataCenterAuthorities.AUTHORITY_DATA_CENTER_01).buildUpon()

    @JvmStatic
    fun buildBaseRequest(context: Context, sdkInstance: SdkInstance): BaseRequest = BaseRequest(
        sdkInstance.initConfig.appId,
        JSONObject()
            .put("os", "ANDROID")
            .put("os_version", Build.VERSION.SDK_INT)
            .put("app_package", context.packageName),
    )
}
