package sdk.mobile.core.internal.devicedata.legacy

import android.content.Context
import app.model.SdkInstance
import sdk.core.instance.CoreSdkHelper

/** The SDK core's side of the device maker's (OEM) push: the OEM token an instance registered with. */
internal object LegacyDeviceDataCleaner {

    fun onLogout(context: Context, sdkInstance: SdkInstance) = clearData(context, sdkInstance)

    fun clearData(context: Context, sdkInstance: SdkInstance) =
        CoreSdkHelper.getDataAccessor(context, sdkInstance).preference.removeKey(CoreSdkHelper.KEY_OEM_TOKEN)
}
