/*
 * Holds default values for stored settings: zero for counts, versions and times, false for flags,
 * and a decoded string for DEFAULT_GAID_VALUE.
 */
package sdk.platform.core.instance.storage.preference

import app.strings.StringDecoder

internal object DefaultValues {
    const val AD_TRACKING_STATUS = 0
    const val LAST_CONFIG_SYNC_TIME = 0L
    const val STORAGE_ENCRYPTION_STATE = false
    const val DEFAULT_LAST_INAPP_SHOW_TIME = 0L
    const val INSTALL_STATUS = false
    const val DEFAULT_APP_VERSION_CODE = 0
    /**
     * This one is not a const because it comes from a decoder call, so it is set when the object
     * is first accessed.
     */
    val DEFAULT_GAID_VALUE = StringDecoder.getDecodedStringCached("83883")
    const val DEFAULT_INTEGRATION_REGISTRATION_STATE = false
    const val DEFAULT_DATA_TRACKING_OPT_OUT_STATUS = false
    const val DEVICE_REGISTRATION_STATE = false
    const val DEFAULT_DEBUG_LOG_STATUS = false
    const val DEFAULT_VERIFICATION_REGISTRATION_TIME = 0L
}
