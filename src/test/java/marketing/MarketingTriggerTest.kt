/*
 * Runs real-time trigger campaigns end to end under Robolectric with a plain Application. Campaign
 * records go into StandInBackend's marketing store, the trigger repository syncs them, and
 * BrireRioProcessor checks events against them. Shows are counted as notifications on the shadow
 * NotificationManager. Each test makes an SdkInstance whose id ends in System.nanoTime, so the ids
 * differ between tests, and tearDown empties the marketing records.
 */
package marketing

import android.app.NotificationManager
import android.content.Context
import app.brirerio.BrireRioConstants
import app.brirerio.BrireRioProcessor
import app.brirerio.TriggerControllerRegistry
import app.config2.tracking.EventTracker
import app.model.InstanceMeta
import app.model.SdkInstance
import app.model.TriggerEvent
import backend.StandInBackend
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sdk.core.instance.AttributeValidator
import sdk.core.instance.config.RemoteConfig
import sdk.platform.core.instance.environment.InitConfig

/** Real-time trigger campaigns synced from the SDK's server and evaluated on tracked events. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class MarketingTriggerTest {
    /**
     * Read on every access, so it follows the Application that Robolectric creates for the current
     * test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var sdk: SdkInstance

    @Before
    fun setUp() {
        StandInBackend.start()
        sdk = SdkInstance(InstanceMeta("rtt-" + System.nanoTime(), true, false), InitConfig("app"), RemoteConfig())
    }

    @After
    fun tearDown() = StandInBackend.state.records("marketing").clear()

    /**
     * Builds a campaign triggered by PAYMENT_DONE, expiring one day (86,400,000 ms) from now, with
     * a segment of amount 50000. The also block stores it under campaign:<id>, so calling this
     * again with the same id overwrites the record.
     */
    private fun campaign(id: String, maxShows: Long, offline: Boolean = false) = mapOf(
        BrireRioConstants.CAMPAIGN_ID to id,
        "campaign_type" to "91034",
        "status" to "91035",
        "expiry" to System.currentTimeMillis() + 86_400_000L,
        "trigger" to mapOf("event_name" to "PAYMENT_DONE"),
        "delivery_controls" to mapOf("max_show_count" to maxShows, "max_sync_delay" to 3_600_000L, "show_offline" to offline),
        "payload" to mapOf("title" to "T", "message" to "M"),
        "segment" to mapOf("amount" to "50000"),
    ).also { StandInBackend.state.records("marketing")["campaign:$id"] = it }

    /**
     * Counts every notification posted so far, so the assertions compare running totals rather
     * than per-event counts.
     */
    private fun shown() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.size

    private fun event(amount: Int) = TriggerEvent("PAYMENT_DONE", JSONObject().put("amount", amount))

    @Test
    fun syncedCampaignShowsOnItsEventForItsSegmentOnly() {
        campaign("c1", maxShows = 1)
        val repository = TriggerControllerRegistry.getRepositoryForInstance(context, sdk)
        // The sync runs before any event, so the repository already holds c1 when the processor
        // looks for campaigns.
        repository.syncCampaigns()
        val processor = BrireRioProcessor(sdk)

        // Neither a different event name nor amount 10 (the segment asks for 50000) posts a
        // notification.
        processor.processEvent(context, TriggerEvent("OTHER", JSONObject()))
        processor.processEvent(context, event(10))
        assertEquals(0, shown())

        // A matching event posts one notification, raises the stored show count to 1 and records a
        // tracked event under this instance's id.
        processor.processEvent(context, event(50000))
        assertEquals(1, shown())
        assertEquals(1L, repository.getCampaigns().single().state.showCount)
        assertTrue(EventTracker.trackedEvents.any { it.appId == sdk.instanceMeta.instanceId })

        // Its show count is used up.
        processor.processEvent(context, event(50000))
        // max_show_count is 1 and already reached, so the total stays at 1.
        assertEquals(1, shown())
    }

    @Test
    fun campaignTheServerNoLongerAnswersShowsOfflineOutsideDoNotDisturb() {
        val records = StandInBackend.state.records("marketing")
        val repository = TriggerControllerRegistry.getRepositoryForInstance(context, sdk)
        val processor = BrireRioProcessor(sdk)
        campaign("c3", maxShows = 5, offline = true)
        repository.syncCampaigns()
        // After the sync the server no longer lists c3. With show_offline set, the event still
        // shows from the copy already synced.
        records.remove("campaign:c3")
        processor.processEvent(context, event(1))
        assertEquals(1, shown())

        campaign("c3", maxShows = 5, offline = true)
        // With a synced window of 00:00 to 23:59, the next offline show is held back and the total
        // stays at 1.
        records["dnd"] = mapOf("start" to "00:00", "end" to "23:59")
        repository.syncCampaigns()
        records.remove("campaign:c3")
        processor.processEvent(context, event(1))
        assertEquals(1, shown())
    }

    @Test
    fun doNotDisturbWindowsMayPassMidnightAndSyncIsDueAfterFifteenMinutes() {
        val window = AttributeValidator()
        // The window 22:00–06:00 crosses midnight: 23:30 gives true and 12:00 gives false. A start
        // hour of 25 gives false.
        assertTrue(window.canShowCampaignNow("22:00", "06:00", 23, 30))
        assertTrue(!window.canShowCampaignNow("22:00", "06:00", 12, 0))
        assertTrue(!window.canShowCampaignNow("25:00", "06:00", 1, 0))
        val checker = app.brirerio.CampaignEligibilityChecker(sdk.logger)
        val now = 10_000_000L
        // With the first flag false, a sync is due at once. With it true, 1 minute since the last
        // sync is too soon and 16 minutes is enough, so the limit falls between them.
        assertTrue(checker.isSyncRequired(false, now, now, true))
        assertTrue(!checker.isSyncRequired(true, now - 60_000L, now, true))
        assertTrue(checker.isSyncRequired(true, now - 16 * 60_000L, now, true))
    }
}
