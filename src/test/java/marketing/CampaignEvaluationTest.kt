/*
 * Drives the in-app campaign evaluation module end to end: each test syncs campaigns, feeds
 * trigger events and checks what the listener reports. setUp builds a new SdkInstance and
 * registers a listener that turns every success or failure callback into a string in results. It
 * then initialises evaluation, so every test starts after that sequence. Tests compare results
 * against an exact, ordered list and poll through awaitResults, because callbacks can arrive after
 * perform returns.
 */
package marketing

import android.content.Context
import app.campaign.tracking.CampaignEvaluationModule
import app.campaign.tracking.evaluation.CampaignEvaluationListener
import app.campaign.tracking.evaluation.CampaignFailureReason
import app.campaign.tracking.evaluation.EvaluationCampaign
import app.campaign.tracking.evaluation.EvaluationModuleType
import app.model.InstanceMeta
import app.model.SdkInstance
import app.model.TriggerEvent
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sdk.core.instance.config.RemoteConfig
import sdk.platform.core.instance.environment.InitConfig
import java.util.concurrent.CopyOnWriteArrayList

/** In-app trigger campaigns become eligible when their primary event and secondary path are met. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class CampaignEvaluationTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var sdk: SdkInstance
    /**
     * Listener callbacks append here while the test thread polls. A CopyOnWriteArrayList lets both
     * sides use it without a lock, and toList() takes a stable snapshot for each comparison.
     */
    private val results = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        // The nanoTime suffix gives each test its own instance id, so per-instance module state
        // from an earlier test is not picked up.
        sdk = SdkInstance(InstanceMeta("eval-" + System.nanoTime(), true, false), InitConfig("app"), RemoteConfig())
        CampaignEvaluationModule.addModuleForCampaignEvaluation(sdk, EvaluationModuleType.IN_APP, object : CampaignEvaluationListener {
            override fun onCampaignEvaluationFailed(campaignFailureReason: CampaignFailureReason, campaignIds: Set<String>) {
                // Each failure adds one entry per campaign id, shaped "REASON:campaignId", for
                // example SECONDARY_PATH_TIME_EXPIRED:abandon.
                campaignIds.forEach { results += "$campaignFailureReason:$it" }
            }

            override fun onCampaignEvaluationSuccess(eligibleCampaigns: Map<String, TriggerEvent>) {
                // Each success adds "shown:campaignId:eventName", where the event is the one
                // reported with the eligible campaign.
                eligibleCampaigns.forEach { (id, event) -> results += "shown:$id:${event.name}" }
            }
        })
        CampaignEvaluationModule.initialiseEvaluation(context, sdk, EvaluationModuleType.IN_APP)
    }

    /** Primary event [primary], then optionally [secondary] (performed or not) within [waitSeconds]. */
    private fun campaign(
        id: String, primary: String, secondary: String? = null, executed: Boolean = true, waitSeconds: Long = 0,
        expiry: Long = System.currentTimeMillis() + 60_000,
    ) =
        EvaluationCampaign(id, JSONObject().apply {
            // The primary event name sits in the innermost object of this nested path; every
            // campaign built here gets one.
            put("91709", JSONObject().put("91710", JSONObject().put("91719", JSONArray().put(JSONObject().put("91720", primary)))))
            if (secondary != null) {
                // Only a campaign with a secondary event gets this second path, holding that event
                // and the executed flag, plus a wait in seconds. With executed false, the path
                // waits for the event not to be performed.
                put("91712", JSONObject().put("91710", JSONObject().put("91733", secondary).put("91752", executed)))
                put("91743", JSONObject().put("91766", waitSeconds))
            }
        }, expiry)

    private fun perform(vararg names: String) = names.forEach {
        CampaignEvaluationModule.onEventPerformed(context, sdk, EvaluationModuleType.IN_APP, TriggerEvent(it, JSONObject()))
    }

    /**
     * A plain wall-clock sleep, used to show that nothing arrives within the window rather than to
     * wait for a result.
     */
    private fun settle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) Thread.sleep(20)
    }

    /** Waits (up to 5 s) for the results to become [expected], then checks them. */
    private fun awaitResults(vararg expected: String) {
        val end = System.currentTimeMillis() + 5_000
        // Polls every 20 ms until the snapshot matches or 5 s pass; the assert then reports the
        // last snapshot on a mismatch.
        while (results.toList() != expected.toList() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(expected.toList(), results.toList())
    }

    @Test
    fun campaignsAreShownOnlyOnceTheirWholePathIsMet() {
        CampaignEvaluationModule.updateCampaignsForEvaluation(context, sdk, EvaluationModuleType.IN_APP, listOf(
            campaign("plain", "PAYMENT_DONE"),
            campaign("chain", "OPEN_PROMO", secondary = "PAYMENT_DONE", waitSeconds = 60),
        ))
        // Only plain's primary matches here. chain's primary, OPEN_PROMO, has not happened yet, so
        // there is a single entry.
        perform("PAYMENT_DONE")
        awaitResults("shown:plain:PAYMENT_DONE")
        results.clear()
        // HOME between the two events does not break chain's path. PAYMENT_DONE completes chain
        // within its 60 s wait and also fires plain again, which is expected first.
        perform("OPEN_PROMO", "HOME", "PAYMENT_DONE")
        awaitResults("shown:plain:PAYMENT_DONE", "shown:chain:PAYMENT_DONE")
    }

    @Test
    fun aPathWaitingForAnEventNotPerformedEndsWithItsWaitTime() {
        CampaignEvaluationModule.updateCampaignsForEvaluation(context, sdk, EvaluationModuleType.IN_APP, listOf(
            campaign("abandon", "ADD_TO_CART", secondary = "CHECKOUT", executed = false, waitSeconds = 1),
        ))
        perform("ADD_TO_CART")
        // 300 ms is well inside the 1 s wait, so the campaign must not be reported yet.
        settle()
        assertEquals(emptyList<String>(), results.toList())
        // Once the 1 s wait passes without CHECKOUT, the campaign is shown with its primary event,
        // ADD_TO_CART.
        awaitResults("shown:abandon:ADD_TO_CART")

        results.clear()
        perform("ADD_TO_CART", "CHECKOUT")
        // Performing CHECKOUT inside the wait ends the path with this failure instead of a show.
        awaitResults("SECONDARY_PATH_TIME_EXPIRED:abandon")
    }

    @Test
    fun expiredCampaignsAndCampaignsNoLongerSyncedAreNotShown() {
        // old's expiry is already in the past when it is synced.
        CampaignEvaluationModule.updateCampaignsForEvaluation(context, sdk, EvaluationModuleType.IN_APP, listOf(
            campaign("old", "PAYMENT_DONE", expiry = System.currentTimeMillis() - 1),
            campaign("dropped", "PAYMENT_DONE"),
        ))
        // The second sync replaces the first list: dropped is gone and kept is new, so only kept
        // is shown on PAYMENT_DONE.
        CampaignEvaluationModule.updateCampaignsForEvaluation(context, sdk, EvaluationModuleType.IN_APP, listOf(
            campaign("old", "PAYMENT_DONE", expiry = System.currentTimeMillis() - 1),
            campaign("kept", "PAYMENT_DONE"),
        ))
        perform("PAYMENT_DONE")
        awaitResults("shown:kept:PAYMENT_DONE")
    }
}
