package app.sdk.config2.listener

/** Told the SDK's device id once the instance has one (null while device id storage is disabled). */
fun interface DeviceIdListener {
    fun onDeviceIdAvailable(deviceId: String?)
}
