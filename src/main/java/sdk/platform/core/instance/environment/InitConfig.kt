package sdk.platform.core.instance.environment

import app.config2.settings.LogConfig

/** The settings an SDK instance is initialised with by the app. */
class InitConfig(
    var appId: String,
    var log: LogConfig = LogConfig(),
    val inApp: InAppConfig = InAppConfig(),
    val rtt: RttConfig = RttConfig()
) {
    /** In-app campaigns: whether a campaign may open in an activity started after it was triggered. */
    data class InAppConfig(val isShowInAppInNewActivityEnabled: Boolean = false)

    /** Real-time triggers: whether trigger campaigns are synced while the app is in the background. */
    data class RttConfig(val isBackgroundSyncEnabled: Boolean = true)

    override fun toString(): String = "InitConfig(appId=$appId, log=$log, inApp=$inApp, rtt=$rtt)"
}
