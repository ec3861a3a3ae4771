/*
 * Connects the in-app module to the shared campaign evaluation module. It registers itself as the
 * IN_APP listener, sends the cached trigger campaigns for evaluation after a meta sync, forwards
 * performed events, and handles success and failure callbacks. The order matters: initialiseSdk
 * must succeed before callbacks arrive or onTriggerCheck does anything. Successes that arrive
 * before in-app data is synced are held in pendingCampaigns until processPendingCampaignsIfAny
 * replays them. Failures and background-time successes are turned into delivery-logger stage
 * failures instead of being shown.
 */
package app.campaign.trigger

import android.content.Context
import app.campaign.trigger.data.CampaignMapper
import app.campaign.tracking.CampaignEvaluationModule
import app.campaign.tracking.evaluation.CampaignEvaluationListener
import app.campaign.tracking.evaluation.CampaignFailureReason
import app.campaign.tracking.evaluation.EvaluationCampaign
import app.campaign.tracking.evaluation.EvaluationModuleType
import app.config2.AppStateUtils
import app.messaging.rules.InAppCampaign
import app.model.SdkInstance
import app.model.TriggerEvent
import app.strings.StringDecoder
import app.campaign.trigger.model.CampaignEntity
import app.campaign.trigger.model.event.EvaluationFailureStage

class InAppCampaignManager(
    private val context: Context,
    private val sdkInstance: SdkInstance
) : CampaignEvaluationListener {

    /**
     * Prefix added to every log message in this class, including those built in the companion
     * object.
     */
    private val tag = StringDecoder.getDecodedStringCached("85419")

    /**
     * Guards initialiseSdk so that concurrent callers cannot register the listener or initialise
     * evaluation twice.
     */
    private val sdkInitialisationLock = Any()

    /**
     * Becomes true only after registration and initialisation both return; if in-app is disabled
     * or either call throws, it stays false and a later onAppOpen tries again.
     */
    private var isSdkInitialisationProcessed = false

    /**
     * Keyed by campaign id, so queuing the same id again replaces its earlier TriggerEvent rather
     * than adding a second entry.
     */
    private val pendingCampaigns = mutableMapOf<String, TriggerEvent>()

    fun deleteData() {
        try {
            sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("83995")}" }

            // Clears the stored evaluation data for the IN_APP module type only; any failure is
            // logged and not rethrown.
            CampaignEvaluationModule.deleteData(
                context = context,
                sdkInstance = sdkInstance,
                moduleType = EvaluationModuleType.IN_APP
            )

        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag${StringDecoder.getDecodedStringCached("84031")}"
            }
        }
    }

    /**
     * initialises the module on app open if that has not been done yet
     */
    fun onAppOpen() {

        sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("84597")}" }

        // This check is not locked, so it only skips the call; initialiseSdk checks the flag again
        // under the lock.
        if (isSdkInitialisationProcessed.not()) {
            sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("84674")}" }
            //begin initialise if not done
            initialiseSdk()
        }
    }

    override fun onCampaignEvaluationFailed(
        campaignFailureReason: CampaignFailureReason,
        campaignIds: Set<String>
    ) {
        sdkInstance.logger.log {
            "$tag${StringDecoder.getDecodedStringCached("84723")}$campaignFailureReason${StringDecoder.getDecodedStringCached("84724")}$campaignIds"
        }
        // The failure work, which may read the repository through findCampaignsByIds, is handed to
        // the SDK task handler rather than run inside this callback.
        sdkInstance.taskHandler.submitRunnable {
            runEvaluationFailure(campaignFailureReason, this@InAppCampaignManager, campaignIds)
        }
    }

    /**
     * on success events delivered here once SDK is initialised
     */
    override fun onCampaignEvaluationSuccess(eligibleCampaigns: Map<String, TriggerEvent>) {

        try {
            sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("84830")}$eligibleCampaigns" }

            // When in-app is disabled the successes are dropped without any delivery logging,
            // unlike the background case below.
            if (InAppModuleHelper.isInAppEnabled(context, sdkInstance).not()) {
                sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("84860")}" }
                return
            }

            val isAppInBackground: Boolean = AppStateUtils.isAppInBackground()
            if (isAppInBackground) {

                sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("84887")}" }

                // Looks up the campaigns in the cache first and then the database, so delivery
                // failures can be logged even for campaigns missing from the cache.
                val campaigns = findCampaignsByIds(eligibleCampaigns.keys)
                InAppModuleProvider.getDeliveryLoggerForInstance(sdkInstance)
                    .logEvaluationStageFailures(
                        campaigns,
                        EvaluationFailureStage.TRIGGERED_CONDITION_USER_NOT_ON_APP
                    )
                return
            }

            // Campaigns are queued without being looked up, so the cache lookup happens only when
            // they are replayed after sync.
            val isSynced = InAppModuleProvider.getControllerForInstance(sdkInstance).isInAppSynced
            if (isSynced.not()) {
                sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("84908")}" }
                pendingCampaigns.putAll(eligibleCampaigns)
                return
            }

            // pair each cached trigger campaign with the event that made it eligible
            val triggeredCampaigns = mutableMapOf<InAppCampaign, TriggerEvent>()
            // Only cached trigger campaigns are matched. For example, if the eligible ids are {A,
            // B} and the cache holds only A, the result is {A→eventA} and B is dropped without a
            // log entry.
            for (campaign: InAppCampaign in getTriggerCampaignsByIds(eligibleCampaigns.keys)) {
                eligibleCampaigns[campaign.campaignMeta.campaignId]?.apply {
                    triggeredCampaigns[campaign] = this
                }
            }

            // The controller decides whether any of the paired campaigns is actually shown.
            InAppModuleProvider.getControllerForInstance(sdkInstance)
                .showTriggerInAppIfPossible(context, triggeredCampaigns)

        } catch (ex: Throwable) {
            sdkInstance.logger.log(1, ex) {
                "$tag${StringDecoder.getDecodedStringCached("84939")}"
            }
        }
    }

    fun onMetaSyncCompleted() {
        try {
            sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("84970")}" }

            val cache = InAppModuleProvider.getCacheForInstance(sdkInstance)

            val evaluationCampaigns = mutableListOf<EvaluationCampaign>()
            for (campaign in cache.getTriggerCampaigns()) {

                // Campaigns without trigger metadata cannot be evaluated, so they are left out of
                // the list.
                if (campaign.campaignMeta.trigger == null) {
                    continue
                }

                //campaignExpiryTime is in seconds, changing it to millisec
                val campaignExpiryMilliSeconds = (campaign.campaignMeta.expiryTime * 1000)

                val evaluationCampaign = EvaluationCampaign(
                    campaignId = campaign.campaignMeta.campaignId,
                    evaluationPathV2 = campaign.campaignMeta.trigger.triggerCondition,
                    campaignExpiryTime = campaignExpiryMilliSeconds
                )
                evaluationCampaigns.add(evaluationCampaign)
            }


            // Sent even when the list is empty, so the evaluation module always receives the
            // current set of IN_APP campaigns.
            CampaignEvaluationModule.updateCampaignsForEvaluation(
                context = context,
                sdkInstance = sdkInstance,
                moduleType = EvaluationModuleType.IN_APP,
                campaigns = evaluationCampaigns
            )

        } catch (ex: Throwable) {
            sdkInstance.logger.log(1, ex) {
                "$tag${StringDecoder.getDecodedStringCached("84993")}"
            }
        }
    }

    /**
     * process campaigns queued while in-app data was not synced, if any
     */
    fun processPendingCampaignsIfAny() {

        sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("85219")}" }

        try {
            val isEmpty = pendingCampaigns.isEmpty()
            if (isEmpty.not()) {
                sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("85252")}" }

                // The queue map is passed directly. onCampaignEvaluationSuccess catches its own
                // exceptions, so the clear below still runs after a failed replay.
                onCampaignEvaluationSuccess(pendingCampaigns)

                // Clearing after the replay keeps the same queued campaigns from being processed
                // again on the next call.
                pendingCampaigns.clear()
            }

        } catch (ex: Throwable) {
            sdkInstance.logger.log(1, ex) {
                "$tag${StringDecoder.getDecodedStringCached("85310")}"
            }
        }
    }

    fun initialiseSdk() {

        //make sure that this is a blocking block
        synchronized(sdkInitialisationLock) {
            try {
                sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("85051")}" }

                // A second caller that was blocked on the lock returns here once the first caller
                // has finished initialising.
                if (isSdkInitialisationProcessed) {
                    sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("85071")}" }
                    return
                }

                val enabled = InAppModuleHelper.isInAppEnabled(context, sdkInstance)
                // Returning without setting the flag leaves initialisation open for a later app
                // open.
                if (enabled.not()) {
                    sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("85104")}" }
                    return
                }

                sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("85131")}" }

                //register callback object for trigger evaluation
                CampaignEvaluationModule.addModuleForCampaignEvaluation(
                    sdkInstance = sdkInstance,
                    moduleType = EvaluationModuleType.IN_APP,
                    campaignEvaluationListener = this
                )

                CampaignEvaluationModule.initialiseEvaluation(
                    context = context,
                    sdkInstance = sdkInstance,
                    moduleType = EvaluationModuleType.IN_APP
                )

                // Reached only if both evaluation-module calls return without throwing.
                isSdkInitialisationProcessed = true

            } catch (ex: Throwable) {
                sdkInstance.logger.log(1, ex) {
                    "$tag${StringDecoder.getDecodedStringCached("85156")}"
                }
            }
        }
    }

    /** A trigger check: the cached trigger campaigns are handed to the evaluation again, once initialised. */
    fun onTriggerCheck() {
        // Before initialisation this does nothing, so no campaigns are handed to evaluation for a
        // module that has not been registered.
        if (isSdkInitialisationProcessed) onMetaSyncCompleted()
    }

    /**
     * use this to evaluate trigger conditions
     */
    fun showTriggeredInAppIfPossible(event: TriggerEvent) {

        try {

            sdkInstance.logger.log { "$tag${StringDecoder.getDecodedStringCached("85337")}$event" }

            // The event is only forwarded here; no campaign lookup or display happens in this
            // method.
            CampaignEvaluationModule.onEventPerformed(
                context = context,
                sdkInstance = sdkInstance,
                moduleType = EvaluationModuleType.IN_APP,
                performedEvent = event
            )

        } catch (ex: Throwable) {
            sdkInstance.logger.log(1, ex) { "$tag${StringDecoder.getDecodedStringCached("85364")}" }
        }
    }

    /**
     * fetch campaigns based on ids, this checks the cached trigger campaigns first and then the
     * database
     */
    private fun findCampaignsByIds(campaignIds: Set<String>): List<InAppCampaign> {
        sdkInstance.logger.log {
            "$tag${StringDecoder.getDecodedStringCached("84048")}$campaignIds"
        }
        val campaigns = mutableListOf<InAppCampaign>()

        val campaignMapper = CampaignMapper()
        for (id: String in campaignIds) {

            var campaign: InAppCampaign? = null

            //get from in app cache
            for (localCampaign in InAppModuleProvider.getCacheForInstance(sdkInstance).getTriggerCampaigns()) {
                if (localCampaign.campaignMeta.campaignId == id) {
                    sdkInstance.logger.log {
                        "$tag${StringDecoder.getDecodedStringCached("84063")}$id${StringDecoder.getDecodedStringCached("84064")}"
                    }
                    campaign = localCampaign
                    break
                }
            }

            if (campaign == null) {

                sdkInstance.logger.log {
                    "$tag${StringDecoder.getDecodedStringCached("84173")}$id${StringDecoder.getDecodedStringCached("84174")}"
                }

                //fetch from inapp database
                val localCampaign: CampaignEntity? =
                    InAppModuleProvider.getRepositoryForInstance(context, sdkInstance)
                        .getCampaignById(id)
                if (localCampaign != null) {
                    sdkInstance.logger.log {
                        "$tag${StringDecoder.getDecodedStringCached("84197")}$id${StringDecoder.getDecodedStringCached("84198")}"
                    }
                    // Database entities are converted with the mapper created once before the
                    // loop.
                    campaign = campaignMapper.campaignEntityToCampaign(localCampaign)
                }
            }

            if (campaign == null) {
                sdkInstance.logger.log {
                    "$tag${StringDecoder.getDecodedStringCached("84418")}$id${StringDecoder.getDecodedStringCached("84419")}"
                }
            }

            if (campaign != null) {
                sdkInstance.logger.log {
                    "$tag${StringDecoder.getDecodedStringCached("84471")}$id${StringDecoder.getDecodedStringCached("84472")}"
                }
                campaigns.add(campaign)
            }
        }
        return campaigns
    }

    /**
     * Unlike findCampaignsByIds, this reads only the cache, and the result follows the cache's
     * order rather than the order of the ids.
     */
    private fun getTriggerCampaignsByIds(campaignIds: Set<String>): List<InAppCampaign> {
        sdkInstance.logger.log {
            "$tag${StringDecoder.getDecodedStringCached("84497")}$campaignIds"
        }
        val result = mutableListOf<InAppCampaign>()

        val cachedCampaignLIst = InAppModuleProvider.getCacheForInstance(sdkInstance)
            .getTriggerCampaigns()
        // Ids that are not in the cache, and duplicates in the input, have no effect on the
        // result.
        result.addAll(cachedCampaignLIst.filter { campaignIds.contains(it.campaignMeta.campaignId) })

        return result
    }

    companion object {

        private fun runEvaluationFailure(
            campaignFailureReason: CampaignFailureReason,
            inAppCampaignManager: InAppCampaignManager,
            campaignIds: Set<String>
        ) {
            // Only delegates; the manager instance is passed so the static helper can reach its
            // SDK instance, tag and lookups.
            processEvaluationFailure(campaignFailureReason, inAppCampaignManager, campaignIds)
        }

        private fun processEvaluationFailure(
            campaignFailureReason: CampaignFailureReason,
            campaignManager: InAppCampaignManager,
            campaignIds: Set<String>
        ) {
            try {
                // Only an expired secondary path produces delivery-logger stage failures; every
                // other reason is written only to the log.
                when (campaignFailureReason) {

                    CampaignFailureReason.SECONDARY_PATH_TIME_EXPIRED -> {

                        InAppModuleProvider.getDeliveryLoggerForInstance(campaignManager.sdkInstance)
                            .logEvaluationStageFailures(
                                campaignManager.findCampaignsByIds(campaignIds),
                                EvaluationFailureStage.TRIGGERED_CONDITION_SECONDARY_PATH_EXPIRED
                            )
                    }

                    else -> {
                        campaignManager.sdkInstance.logger.log {
                            "${campaignManager.tag}${StringDecoder.getDecodedStringCached("84761")}"
                        }
                    }
                }

            } catch (ex: Throwable) {
                // Any exception, including one from the repository lookup, is logged here rather
                // than escaping into the task handler.
                campaignManager.sdkInstance.logger.log(1, ex) {
                    "${campaignManager.tag}${StringDecoder.getDecodedStringCached("84798")}"
                }
            }
        }
    }
}
