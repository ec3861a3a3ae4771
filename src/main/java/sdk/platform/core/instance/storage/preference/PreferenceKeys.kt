/*
 * Holds the names of the keys used to store settings, each decoded from an id when the object is
 * first accessed rather than written as a literal. The 33 ids are all different and together cover
 * 83950 to 83982, so a new key needs an id outside that range to keep the ids distinct.
 */
package sdk.platform.core.instance.storage.preference

import app.strings.StringDecoder

internal object PreferenceKeys {

    /**
     * Pairs by name with DefaultValues.DEFAULT_VERIFICATION_REGISTRATION_TIME, which is 0L.
     */
    val KEY_VERIFICATION_REGISTRATION_TIME =
        StringDecoder.getDecodedStringCached("83982")

    val KEY_ACTIVITY_SENT_LIST =
        StringDecoder.getDecodedStringCached("83950")

    val KEY_DATA_TRACKING_PREFERENCE =
        StringDecoder.getDecodedStringCached("83954")

    val KEY_FCM_PUSH_TOKEN =
        StringDecoder.getDecodedStringCached("83961")

    val KEY_MOENGAGE_ENVIRONMENT =
        StringDecoder.getDecodedStringCached("83969")

    val KEY_OEM_PUSH_TOKEN =
        StringDecoder.getDecodedStringCached("83972")

    val KEY_PUSH_SERVICE =
        StringDecoder.getDecodedStringCached("83975")

    val KEY_NETWORK_DATA_ENCRYPTION_KEY =
        StringDecoder.getDecodedStringCached("83971")
    val KEY_STORAGE_ENCRYPTION_STATE =
        StringDecoder.getDecodedStringCached("83978")

    val KEY_SEGMENT_ANONYMOUS_ID =
        StringDecoder.getDecodedStringCached("83977")

    val KEY_USER_SESSION =
        StringDecoder.getDecodedStringCached("83981")

    val KEY_EVENTS_BATCH_NUMBER =
        StringDecoder.getDecodedStringCached("83959")

    val KEY_EVENTS_LAST_FAILED_BATCH_DATA =
        StringDecoder.getDecodedStringCached("83960")

    /**
     * Pairs by name with DefaultValues.INSTALL_STATUS, which is false.
     */
    val KEY_INSTALL_STATUS =
        StringDecoder.getDecodedStringCached("83966")

    val KEY_DEBUG_LOGS_STATUS =
        StringDecoder.getDecodedStringCached("83955")

    val KEY_REMOTE_CONFIGURATION =
        StringDecoder.getDecodedStringCached("83976")

    val KEY_DEVICE_REGISTRATION_STATE =
        StringDecoder.getDecodedStringCached("83958")

    val KEY_GAID_TRACKING_STATE =
        StringDecoder.getDecodedStringCached("83963")

    val KEY_USER_REGISTRATION_STATE =
        StringDecoder.getDecodedStringCached("83980")

    val KEY_DEVICE_ID_TRACKING_STATE =
        StringDecoder.getDecodedStringCached("83957")

    /**
     * Pairs by name with DefaultValues.AD_TRACKING_STATUS, which is 0.
     */
    val KEY_AD_TRACKING_STATUS =
        StringDecoder.getDecodedStringCached("83951")

    val KEY_HAS_REGISTERED_FOR_VERIFICATION =
        StringDecoder.getDecodedStringCached("83964")

    val KEY_DEVICE_IDENTIFIER_TRACKING_PREFERENCE =
        StringDecoder.getDecodedStringCached("83956")

    val KEY_APP_VERSION_CODE =
        StringDecoder.getDecodedStringCached("83952")

    val KEY_PUSH_PERMISSION_TRACKED_TIME =
        StringDecoder.getDecodedStringCached("83974")

    val KEY_LAST_EVENT_SYNC_TIME =
        StringDecoder.getDecodedStringCached("83968")

    /**
     * Pairs by name with DefaultValues.DEFAULT_LAST_INAPP_SHOW_TIME, which is 0L.
     */
    val KEY_INAPP_LAST_SHOWN_TIME =
        StringDecoder.getDecodedStringCached("83965")

    /**
     * Pairs by name with DefaultValues.LAST_CONFIG_SYNC_TIME, which is 0L.
     */
    val KEY_LAST_CONFIG_SYNC_TIME =
        StringDecoder.getDecodedStringCached("83967")

    /**
     * Pairs by name with DefaultValues.DEFAULT_GAID_VALUE, the only default there that is neither
     * a number nor a flag.
     */
    val KEY_MOE_GAID =
        StringDecoder.getDecodedStringCached("83970")

    val KEY_USER_ATTRIBUTE_UNIQUE_ID =
        StringDecoder.getDecodedStringCached("83979")

    val KEY_DATA_ENCRYPTION =
        StringDecoder.getDecodedStringCached("83953")

    val KEY_PUSH_PERMISSION_REQUEST_COUNT =
        StringDecoder.getDecodedStringCached("83973")

    val KEY_FEATURE_STATUS =
        StringDecoder.getDecodedStringCached("83962")
}
