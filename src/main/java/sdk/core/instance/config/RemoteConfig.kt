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
    val logConfig: RemoteLogConfig = RemoteLogConfig()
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
    data class AnalyticsConfig(val sourceIdentifiers: Set<String> = emptySet())

    /** Whether the instance's logs are kept for upload, and up to which level. */
    data class RemoteLogConfig(val isLoggingEnabled: Boolean = false, val logLevel: Int = 0)
}
