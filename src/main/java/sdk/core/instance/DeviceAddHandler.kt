package sdk.core.instance

import android.content.Context
import app.model.SdkInstance

/** Registers the device with the SDK's server (device add) and keeps the registration state. */
internal class DeviceAddHandler(private val sdkInstance: SdkInstance) {

    @Volatile
    private var inProgress = false

    /** Sends a device add unless one is running or data tracking/the SDK is off; true once registered. */
    fun registerDevice(context: Context): Boolean {
        if (inProgress) return false
        if (!CoreSdkHelper.isStorageAndAPICallEnabled(context, sdkInstance)) return false
        val repository = InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance)
        if (repository.isDataTrackingOptedOut()) return false
        inProgress = true
        try {
            val isRegistered = repository.deviceAdd()
            sdkInstance.logger.log { "DeviceAddHandler registerDevice() : registered $isRegistered" }
            updateDeviceRegistrationState(context, isRegistered)
            return isRegistered
        } finally {
            inProgress = false
        }
    }

    fun updateDeviceRegistrationState(context: Context, isRegistered: Boolean) {
        InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance).storeDeviceRegistrationState(isRegistered)
    }
}
