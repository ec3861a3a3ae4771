package com.sdk.inapp.internal.cache

import app.campaign.listener.InAppLifeCycleListener
import app.campaign.listener.InAppListener
import app.campaign.model.event.InAppPosition
import app.campaign.trigger.DelayedInAppData
import app.campaign.trigger.InAppRepository
import app.campaign.trigger.ScreenData
import app.messaging.rules.InAppCampaign
import com.sdk.inapp.internal.model.testing.NewSessionMeta
import com.sdk.inapp.internal.model.testing.TestInAppDataPoint
import java.lang.ref.WeakReference
import java.util.Collections

/**
 * One SDK instance's in-memory in-app state: the synced campaigns split into general and triggered
 * ones, the screen and context the app is on, queued show requests and the test session.
 */
class InAppCache {
    var generalCampaigns: List<InAppCampaign> = emptyList()
        private set
    private var triggerCampaigns: List<InAppCampaign> = emptyList()

    var inAppContext: Set<String> = emptySet()
        private set
    var lastScreenData: ScreenData? = null
        private set

    val pendingNudgeCalls: MutableList<InAppPosition> = Collections.synchronizedList(mutableListOf())
    val scheduledCampaigns: MutableMap<String, DelayedInAppData> = Collections.synchronizedMap(mutableMapOf())
    val lifeCycleListeners: MutableSet<InAppLifeCycleListener> = Collections.synchronizedSet(mutableSetOf())

    var selfHandledListener: InAppListener? = null
    var pendingSelfHandledListener: WeakReference<InAppListener> = WeakReference(null)
    var hasHtmlCampaignSetupFailed = false

    var testInAppMeta: NewSessionMeta? = null
        private set
    var testInAppCampaign: InAppCampaign? = null
    val testInAppDataPoints: MutableList<TestInAppDataPoint> = Collections.synchronizedList(mutableListOf())

    /** Replaces the cached campaigns; those with a trigger are evaluated on events, the rest shown on screens. */
    fun updateCache(campaigns: List<InAppCampaign>) {
        generalCampaigns = campaigns.filter { it.campaignMeta.trigger == null }
        triggerCampaigns = campaigns.filter { it.campaignMeta.trigger != null }
    }

    fun getTriggerCampaigns(): List<InAppCampaign> = triggerCampaigns

    fun updateInAppContext(context: Set<String>) {
        inAppContext = context
    }

    fun updateLastScreenData(screenData: ScreenData) {
        lastScreenData = screenData
    }

    fun addToPendingNudgeCall(position: InAppPosition) {
        pendingNudgeCalls.add(position)
    }

    fun clearPendingNudgesCalls() {
        pendingNudgeCalls.clear()
    }

    fun updateTestInAppSession(meta: NewSessionMeta?) {
        testInAppMeta = meta
    }

    /** Loads the stored test session, and the campaign it tests, into the cache. */
    fun updateTestInAppMetaCache(repository: InAppRepository) {
        testInAppMeta = repository.getTestInAppMetaData()
        testInAppCampaign = testInAppMeta?.let { repository.getInAppCampaignById(it.campaignId) }
    }

    fun addTestInAppDataPoint(dataPoint: TestInAppDataPoint) {
        testInAppDataPoints.add(dataPoint)
    }
}
