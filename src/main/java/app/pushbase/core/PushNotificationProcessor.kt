/*
 * Handles received push payloads and notification clicks for one SdkInstance, and checks the
 * instance repository's enabled flag from InstanceRegistry before receiving or clicking. A
 * received payload is filtered by origin and copied to a Bundle stamped with the current time. It
 * is then de-duplicated by campaign id, tracked and handed to CampaignPayloadReader. Clicks go
 * through the Bundle overload, which reports the traffic source to CoreSdkHelper before tracking
 * the click; the Intent overload then strips several extras. Every method except
 * enableLogsIfRequired catches any Throwable and logs it at level 1.
 */
package app.pushbase.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.config2.settings.LogConfig
import sdk.core.instance.CoreSdkHelper
import app.model.SdkInstance
import sdk.analytics.lib.core.tracking.sync.LogoutReason
import app.device.id.TimeUtils
import app.sdk.base.core.utils.toBundle
import push.notification.handler.PushNotificationManager
import com.sdk.pushbase.model.NotificationPayload
import app.strings.StringDecoder
import org.json.JSONObject

class PushNotificationProcessor(private val sdkInstance: SdkInstance) {

    /**
     * Prefix put before every log message this class writes.
     */
    private val tag = StringDecoder.decode("88373")

    fun enableLogsIfRequired(context: Context, notificationPayload: NotificationPayload) {
        // The value is read as a string and parsed with toBoolean(), so only a case-insensitive
        // "true" enables logs and any other value gives false.
        val isLogsEnabled = notificationPayload.payload
            .getString(StringDecoder.decode("88376"), StringDecoder.decode("88377")).toBoolean()

        // The parsed flag is stored whether it is true or false, but the live config below changes
        // only when it is true.
        InstanceRegistry.getRepositoryForInstance(context, sdkInstance)
            .storeLogStatus(isLogsEnabled)

        if (isLogsEnabled) {
            // Replaces the instance's log config in place; nothing in this class turns it back off
            // when a later payload has the flag false.
            sdkInstance.initConfig.log = LogConfig(5, true)
        }
    }

    fun handlePushPayload(context: Context, payload: Map<String, String>) {
        try {
            sdkInstance.logger.log { "${tag}${StringDecoder.decode("87839")}" }

            val storageProvider =
                InstanceRegistry.getRepositoryForInstance(context, sdkInstance)

            if (!storageProvider.isEnabled()) {
                sdkInstance.logger.log {
                    "${tag}${StringDecoder.decode("87892")}"
                }
                return
            }
            if (!PushNotificationManager.getInstance().isFromMoEngagePlatform(payload)) {
                sdkInstance.logger.log(2) {
                    "${tag}${StringDecoder.decode("87956")}"
                }
                return
            }
            val pushPayload = payload.toBundle()
            // The receipt time goes into the Bundle copy, not the caller's map, so tracking and
            // campaign handling both read it from the same Bundle.
            pushPayload.putLong(StringDecoder.decode("88386"), TimeUtils.currentTimeMillis())

            val campaignId =
                pushPayload.getString(StringDecoder.decode("88387"), StringDecoder.decode("88388"))

            // A payload without a usable campaign id is dropped without being tracked.
            if (campaignId.isNullOrBlank()) {
                return
            }

            // A campaign id that is already stored ends here, so a repeated delivery is neither
            // tracked nor handled again.
            if (storageProvider.doesCampaignExists(campaignId)) {
                return
            }
            PushTrackingHelper.trackPushReceived(
                context = context,
                sdkInstance = sdkInstance,
                pushPayload = pushPayload
            )
            // The id is stored after tracking but before handling, so if handling throws, the id
            // stays stored and a redelivery is still skipped.
            storageProvider.storeCampaignId(campaignId)
            CampaignPayloadReader.handleCampaignPayload(
                context = context,
                sdkInstance = sdkInstance,
                campaignPayload = pushPayload
            )
        } catch (error: Throwable) {
            sdkInstance.logger.log(1, error) { "${tag}${StringDecoder.decode("88093")}" }
        }
    }

    fun logNotificationClicked(context: Context, intent: Intent) {
        try {
            if (!InstanceRegistry.getRepositoryForInstance(context, sdkInstance).isEnabled()) {
                sdkInstance.logger.log {
                    "${tag}${StringDecoder.decode("87679")}"
                }
                return
            }
            // An intent with no extras is ignored without logging.
            val pushPayload = intent.extras ?: return
            logNotificationClicked(context, pushPayload)
            // The extras are removed only after the Bundle overload has run, because that overload
            // reads the same payload.
            intent.removeExtra("moe_template_meta")
            intent.removeExtra("shownOffline")
            intent.removeExtra("moe_push_source")
            intent.removeExtra("from_appOpen")
            intent.removeExtra("moe_cid_attr")
        } catch (error: Throwable) {
            sdkInstance.logger.log(1, error) {
                "${tag}${StringDecoder.decode("87719")}"
            }
        }
    }

    fun logNotificationClicked(context: Context, pushPayload: Bundle) {
        try {
            if (!InstanceRegistry.getRepositoryForInstance(context, sdkInstance).isEnabled()) {
                sdkInstance.logger.log {
                    "${tag}${StringDecoder.decode("87760")}"
                }
                return
            }
            if (!PushNotificationManager.getInstance().isFromMoEngagePlatform(pushPayload)) {
                return
            }
            val campaignId =
                pushPayload.getString(StringDecoder.decode("88382"), StringDecoder.decode("88383")) ?: ""

            if (campaignId.isBlank()) {
                return
            }

            val campaignTrafficSource = CampaignTrafficSource(
                payload = pushPayload,
                sdkInstance = sdkInstance
            )

            // The click's traffic source is reported to the core before the click itself is
            // tracked.
            CoreSdkHelper.onNotificationClicked(
                context,
                sdkInstance,
                campaignTrafficSource.getSourceForCampaign()
            )

            PushTrackingHelper.trackNotificationClick(
                context = context,
                sdkInstance = sdkInstance,
                pushPayload = pushPayload
            )
        } catch (error: Throwable) {
            sdkInstance.logger.log(1, error) { "${tag}${StringDecoder.decode("87821")}" }
        }
    }

    fun serverSyncIfRequired(context: Context, pushPayload: Bundle) {
        val syncTypeKey = StringDecoder.decode("88390")
        val dataKey = StringDecoder.decode("88391")
        try {
            sdkInstance.logger.log { "${tag}${StringDecoder.decode("88114")}" }
            // Both the key check and the null check are needed, because the key can be present
            // with a null value; invalid JSON throws and is caught below.
            if (!pushPayload.containsKey(dataKey)) {
                return
            }
            val json = pushPayload.getString(dataKey) ?: return
            val dataJson = JSONObject(json)
            // An empty object or one without the sync-type key means no sync was asked for.
            if (dataJson.length() == 0 || !dataJson.has(syncTypeKey)) {
                return
            }
            val syncType = dataJson.getString(syncTypeKey)
            sdkInstance.logger.log { "${tag}${StringDecoder.decode("88230")}$syncType" }
            // Only two sync type values trigger work, one for remote config and one for tracked
            // data; any other value is logged and ignored.
            if (syncType == StringDecoder.decode("88394")) {
                CoreSdkHelper.syncRemoteConfig(context, sdkInstance)
            } else if (syncType == StringDecoder.decode("88395")) {
                CoreSdkHelper.syncTrackedData(
                    context,
                    sdkInstance,
                    LogoutReason.PUSH_NOTIFICATION_SYNC_DATA
                )
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) { "${tag}${StringDecoder.decode("88303")}" }
        }
    }
}
