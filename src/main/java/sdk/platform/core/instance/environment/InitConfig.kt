package sdk.platform.core.instance.environment

import app.config2.settings.LogConfig
import sdk.platform.core.model.IntegrationPartner
import sdk.platform.core.model.environment.SdkEnvironment

/** The settings an SDK instance is initialised with by the app. */
class InitConfig(
    var appId: String,
    var log: LogConfig = LogConfig(),
    val inApp: InAppConfig = InAppConfig(),
    val rtt: RttConfig = RttConfig(),
    val networkRequestConfig: NetworkRequestConfig = NetworkRequestConfig(),
    val userRegistrationConfig: UserRegistrationConfig = UserRegistrationConfig(),
    val environmentConfig: EnvironmentConfig = EnvironmentConfig(),
    val storageSecurityConfig: StorageSecurityConfig = StorageSecurityConfig(),
    val integrationPartner: IntegrationPartner? = null,
    val trackingOptOut: TrackingOptOutConfig = TrackingOptOutConfig(),
) {
    /** Activities whose screen names are never tracked, and which packages' screens are tracked at all. */
    data class TrackingOptOutConfig(
        val optedOutActivities: Set<String> = emptySet(),
        val screenNameTrackingConfig: ScreenNameTrackingConfig = ScreenNameTrackingConfig(),
    )

    data class ScreenNameTrackingConfig(
        val isPackageFilteringEnabled: Boolean = false,
        val whitelistedPackages: Set<String> = emptySet(),
    )

    /** In-app campaigns: whether a campaign may open in an activity started after it was triggered. */
    data class InAppConfig(val isShowInAppInNewActivityEnabled: Boolean = false)

    /** Real-time triggers: whether trigger campaigns are synced while the app is in the background. */
    data class RttConfig(val isBackgroundSyncEnabled: Boolean = true)

    /** Calls to the SDK's server: whether they carry a device token (JWT) and whether their bodies are encrypted. */
    data class NetworkRequestConfig(
        val networkAuthorizationConfig: NetworkAuthorizationConfig = NetworkAuthorizationConfig(),
        val networkDataSecurityConfig: NetworkDataSecurityConfig = NetworkDataSecurityConfig(),
    )

    data class NetworkAuthorizationConfig(val isJwtEnabled: Boolean = false)

    data class NetworkDataSecurityConfig(
        val isEncryptionEnabled: Boolean = false,
        val encryptionEncodedDebugKey: String = "",
        val encryptionEncodedReleaseKey: String = "",
    )

    /** Whether the app registers and unregisters its users with the SDK. */
    data class UserRegistrationConfig(private val registrationEnabled: Boolean = false) {
        fun isRegistrationEnabled(): Boolean = registrationEnabled
    }

    data class EnvironmentConfig(val environment: SdkEnvironment = SdkEnvironment.DEFAULT)

    /** Whether the instance's stored data is encrypted. */
    data class StorageSecurityConfig(val storageEncryptionConfig: StorageEncryptionConfig = StorageEncryptionConfig())

    data class StorageEncryptionConfig(val isEncryptionEnabled: Boolean = false)

    override fun toString(): String = "InitConfig(appId=$appId, log=$log, inApp=$inApp, rtt=$rtt)"
}
