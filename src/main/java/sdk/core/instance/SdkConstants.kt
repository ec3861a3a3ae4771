/*
 * Holds fixed numbers and key strings shared across the SDK core. Numeric limits, intervals,
 * defaults and error codes are compile-time const values. The names of events, attributes, headers
 * and request parameters come at runtime from StringDecoder.getDecodedStringCached. SdkConstants
 * is a Kotlin object, so reading a const is inlined where it is used and does not start the
 * object's initialization. The first read of any non-const val runs every decode call in
 * declaration order, and the results then stay fixed for the life of the process.
 */
package sdk.core.instance

import app.strings.StringDecoder

internal object SdkConstants {

    /**
     * Twelve hours in milliseconds: 1000 × 60 × 60 × 12 = 43,200,000. The L on the first factor
     * makes the whole product a Long.
     */
    const val CONFIG_API_BACKGROUND_MODE_SYNC_DELAY = 1000L * 60 * 60 * 12
    /**
     * One hour in milliseconds, 3,600,000, which is one twelfth of the delay above.
     */
    const val CONFIG_API_SYNC_DELAY = 1000L * 60 * 60

    //Indicates to turn on or off getting the device id according to SDK.
    const val DEFAULT_DEVICE_ID_TRACKING_STATE = true

    /**
     * A Long with no unit stated here, so the code that reads it decides its unit. Change the
     * number only alongside that reader.
     */
    const val NETWORK_CONFIG_DEFAULT_DEVICE_AUTHORIZATION_RETRY_INTERVAL = 60L

    //Indicates to turn on or off getting the GAID according to SDK.
    const val DEFAULT_GAID_TRACKING_STATE = false

    //Indicates to turn on or off getting the ANDROID ID according to SDK.
    const val DEFAULT_ANDROID_ID_TRACKING_STATE = false

    /**
     * A Long like the interval above, and likewise its unit is set only by the code that reads it.
     */
    const val MAX_TEST_DEVICE_TIME = 60L
    /**
     * An Int count of 2, unlike the Long durations around it.
     */
    const val MAX_REQUEST_NOTIFICATION_PERMISSION_ATTEMPT = 2
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000, worked out in Int arithmetic.
     * This fits under Int.MAX_VALUE (2,147,483,647), and 24 days (2,073,600,000) would also fit.
     * The same expression for 25 days would need 2,160,000,000 and would overflow Int, so a larger
     * span needs a Long factor.
     */
    const val MINIMUM_DELAY_PERMISSION_TRACKING = 24 * 60 * 60 * 1000

    /**
     * An Int limit of 5, the type that the standard java.util.concurrent pool sizes take.
     */
    const val MAX_THREAD_POOL_SIZE_BACK_GROUND_SYNC = 5

    /**
     * A Long interval of 10, where the retry limit on the next line is an Int count.
     */
    const val USER_REGISTRATION_CONFIG_DEFAULT_RETRY_INTERVAL = 10L
    /**
     * A cap of 5; a loop that stops once its count reaches this value makes at most five attempts.
     */
    const val MAX_RETRY_COUNT_FOR_DEVICE_AUTHENTICATION = 5
    /**
     * If pending reports are split into chunks of this size, 250 reports give batches of 100, 100
     * and 50, and an empty queue gives no batch.
     */
    const val REPORTS_BATCH_SIZE = 100

    /**
     * Two distinct negative result codes, -1 for failed encryption and -2 for a missing encryption
     * module, so a caller can tell the cases apart by value alone. Any new code must not reuse
     * either number.
     */
    const val ENCRYPTION_FAIL = -1
    const val ENCRYPTION_MODULE_MISSING = -2
    /**
     * From here on each value is a plain val rather than const, because its text comes from a
     * runtime call. Each initializer runs once when the object first initializes. If any one
     * throws, that initialization fails on the JVM and later reads of the object fail too.
     */
    val ENCRYPTION_FAIL_MESSAGE = StringDecoder.getDecodedStringCached("77373")
    val APPLICATION_STATE_BACKGROUND = StringDecoder.getDecodedStringCached("77351")
    val APPLICATION_STATE_FOREGROUND = StringDecoder.getDecodedStringCached("77352")
    val APPLICATION_STATE = StringDecoder.getDecodedStringCached("77350")
    val PUSH_SERVICE_FCM = StringDecoder.getDecodedStringCached("77455")
    val MANUFACTURER_VIVO = StringDecoder.getDecodedStringCached("77439")
    val MANUFACTURER_HUAWEI = StringDecoder.getDecodedStringCached("77438")
    val OS_TYPE_FIRE_TV = StringDecoder.getDecodedStringCached("77449")
    val OS_TYPE_ANDROID_TV = StringDecoder.getDecodedStringCached("77448")
    val PARAM_DEVICE_UNIQUE_ID = StringDecoder.getDecodedStringCached("77450")
    val USER_ATTRIBUTE_UNIQUE_ID = StringDecoder.getDecodedStringCached("77471")
    /**
     * The four payload header names sit together: encryption algorithm, key version, authorization
     * version and authorization. They relate to NETWORK_API_ENCRYPTION_ALGO and
     * NETWORK_AUTHORIZATION_VERSION below only by name, not through any code here.
     */
    val HEADER_MOE_PAYLOAD_ENC_ALGO = StringDecoder.getDecodedStringCached("77428")
    val HEADER_MOE_PAYLOAD_ENC_KEY_VERSION = StringDecoder.getDecodedStringCached("77429")
    val HEADER_MOE_PAYLOAD_AUTH_VERSION = StringDecoder.getDecodedStringCached("77427")
    val HEADER_MOE_PAYLOAD_AUTHORIZATION = StringDecoder.getDecodedStringCached("77426")
    val NETWORK_API_ENCRYPTION_ALGO = StringDecoder.getDecodedStringCached("77446")
    val NETWORK_AUTHORIZATION_VERSION = StringDecoder.getDecodedStringCached("77447")
    val RSA_ENCRYPTION_PUBLIC_KEY = StringDecoder.getDecodedStringCached("77465")
    val ATTR_DEVICE_ADD_RESPONSE = StringDecoder.getDecodedStringCached("77356")
    val ATTRIBUTE_WIDGET_ID = StringDecoder.getDecodedStringCached("77354")
    val ATTRIBUTE_COUPON_CODE = StringDecoder.getDecodedStringCached("77353")
    val ATTR_SDK_META = StringDecoder.getDecodedStringCached("77365")
    /**
     * The app key and request id header names are separate entries, so renaming one leaves the
     * other unchanged.
     */
    val REQUEST_HEADER_APP_KEY = StringDecoder.getDecodedStringCached("77462")
    val REQUEST_HEADER_REQUEST_ID = StringDecoder.getDecodedStringCached("77463")
    val PUSH_SERVICE_MI_PUSH = StringDecoder.getDecodedStringCached("77456")
    val EVENT_NOTIFICATION_RECEIVED_MI_PUSH = StringDecoder.getDecodedStringCached("77402")
    val DEBUG_BUILD_IDENTIFIER = StringDecoder.getDecodedStringCached("77368")

    val RESPONSE_ATTR_MESSAGE = StringDecoder.getDecodedStringCached("77464")
    val FIRE_TV_IDENTIFIER = StringDecoder.getDecodedStringCached("77405")

    val EVENT_NOTIFICATION_OFFLINE = StringDecoder.getDecodedStringCached("77398")
    val USER_ATTRIBUTE_SEGMENT_ID = StringDecoder.getDecodedStringCached("77470")
    /**
     * BASE_TAG and MODULE_TAG are decoded strings too, so using either one, even just for a log
     * tag, triggers the full initialization described above.
     */
    val BASE_TAG = StringDecoder.getDecodedStringCached("77367")
    val AUTHORIZATION_TOKEN_TYPE = StringDecoder.getDecodedStringCached("77366")
    val VERSION = StringDecoder.getDecodedStringCached("77482")
    /**
     * Seven locale keys: display, country, country display, language, language display, and the
     * two ISO3 forms. Each is its own decoded entry, so a new locale field needs one more line
     * here.
     */
    val LOCALE_DISPLAY = StringDecoder.getDecodedStringCached("77434")
    val LOCALE_COUNTRY = StringDecoder.getDecodedStringCached("77431")
    val LOCALE_COUNTRY_DISPLAY = StringDecoder.getDecodedStringCached("77432")
    val LOCALE_LANGUAGE = StringDecoder.getDecodedStringCached("77435")
    val LOCALE_LANGUAGE_DISPLAY = StringDecoder.getDecodedStringCached("77436")
    val LOCALE_COUNTRY_ISO3 = StringDecoder.getDecodedStringCached("77433")
    val LOCALE_LANGUAGE_ISO3 = StringDecoder.getDecodedStringCached("77437")
    val TIME_OF_UPDATE = StringDecoder.getDecodedStringCached("77467")
    val TIME_OF_INSTALL = StringDecoder.getDecodedStringCached("77466")
    val EVENT_ACTIVITY_NAME = StringDecoder.getDecodedStringCached("77378")
    val MODULE_TAG = StringDecoder.getDecodedStringCached("77441")
    val EVENT_ATTRIBUTE_FLOW = StringDecoder.getDecodedStringCached("77382")
    val DELETE_USER_KEY_IDENTITY_TYPE = StringDecoder.getDecodedStringCached("77369")
    val DELETE_USER_KEY_IDENTITY_VALUE = StringDecoder.getDecodedStringCached("77370")
    val MOE_CAMPAIGN_ID = StringDecoder.getDecodedStringCached("77443")
    val MOE_CAMPAIGN_NAME = StringDecoder.getDecodedStringCached("77444")
    val MOE_APP_EXIT_EVENT = StringDecoder.getDecodedStringCached("77442")
    val EVENT_APP_UPDATE = StringDecoder.getDecodedStringCached("77381")
    val EVENT_APP_INSTALL = StringDecoder.getDecodedStringCached("77379")
    /**
     * FROM_VERSION and TO_VERSION are a pair of keys that relate to EVENT_APP_UPDATE only by name.
     * Nothing in this object ties them together.
     */
    val FROM_VERSION = StringDecoder.getDecodedStringCached("77406")
    val TO_VERSION = StringDecoder.getDecodedStringCached("77469")
    val EXTRA_IS_EMBEDDED_WEB_VIEW = StringDecoder.getDecodedStringCached("77404")
    val KEY_MOENGAGE_UNIQUE_ID = StringDecoder.getDecodedStringCached("77430")
    val EVENT_IN_APP_CLICKED = StringDecoder.getDecodedStringCached("77392")

    val EVENT_NOTIFICATION_SHOWN = StringDecoder.getDecodedStringCached("77403")
    val EVENT_NOTIFICATION_CLICKED = StringDecoder.getDecodedStringCached("77396")
    /**
     * Wrapped onto two lines only for length. It still initializes in declaration order, between
     * its neighbours.
     */
    val DEVICE_ATTRIBUTE_NOTIFICATION_PERMISSION_STATE =
        StringDecoder.getDecodedStringCached("77372")
    val EVENT_NOTIFICATION_PERMISSION_ALLOWED = StringDecoder.getDecodedStringCached("77399")
    val DEVICE_ATTRIBUTE_DEVICE_TYPE = StringDecoder.getDecodedStringCached("77371")
    val EVENT_NOTIFICATION_PERMISSION_BLOCKED = StringDecoder.getDecodedStringCached("77400")
    val MOE_NOTIFICATION_PERMISSION_REQUEST_ATTEMPTED = StringDecoder.getDecodedStringCached("77445")
    val PLATFORM_VALUE_TV = StringDecoder.getDecodedStringCached("77452")
    val PUSH_EXTRA_INAPP_META = StringDecoder.getDecodedStringCached("77454")
    val PUSH_EXTRA_INAPP_LEGACY_META = StringDecoder.getDecodedStringCached("77453")
    val TOKEN_EVENT = StringDecoder.getDecodedStringCached("77468")
    val PLATFORM_VALUE_ANDROID = StringDecoder.getDecodedStringCached("77451")
    val PUSH_SERVICE_PUSH_KIT = StringDecoder.getDecodedStringCached("77457")
    val MI_REGION_ATTRIBUTE_NAME = StringDecoder.getDecodedStringCached("77440")
    /**
     * Keys for the user's name, first and last name, gender, birthday, email and mobile.
     * USER_ATTRIBUTE_USER_LOCATION and USER_ATTRIBUTE_USER_PUSH_PREFERENCE further down belong to
     * the same family.
     */
    val USER_ATTRIBUTE_USER_NAME = StringDecoder.getDecodedStringCached("77479")
    val USER_ATTRIBUTE_USER_FIRST_NAME = StringDecoder.getDecodedStringCached("77474")
    val USER_ATTRIBUTE_USER_LAST_NAME = StringDecoder.getDecodedStringCached("77476")
    val USER_ATTRIBUTE_USER_GENDER = StringDecoder.getDecodedStringCached("77475")
    val USER_ATTRIBUTE_USER_BDAY = StringDecoder.getDecodedStringCached("77472")
    val USER_ATTRIBUTE_USER_EMAIL = StringDecoder.getDecodedStringCached("77473")
    val USER_ATTRIBUTE_USER_MOBILE = StringDecoder.getDecodedStringCached("77478")
    /**
     * This V2 generic parameter key sits apart from the rest of its set, which starts near the end
     * of the object, so a search for the whole set has to include this line.
     */
    val GENERIC_PARAM_V2_KEY_APP_ID = StringDecoder.getDecodedStringCached("77410")
    val EVENT_ACTION_DEVICE_ATTRIBUTE = StringDecoder.getDecodedStringCached("77376")
    val EVENT_ACTION_USER_ATTRIBUTE = StringDecoder.getDecodedStringCached("77377")
    val EVENT_ACTION_COUPON_CODE_COPY = StringDecoder.getDecodedStringCached("77375")
    val EVENT_ACTION_ACTIVITY_START = StringDecoder.getDecodedStringCached("77374")
    val EVENT_ATTRIBUTE_NAME_LOGOUT_TYPE = StringDecoder.getDecodedStringCached("77383")
    val EVENT_ATTRIBUTE_VALUE_LOGOUT_TYPE_FORCED = StringDecoder.getDecodedStringCached("77384")
    val EVENT_LOGOUT = StringDecoder.getDecodedStringCached("77395")
    val EVENT_APP_RATED = StringDecoder.getDecodedStringCached("77380")
    val EVENT_IN_APP_SHOWN = StringDecoder.getDecodedStringCached("77394")
    val EVENT_IN_APP_DISMISSED = StringDecoder.getDecodedStringCached("77393")
    val EVENT_IN_APP_AUTO_DISMISS = StringDecoder.getDecodedStringCached("77391")
    val EVENT_INBOX_OPEN = StringDecoder.getDecodedStringCached("77390")
    val EVENT_NOTIFICATION_RECEIVED = StringDecoder.getDecodedStringCached("77401")
    val EVENT_NOTIFICATION_DISMISSED = StringDecoder.getDecodedStringCached("77397")
    val EVENT_CAMPAIGN_SCHEDULED = StringDecoder.getDecodedStringCached("77385")
    val EVENT_CARD_DELIVERED = StringDecoder.getDecodedStringCached("77387")
    val EVENT_CARD_IMPRESSION = StringDecoder.getDecodedStringCached("77389")
    val EVENT_CARD_DISMISSED = StringDecoder.getDecodedStringCached("77388")
    val EVENT_CARD_CLICKED = StringDecoder.getDecodedStringCached("77386")
    val USER_ID_MODIFIED_FROM = StringDecoder.getDecodedStringCached("77481")
    val USER_ATTRIBUTE_USER_LOCATION = StringDecoder.getDecodedStringCached("77477")
    /**
     * Request attribute keys for request time, query params, data tracking preference and device
     * preference are kept together, apart from the ATTR_ keys that follow.
     */
    val REQUEST_ATTR_REQUEST_TIME = StringDecoder.getDecodedStringCached("77461")
    val REQUEST_ATTR_QUERY_PARAMS = StringDecoder.getDecodedStringCached("77460")
    val REQUEST_ATTR_DATA_TRACKING_PREFERENCE = StringDecoder.getDecodedStringCached("77458")
    val REQUEST_ATTR_DEVICE_PREFERENCE = StringDecoder.getDecodedStringCached("77459")
    val ATTR_BATCH_ID = StringDecoder.getDecodedStringCached("77355")
    val ATTR_INTEGRATIONS = StringDecoder.getDecodedStringCached("77357")
    val ATTR_INTEGRATION_TYPE = StringDecoder.getDecodedStringCached("77358")
    val ATTR_INTEGRATION_VERSION = StringDecoder.getDecodedStringCached("77359")
    val ATTR_SDK_IDENTIFIERS = StringDecoder.getDecodedStringCached("77364")
    /**
     * ATTR_IS_LAT and ATTR_MOE_GAID are adjacent keys that relate to DEFAULT_GAID_TRACKING_STATE
     * above only by name. The const flag can be read without decoding them.
     */
    val ATTR_IS_LAT = StringDecoder.getDecodedStringCached("77362")
    val ATTR_MOE_GAID = StringDecoder.getDecodedStringCached("77363")
    val ATTR_INTERACTION_VIEWS_COUNT = StringDecoder.getDecodedStringCached("77360")
    val ATTR_INTERACTION_VIEWS_INFO = StringDecoder.getDecodedStringCached("77361")
    val USER_ATTRIBUTE_USER_PUSH_PREFERENCE = StringDecoder.getDecodedStringCached("77480")
    /**
     * Two GENERIC_PARAM_KEY names and many GENERIC_PARAM_V2_KEY names sit side by side as plain
     * strings. Nothing in this object stops two of them from decoding to the same text.
     */
    val GENERIC_PARAM_KEY_OS_TYPE = StringDecoder.getDecodedStringCached("77408")
    val GENERIC_PARAM_KEY_NW_TYPE = StringDecoder.getDecodedStringCached("77407")
    val GENERIC_PARAM_V2_KEY_GAID = StringDecoder.getDecodedStringCached("77414")
    val GENERIC_PARAM_V2_KEY_PUSH_SERVER = StringDecoder.getDecodedStringCached("77419")
    val GENERIC_PARAM_V2_KEY_OEM_TOKEN = StringDecoder.getDecodedStringCached("77416")
    val GENERIC_PARAM_V2_KEY_SDK_VERSION = StringDecoder.getDecodedStringCached("77420")
    val GENERIC_PARAM_V2_KEY_UUID = StringDecoder.getDecodedStringCached("77424")
    val GENERIC_PARAM_V2_KEY_FCM_PUSH_ID = StringDecoder.getDecodedStringCached("77413")
    val GENERIC_PARAM_V2_KEY_ANDROID_ID = StringDecoder.getDecodedStringCached("77409")
    val GENERIC_PARAM_V2_KEY_OS = StringDecoder.getDecodedStringCached("77417")
    val GENERIC_PARAM_V2_KEY_OS_VERSION = StringDecoder.getDecodedStringCached("77418")
    val GENERIC_PARAM_V2_KEY_MODEL = StringDecoder.getDecodedStringCached("77415")
    val GENERIC_PARAM_V2_KEY_APP_VERSION = StringDecoder.getDecodedStringCached("77411")
    val GENERIC_PARAM_V2_KEY_APP_VERSION_NAME = StringDecoder.getDecodedStringCached("77412")
    val GENERIC_PARAM_V2_KEY_TIMESTAMP = StringDecoder.getDecodedStringCached("77421")
    val GENERIC_PARAM_V2_KEY_TIMEZONE = StringDecoder.getDecodedStringCached("77422")
    val GENERIC_PARAM_V2_KEY_TIMEZONE_OFFSET = StringDecoder.getDecodedStringCached("77423")
    /**
     * The last initializer: once it returns, the object is fully initialized and every decoded
     * value above is fixed.
     */
    val HEADER_JWTOKEN = StringDecoder.getDecodedStringCached("77425")
}
