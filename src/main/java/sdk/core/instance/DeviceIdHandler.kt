package sdk.core.instance

import android.content.Context
import app.model.SdkInstance
import app.sdk.config2.listener.DeviceIdListener
import sdk.platform.core.instance.app.AppExecutors
import java.util.UUID

/**
 * The instance's device id: made once the instance is initialised (when device id storage is
 * enabled) and handed to listeners on the main thread; listeners asking earlier wait until then.
 */
internal class DeviceIdHandler(private val context: Context, private val sdkInstance: SdkInstance) {

    private val pending = mutableListOf<DeviceIdListener>()
    private var initialised = false

    private fun deviceId(): String? {
        if (!CoreSdkHelper.isDeviceIdStorageEnabled(context, sdkInstance)) return null
        val repository = InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance)
        return repository.getDeviceId() ?: UUID.randomUUID().toString().also { repository.storeDeviceId(it) }
    }

    private fun notify(listener: DeviceIdListener, deviceId: String?) {
        AppExecutors.mainThread.post { listener.onDeviceIdAvailable(deviceId) }
    }

    fun getDeviceId(listener: DeviceIdListener) {
        val ready = synchronized(this) { initialised.also { if (!it) pending.add(listener) } }
        if (ready) sdkInstance.taskHandler.executeRunnable { notify(listener, deviceId()) }
    }

    fun onInitialised() {
        val waiting = synchronized(this) {
            initialised = true
            pending.toList().also { pending.clear() }
        }
        val deviceId = deviceId()
        waiting.forEach { notify(it, deviceId) }
    }
}
