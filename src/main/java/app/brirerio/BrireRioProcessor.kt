/*
 * Runs one trigger event through a chain of checks and returns early at the first one that fails.
 * The checks are the global delay, membership in the cached trigger events, a campaign to show and
 * a usable payload. Only then does it hand the campaign to NotificationDispatcher. Every exception
 * is caught and logged, so a failed event never reaches the caller.
 */
package app.brirerio

import android.content.Context
import sdk.core.instance.exception.SyncFailureException
import app.model.SdkInstance
import app.model.TriggerEvent
import app.device.id.TimeUtils
import app.strings.StringDecoder

/**
 * Processes real-time trigger events.
 *
 * ## Event Processing Flow
 * 1. Checks the global delay and the trigger events via [CampaignEligibilityChecker]
 * 2. Selects the campaign to show via the instance's repository
 * 3. Gets the campaign payload via the instance's repository
 * 4. Delegates showing or scheduling the notification to [NotificationDispatcher]
 */
class BrireRioProcessor(private val sdkInstance: SdkInstance) {
    private val tag = StringDecoder.getDecodedStringCached("91317")

    fun processEvent(context: Context, event: TriggerEvent) {
        try {
            sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("91110")}${event.name}" }
            val repository = TriggerControllerRegistry.getRepositoryForInstance(context, sdkInstance)

            val eligibilityChecker = CampaignEligibilityChecker(sdkInstance.logger)

            // Gates on the last show time, the global delay and the current time together.
            if (!eligibilityChecker.shouldShowTrigger(
                    repository.getLastShowTime(),
                    repository.getGlobalDelay(),
                    TimeUtils.currentMillis()
                )
            ) return

            sdkInstance.logger.log {
                "$tag${StringDecoder.getDecodedStringCached("91134")}${repository.getCache().getTriggerEvents()}"
            }
            // Events whose name is not in the cached trigger list are dropped here.
            if (!eligibilityChecker.isRttEvent(repository.getCache().getTriggerEvents(), event.name)) return

            // A null campaign means no campaign matches this event.
            val campaign = repository.getCampaignToShow(event) ?: return
            sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("91182")}$campaign" }

            val payload = repository.getCampaignPayload(campaign, event)
            // A missing payload sends the campaign, unchanged, down the offline notification path.
            if (payload == null) {
                NotificationDispatcher(sdkInstance).processOfflineNotification(context, campaign)
            } else if (payload.isUserInSegment && payload.shouldShowNotification) {
                val notificationPayload = payload.notificationPayload
                if (notificationPayload != null && notificationPayload.length() != 0) {
                    // The payload is copied onto the campaign because the dispatcher receives only
                    // the campaign.
                    campaign.notificationPayload = payload.notificationPayload
                    NotificationDispatcher(sdkInstance).showNotificationOrScheduleNotification(
                        context = context,
                        campaign = campaign
                    )
                }
            }
        } catch (exception: Exception) {
            // A sync failure is logged without its exception, while any other exception is logged
            // with it.
            if (exception is SyncFailureException) {
                sdkInstance.logger.log(1) {
                    "$tag${StringDecoder.getDecodedStringCached("91208")}"
                }
            } else {
                sdkInstance.logger.log(1, exception) { "$tag${StringDecoder.getDecodedStringCached("91239")}" }
            }
        }
    }
}
