package sdk.core.instance.config

/**
 * The configuration an SDK instance gets from its server (stored, then loaded on start); the
 * defaults apply until a synced one is loaded.
 */
data class RemoteConfig(
    private val appEnabled: Boolean = true,
    val syncInterval: Long = 3_600_000L,
    val moduleStatus: ModuleStatus = ModuleStatus(),
    val rttConfig: RttConfig = RttConfig(),
    val analyticsConfig: AnalyticsConfig = AnalyticsConfig(),
    val logConfig: RemoteLogConfig = RemoteLogConfig(),
    val dataTrackingConfig: DataTrackingConfig = DataTrackingConfig()
) {
    fun isAppEnabled(): Boolean = appEnabled

    /** Which of the SDK's modules the server has switched on. */
    data class ModuleStatus(
        val isInAppEnabled: Boolean = true,
        val isPushAmpEnabled: Boolean = true,
        val isRttEnabled: Boolean = true
    )

    /** Real-time trigger settings: how often (ms) trigger campaigns are synced. */
    data class RttConfig(val syncInterval: Long = 900_000L)

    /** Keys of a payload or URL that name a campaign's traffic source. */
    data class AnalyticsConfig(
        val sourceIdentifiers: Set<String> = emptySet(),
        val sessionInActiveDuration: Long = 1_800_000L
    )

    /**
     * What user data is tracked: how long (ms) an unchanged attribute is not sent again, the
     * attributes never sent, unique ids refused by pattern, and how often (s) tracked data is flushed.
     */
    data class DataTrackingConfig(
        val userAttributeCacheTime: Long = 3_600_000L,
        val blackListedUserAttributes: Set<String> = emptySet(),
        val blockUniqueIdRegex: Set<String> = emptySet(),
        val periodicFlushTime: Long = 60L
    )

    /** Whether the instance's logs are kept for upload, and up to which level. */
    data class RemoteLogConfig(val isLoggingEnabled: Boolean = false, val logLevel: Int = 0)
}
