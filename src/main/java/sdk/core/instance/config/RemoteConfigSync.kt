/*
 * Reads the stored remote configuration for an SDK instance and turns it into a RemoteConfig. It
 * also runs a remote sync that, on success, reloads that config into the instance and then asks
 * for campaigns to be synced. loadConfig starts from the default config and replaces it only when
 * the repository returns non-empty JSON that parses and maps without error. The order inside
 * syncConfig (repository sync, reload, updateRemoteConfig, campaign sync) means campaign syncing
 * is requested only after the instance has been handed the reloaded config. Both public paths
 * catch every Throwable and only log it.
 */
package sdk.core.instance.config

import android.content.Context
import app.strings.StringDecoder
import org.json.JSONObject
import sdk.core.instance.InstanceCacheRegistry
import sdk.core.instance.exception.SyncFailureException
import app.model.SdkInstance
import sdk.mobile.core.internal.sync.AppDataSyncer
import app.device.id.JsonUtils

/**
 * Loads and syncs the remote config
 */
internal class RemoteConfigSync {
    private val tag = StringDecoder.getDecodedStringCached("81992")

    /**
     * Syncs campaigns if required
     */
    private fun syncCampaigns(context: Context, sdkInstance: SdkInstance) {
        AppDataSyncer.syncCampaignsIfRequired(context, sdkInstance)
    }

    /**
     * Load the stored Remote Config, falling back to the default one
     */
    internal fun loadConfig(context: Context, sdkInstance: SdkInstance): RemoteConfig {
        // Starting from the default means a missing, empty or unparsable stored value still
        // returns a usable config.
        var remoteConfig = InstanceDependencies.defaultRemoteConfig()
        try {
            sdkInstance.logger.log {
                "$tag${StringDecoder.getDecodedStringCached("81597")}"
            }
            val repository = InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance)
            val remoteConfiguration: String? = repository.getRemoteConfiguration()

            // Null or empty stored text skips parsing, so the default is returned unchanged.
            if (!remoteConfiguration.isNullOrEmpty()) {
                val remoteConfigMapper = RemoteConfigMapper()
                // Malformed text makes JSONObject throw, which the catch below logs, leaving
                // remoteConfig at the default.
                val remoteConfigJs = JSONObject(remoteConfiguration)
                sdkInstance.logger.log {
                    "$tag${StringDecoder.getDecodedStringCached("81638")}${JsonUtils.formatJson(remoteConfigJs)}"
                }
                val remoteConfigPayload = remoteConfigMapper.fromJson(remoteConfigJs)
                // The result is assigned only after both fromJson and mapPayloadToConfig succeed,
                // so a failure in either never leaves a half-built config.
                remoteConfig = remoteConfigMapper.mapPayloadToConfig(remoteConfigPayload)
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                1,
                e
            ) { "$tag${StringDecoder.getDecodedStringCached("81674")}" }
        }
        return remoteConfig
    }

    /**
     * Sync Remote config and reload it once the sync succeeds
     *
     * @param context context
     * @param sdkInstance SDK instance
     */
    internal fun syncConfig(context: Context, sdkInstance: SdkInstance) {
        try {
            sdkInstance.logger.log {
                "$tag${StringDecoder.getDecodedStringCached("81695")}"
            }

            // A blank app id, empty or whitespace only, skips the repository sync entirely and
            // only logs.
            if (sdkInstance.initConfig.appId.isBlank()) {
                sdkInstance.logger.log {
                    "$tag${StringDecoder.getDecodedStringCached("81772")}"
                }
            } else {
                sdkInstance.logger.log {
                    "$tag${StringDecoder.getDecodedStringCached("81810")}"
                }

                val isSynced =
                    InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance).syncConfig()

                // The sync yields only a Boolean, so the new config is read back through
                // loadConfig. If that read fails, the default config is what gets pushed to the
                // instance.
                if (isSynced) {
                    val updatedRemoteConfig = loadConfig(context, sdkInstance)
                    sdkInstance.updateRemoteConfig(updatedRemoteConfig)
                    syncCampaigns(context, sdkInstance)
                }
            }
        } catch (throwable: Throwable) {
            // A SyncFailureException is logged without its stack trace. Any other error is logged
            // together with the throwable.
            if (throwable is SyncFailureException) {
                sdkInstance.logger.log(
                    1
                ) {
                    "$tag${StringDecoder.getDecodedStringCached("81834")}"
                }
            } else {
                sdkInstance.logger.log(
                    1,
                    throwable
                ) {
                    "$tag${StringDecoder.getDecodedStringCached("81890")}"
                }
            }
        }
    }
}
