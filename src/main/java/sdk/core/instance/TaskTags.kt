/*
 * Supplies the tag strings that name task kinds, each fetched by key through
 * getDecodedStringCached once, when the TaskTags object is first initialized, and then held in its
 * field. Because the values come from a call, not literals, they are not compile-time constants,
 * so they cannot serve as annotation arguments or const values. @JvmField exposes each one to Java
 * callers as a plain static field with no getter.
 */
package sdk.core.instance

import app.strings.StringLookup.getDecodedStringCached

/**
 * A centralized object containing string constants used for tagging tasks.
 *
 */
internal object TaskTags {
    /**
     * Keys run one per field in declaration order, from 78344 here up to 78373 for the last field,
     * so a new tag needs its own key.
     */
    @JvmField val TAG_ACTIVITY_START: String = getDecodedStringCached("78344")
    @JvmField val TAG_APP_BACKGROUND_MODE_TASK: String = getDecodedStringCached("78345")
    @JvmField val TAG_APP_CLOSE_TASK: String = getDecodedStringCached("78346")
    @JvmField val TAG_APP_OPEN_TASK: String = getDecodedStringCached("78347")
    @JvmField val TAG_AUTHORIZATION_TOKEN_VALIDATE: String = getDecodedStringCached("78348")
    @JvmField val TAG_BACKGROUND_DATA_SYNC: String = getDecodedStringCached("78349")
    @JvmField val TAG_BATCH_DATA_TASK: String = getDecodedStringCached("78350")
    @JvmField val TAG_DELETE_USER: String = getDecodedStringCached("78351")
    @JvmField val TAG_DEVICE_ADD: String = getDecodedStringCached("78352")
    /**
     * The retry tag is looked up by a separate key (78353, against 78352 for the first attempt),
     * so retry tasks keep their own tag.
     */
    @JvmField val TAG_DEVICE_ADD_RETRY: String = getDecodedStringCached("78353")
    @JvmField val TAG_DEVICE_NETWORK_AUTHORIZATION: String = getDecodedStringCached("78354")
    @JvmField val TAG_GET_DEVICE_ID: String = getDecodedStringCached("78355")
    @JvmField val TAG_INITIALISATION: String = getDecodedStringCached("78356")
    @JvmField val TAG_INSTALL_UPDATE_TASK: String = getDecodedStringCached("78357")
    @JvmField val TAG_LOGOUT_USER: String = getDecodedStringCached("78358")
    @JvmField val TAG_NOTIFY_MODULES_USER_REGISTRATION_SUCCESS: String = getDecodedStringCached("78359")
    @JvmField val TAG_SEND_INTERACTION_DATA: String = getDecodedStringCached("78360")
    @JvmField val TAG_SET_ALIAS: String = getDecodedStringCached("78361")
    @JvmField val TAG_SET_UNIQUE_ID: String = getDecodedStringCached("78362")
    @JvmField val TAG_SOURCE_UPDATE_NOTIFICATION_CLICK: String = getDecodedStringCached("78363")
    @JvmField val TAG_SYNC_CONFIG_API: String = getDecodedStringCached("78364")
    @JvmField val TAG_TRACK_DEVICE_ATTRIBUTE: String = getDecodedStringCached("78365")
    @JvmField val TAG_TRACK_EVENT: String = getDecodedStringCached("78366")
    @JvmField val TAG_TRACK_EVENT_SEGMENT: String = getDecodedStringCached("78367")
    @JvmField val TAG_TRACK_USER_ATTRIBUTE: String = getDecodedStringCached("78368")
    @JvmField val TAG_TRACK_USER_ATTRIBUTE_SEGMENT: String = getDecodedStringCached("78369")
    @JvmField val TAG_USER_REGISTRATION_REGISTER_USER: String = getDecodedStringCached("78370")
    /**
     * The register and unregister retries each use their own key (78371 and 78372), apart from the
     * first-attempt keys 78370 and 78373.
     */
    @JvmField val TAG_USER_REGISTRATION_RETRY_REGISTER_USER: String = getDecodedStringCached("78371")
    @JvmField val TAG_USER_REGISTRATION_RETRY_UNREGISTER_USER: String = getDecodedStringCached("78372")
    @JvmField val TAG_USER_REGISTRATION_UNREGISTER_USER: String = getDecodedStringCached("78373")
}
