/*
 * Decides whether a campaign may be shown and whether a sync is due, using only the campaign, its
 * delivery controls and the timestamps or clock values the caller passes in.
 * canShowCampaignOffline combines the payload check with the offline flag and the negated result
 * of the do-not-disturb check. canShowTriggerMessage runs its guards in a fixed order and returns
 * false at the first failure, logging at level 3. The class keeps no state besides the logger and
 * its tag, so calls can be made in any order.
 */
package app.brirerio

import app.brirerio.model.Campaign
import app.brirerio.model.DndTime
import app.strings.StringLookup
import inapp.logging.SdkLogger
import sdk.core.instance.AttributeValidator
import sdk.core.instance.SdkInstanceRegistry

class CampaignEligibilityChecker(private val logger: SdkLogger) {

    private val tag = StringLookup.getDecodedStringCached("91030")

    internal fun isRttEvent(triggerEvents: Set<String>, eventName: String) = eventName in triggerEvents

    internal fun canShowCampaignOffline(
        message: Campaign,
        dndTime: DndTime,
        currentHour: Int,
        currentMinutes: Int,
    ): Boolean = !isPayloadEmpty(message) && message.deliveryControls.shouldShowOffline && !isDNDActive(dndTime, currentHour, currentMinutes)

    /**
     * True when the payload is null or its length is zero; the safe call on length covers the null
     * case again.
     */
    internal fun isPayloadEmpty(message: Campaign) = (message.notificationPayload == null) || (message.notificationPayload?.length() == 0)

    /**
     * Passes the window bounds and the clock to AttributeValidator.canShowCampaignNow and returns
     * that result unchanged; canShowCampaignOffline negates it.
     */
    internal fun isDNDActive(dndTime: DndTime, currentHour: Int, currentMinutes: Int) = AttributeValidator().canShowCampaignNow(
        dndTime.startTime,
        dndTime.endTime,
        currentHour,
        currentMinutes,
    )

    internal fun canShowTriggerMessage(
        campaign: Campaign,
        lastSyncTime: Long,
        currentTime: Long,
    ): Boolean {
        // A campaign whose type differs from the expected type is rejected before any time check.
        if (campaign.campaignType != StringLookup.getDecodedStringCached("91034")) {
            logger.log(3) {
                tag + StringLookup.getDecodedStringCached("90674") + campaign.campaignId + StringLookup.getDecodedStringCached("90675")
            }
            return false
        }
        // Expiry is compared strictly, so a campaign whose expiry equals currentTime still passes
        // this step.
        if (campaign.expiry < currentTime || campaign.status != StringLookup.getDecodedStringCached("91035")) {
            logger.log(3) {
                tag + StringLookup.getDecodedStringCached("90711") + campaign.campaignId + StringLookup.getDecodedStringCached("90712")
            }
            return false
        }
        // A lastSyncTime of 0 skips this step; otherwise, with maxSyncDelay 1000 and lastSyncTime
        // 5000, currentTime 6001 gives 6000 < 6001 and rejects.
        if (campaign.deliveryControls.maxSyncDelay + lastSyncTime < currentTime && lastSyncTime != 0L) {
            logger.log(3) {
                tag + StringLookup.getDecodedStringCached("90827") + campaign.campaignId + StringLookup.getDecodedStringCached("90828")
            }
            return false
        }
        // With minimumDelay 60000 and lastShowTime 100000, currentTime 150000 gives 160000 >
        // 150000, so the campaign is rejected until currentTime reaches 160000.
        if (campaign.deliveryControls.minimumDelay + campaign.state.lastShowTime > currentTime) {
            logger.log(3) {
                tag + StringLookup.getDecodedStringCached("90910") + campaign.campaignId + StringLookup.getDecodedStringCached(
                    "90911"
                )
            }
            return false
        }
        // -9090909 marks a campaign without a show count limit
        if (campaign.deliveryControls.maxShowCount != -9090909L &&
            campaign.deliveryControls.maxShowCount <= campaign.state.showCount
        ) {
            logger.log(3) {
                StringLookup.getDecodedStringCached("90963") + campaign.campaignId + StringLookup.getDecodedStringCached("90964")
            }
            return false
        }
        return true
    }

    internal fun isSyncRequired(
        hasSynced: Boolean,
        lastSyncTime: Long,
        currentTime: Long,
        fromAppOpen: Boolean,
    ): Boolean {
        // An app-open check uses a fixed 15 * 60 * 1000 = 900000 ms; other checks use
        // getMaxSyncInterval over all registered instances.
        val globalMaxSyncDelay = if (fromAppOpen) 15 * 60 * 1000L else getMaxSyncInterval(
            SdkInstanceRegistry.getAllInstances(),
        )

        // A sync is due when none has happened yet, or when the delay has strictly passed since
        // lastSyncTime.
        return !hasSynced || lastSyncTime + globalMaxSyncDelay < currentTime
    }

    /**
     * Strict comparison: when lastShowTime + globalMinimumDelay equals currentTime, this returns
     * false.
     */
    fun shouldShowTrigger(lastShowTime: Long, globalMinimumDelay: Long, currentTime: Long): Boolean {
        return lastShowTime + globalMinimumDelay < currentTime
    }
}
