package app.brirerio

import app.strings.StringLookup

/**
 * A utility object containing all constants used in the Realtime Trigger module.
 */
internal object BrireRioConstants {

    // Default Values
    const val DEFAULT_LAST_SHOW_TIME = 0L
    const val DEFAULT_GLOBAL_DELAY = 0L
    /**
     * The DND defaults of -1 lie below any real millisecond time.
     */
    const val DEFAULT_DND_START_TIME = -1L
    const val DEFAULT_DND_END_TIME = -1L
    /**
     * With last sync time 0, lastSyncTime + syncInterval is just the interval, which any current
     * clock exceeds, so a sync is due at once.
     */
    const val DEFAULT_LAST_SYNC_TIME = 0L

    // Limits and Thresholds
    const val MAX_DELAY_OVERRIDE = 1 * 60 * 60 * 1000L // 1 hour in milliseconds
    /**
     * A negative value cannot be a real show count, so it cannot collide with one.
     */
    const val MAX_SHOW_COUNT_INFINITE = -9090909L
    /**
     * 15 * 60 * 1000 = 900000 ms.
     */
    const val MINIMUM_SYNC_DELAY = 15 * 60 * 1000L // 15 minutes in milliseconds

    // Intent Actions and Extras
    val ACTION_SHOW_NOTIFICATION = StringLookup.decodeStringCached("90591")
    val EXTRA_CAMPAIGN_ID = StringLookup.decodeStringCached("90599")
    val EXTRA_NOTIFICATION_PAYLOAD = StringLookup.decodeStringCached("90600")
    val EXTRA_ATTR_OFFLINE = StringLookup.decodeStringCached("90598")

    // Campaign Identifiers and Types
    val CAMPAIGN_ID = StringLookup.decodeStringCached("90593")
    val CAMPAIGN_STATUS_ACTIVE = StringLookup.decodeStringCached("90594")
    val CAMPAIGN_STATUS_EXPIRED = StringLookup.decodeStringCached("90595")

    // Job Scheduling
    const val DT_SYNC_JOB_ID = 91001

    // Tags
    val MODULE_TAG = StringLookup.decodeStringCached("90601")

    val CAMPAIGN_SYNC_TAG = StringLookup.decodeStringCached("90596")
    val TAG_BACKGROUND_DATA_SYNC = StringLookup.decodeStringCached("90603")
    val SHOW_RTT_TAG = StringLookup.decodeStringCached("90602")

    val ATTRIBUTE_CONDITION = StringLookup.decodeStringCached("90592")
    val CAMPAIGN_TYPE_GENERAL = StringLookup.decodeStringCached("90597")
}
