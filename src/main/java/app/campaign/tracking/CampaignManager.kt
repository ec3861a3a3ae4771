package app.campaign.tracking

import app.campaign.tracking.evaluation.CampaignEvaluationListener
import app.campaign.tracking.evaluation.CampaignFailureReason
import app.campaign.tracking.evaluation.EvaluationCampaign
import app.campaign.tracking.evaluation.EvaluationModuleType
import app.campaign.tracking.model.CampaignPathInfo
import app.campaign.tracking.model.NodeType
import app.campaign.tracking.model.TrackedEvent
import app.campaign.tracking.model.TriggerPoint
import app.model.SdkInstance
import app.model.TriggerEvent
import app.strings.StringDecoder
import org.json.JSONException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Evaluates the trigger paths of one module's campaigns for one SDK instance. A campaign is eligible
 * once its primary event was performed and, when it has a secondary path, that path completed
 * within the allowed time; a path that still waits on a "has not executed" event completes when the
 * job scheduled for the end of the allowed time finds that event not performed.
 */
class CampaignManager(private val sdkInstance: SdkInstance, private val moduleType: EvaluationModuleType) {

    var listener: CampaignEvaluationListener? = null

    private val pathBuilder = TriggerPathBuilder(sdkInstance)
    private val campaigns = LinkedHashMap<String, CampaignPathInfo>()
    private val jobs = HashMap<Int, ScheduledFuture<*>>()
    private var scheduler: ScheduledExecutorService? = null
    private var nextJobId = 0
    private var currentCampaignId: String? = null

    fun logPrefix(): String = "${javaClass.simpleName}[$moduleType] "

    fun currentCampaignId(): String? = currentCampaignId

    /** Replaces the campaigns under evaluation; a campaign kept from before keeps its progress. */
    @Synchronized
    fun updateCampaigns(evaluationCampaigns: List<EvaluationCampaign>, now: Long = System.currentTimeMillis()) {
        log(InitLogSupplier(this))
        val active = evaluationCampaigns.filter { it.campaignExpiryTime > now }
        val activeIds = active.map { it.campaignId }
        log(CampaignManagerActiveLog1(this, activeIds))
        val nonActive = campaigns.values.filter { it.campaignId !in activeIds }
        log(CampaignManagerActiveLog2(this, nonActive))
        nonActive.forEach { remove(it) }
        for (campaign in active) {
            if (campaigns.containsKey(campaign.campaignId)) continue
            log(ManagerTriggersLambda(this, campaign.campaignId, campaign.evaluationPathV2, campaign.campaignExpiryTime))
            try {
                val path = pathBuilder.buildCampaignTriggeredPath(campaign.evaluationPathV2)
                log(ManagerTriggerPathLambda(this, path))
                campaigns[campaign.campaignId] = CampaignPathInfo(
                    campaign.campaignId,
                    path,
                    campaign.campaignExpiryTime,
                    waitTime(campaign)
                )
            } catch (e: JSONException) {
                sdkInstance.logger.log(1, e, CampaignLogSupplier(this, campaign.campaignId))
            }
        }
    }

    /** The allowed time for the secondary path, as [TriggerPathBuilder.getTriggerWaitTime] writes it (seconds). */
    private fun waitTime(campaign: EvaluationCampaign): Long =
        campaign.evaluationPathV2.optJSONObject(StringDecoder.getDecodedStringCached("91743"))
            ?.optLong(StringDecoder.getDecodedStringCached("91766"))?.times(1000) ?: 0L

    /** Evaluates every campaign for a performed event and reports the campaigns it made eligible. */
    @Synchronized
    fun evaluatedCampaign(event: TriggerEvent) {
        log(EventLogSupplier(this, event))
        val now = System.currentTimeMillis()
        val tracked = TrackedEvent(event.name, event.dataPoint, now)
        log(EnrichedEventLogSupplier(this, tracked))
        campaigns.values.filter { it.campaignExpiryTime <= now }.forEach { remove(it) }
        // A wait that ended without its job running (the jobs were stopped) is settled first.
        campaigns.values.filter { it.primaryEventTime > 0 && it.allowedDurationForSecondaryCondition > 0 }
            .filter { now > it.primaryEventTime + it.allowedDurationForSecondaryCondition }
            .map { it.campaignId }
            .forEach { processEvent(it, TriggerPoint.SCHEDULED_JOB) }

        val eligible = LinkedHashMap<String, TriggerEvent>()
        val toSchedule = mutableListOf<Campaign?>()
        for (info in campaigns.values) {
            currentCampaignId = info.campaignId
            val path = info.campaignPath
            if (pathBuilder.markMatchingPrimaryNodesForEvent(path, tracked)) {
                // The primary event performed again starts the secondary path over.
                pathBuilder.resetCampaignNodes(path.flatMap { it.nextNodes }.toSet())
                pathBuilder.resetNonMatchingPrimaryEvent(path, tracked)
                info.primaryEventTime = now
                info.lastPerformedPrimaryEvent = event
                cancelJob(info)
                if (hasSecondaryPath(info) && info.allowedDurationForSecondaryCondition > 0) {
                    info.jobId = nextJobId++
                    log(CampaignManagerNextJobLog3(this, info.jobId))
                    toSchedule += Campaign(info.campaignId, info.jobId, info.allowedDurationForSecondaryCondition)
                }
            } else {
                pathBuilder.markMatchingSecondaryNodesForEvent(path, tracked)
            }
            log(CampaignManagerTriggerLog1(this, info, TriggerPoint.EVENT_PERFORMED))
            if (pathBuilder.doesPathExistForCampaign(TriggerPoint.EVENT_PERFORMED, path)) {
                eligible[info.campaignId] = event
                reset(info)
                toSchedule.removeAll { it?.campaignId == info.campaignId }
            }
        }
        currentCampaignId = null
        scheduleList(toSchedule)
        log(EventEndLogSupplier(this))
        notifySuccess(eligible)
    }

    /**
     * The job at the end of a campaign's allowed time: the campaign is eligible when its path holds
     * at that point, else its secondary path expired.
     */
    @Synchronized
    fun processEvent(campaignId: String, triggerPoint: TriggerPoint?) {
        val info = campaigns[campaignId] ?: return
        currentCampaignId = info.campaignId
        cancelJob(info)
        if (info.primaryEventTime == 0L) return
        val point = triggerPoint ?: TriggerPoint.SCHEDULED_JOB
        log(CampaignManagerTriggerLog1(this, info, point))
        if (pathBuilder.doesPathExistForCampaign(point, info.campaignPath)) {
            val event = info.lastPerformedPrimaryEvent
            reset(info)
            currentCampaignId = null
            if (event != null) notifySuccess(mapOf(info.campaignId to event))
        } else {
            currentCampaignId = null
            reportList(listOf(Campaign(info.campaignId, -1, info.allowedDurationForSecondaryCondition)))
        }
    }

    /** Schedules the end-of-wait job of each campaign. */
    @Synchronized
    fun scheduleList(list: List<Campaign?>) {
        val executor = scheduler ?: Executors.newSingleThreadScheduledExecutor().also { scheduler = it }
        for (campaign in list.filterNotNull()) {
            log(CampaignManagerScheduleLog1(this, campaign.jobId, campaign.campaignId, campaign.waitTime))
            jobs[campaign.jobId] = executor.schedule({
                sdkInstance.taskHandler.submitRunnable(
                    ProcessEventTask(this, campaign.campaignId, TriggerPoint.SCHEDULED_JOB)
                )
            }, campaign.waitTime, TimeUnit.MILLISECONDS)
        }
    }

    /** Reports campaigns whose secondary path did not complete in time and starts them over. */
    @Synchronized
    fun reportList(list: List<Campaign>) {
        if (list.isEmpty()) return
        list.mapNotNull { campaigns[it.campaignId] }.forEach {
            log(CampaignManagerReportLog1(this, it))
            reset(it)
        }
        listener?.onCampaignEvaluationFailed(
            CampaignFailureReason.SECONDARY_PATH_TIME_EXPIRED,
            list.map { it.campaignId }.toSet()
        )
    }

    /** Cancels the scheduled jobs; the campaigns keep their progress. */
    @Synchronized
    fun stop() {
        log(CampaignManagerStopLog1(this))
        jobs.values.forEach { it.cancel(false) }
        jobs.clear()
        campaigns.values.forEach { it.jobId = -1 }
        scheduler?.shutdownNow()
        scheduler = null
    }

    /** Drops every campaign and job of the module. */
    @Synchronized
    fun flush() {
        stop()
        campaigns.clear()
        log(ManagerResetLambda(this))
    }

    private fun hasSecondaryPath(info: CampaignPathInfo): Boolean =
        info.campaignPath.any { it.nodeType == NodeType.PRIMARY && it.nextNodes.isNotEmpty() }

    private fun reset(info: CampaignPathInfo) {
        cancelJob(info)
        pathBuilder.resetCampaignNodes(info.campaignPath)
        info.primaryEventTime = 0
        info.lastPerformedPrimaryEvent = null
    }

    private fun cancelJob(info: CampaignPathInfo) {
        if (info.jobId >= 0) jobs.remove(info.jobId)?.cancel(false)
        info.jobId = -1
    }

    private fun remove(info: CampaignPathInfo) {
        cancelJob(info)
        campaigns.remove(info.campaignId)
    }

    private fun notifySuccess(eligible: Map<String, TriggerEvent>) {
        if (eligible.isEmpty()) return
        log(EvaluatedCampaignsLogSupplier(this, eligible))
        listener?.onCampaignEvaluationSuccess(eligible)
    }

    private fun log(message: () -> String) = sdkInstance.logger.log(block = message)

    companion object {
        fun logPrefix(manager: CampaignManager): String = manager.logPrefix()
    }
}
