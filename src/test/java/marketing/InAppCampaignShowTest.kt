/*
 * Runs the whole app under Robolectric against StandInBackend and follows native in-app campaigns
 * from sync to screen. Each test writes a campaign's meta and payload records into the backend's
 * "inapp" store through campaign(), then starts the app with startApp(). It then asks for a show
 * or tracks an event, and polls the activity's decor view with await() until the drawn view
 * appears or goes away. ProcessStart.begin and end bracket every test, and the records are cleared
 * afterwards so campaigns do not carry over.
 */
package marketing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.campaign.InAppHelper
import app.campaign.trigger.ActivityTracker
import app.model.TriggerEvent
import org.json.JSONObject
import app.campaign.trigger.InAppModuleProvider
import app.config2.isInitialized
import app.di.HomeActivity
import app.di.JaldeZoApplication
import app.di.ProcessStart
import app.event.payload.MembershipEventPayload
import backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sdk.core.instance.SdkInstanceRegistry
import sdk.core.instance.inapp.InAppModuleBridge
import sdk.core.tracking.AttributeUtils
import app.model.SdkInstance

/**
 * The SDK started by the app loads its in-app module through InAppModuleBridge; an in-app campaign synced from
 * the server as the app opens (the process lifecycle tells it) is drawn over the app's screen when the host asks
 * (InAppHelper.showInApp) or its trigger event is tracked, and closed by its button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class InAppCampaignShowTest {
    private val app: JaldeZoApplication get() = ApplicationProvider.getApplicationContext()
    /**
     * This is a getter, so every access reads the current "inapp" record map from StandInBackend's
     * state.
     */
    private val records get() = StandInBackend.state.records("inapp")

    @Before
    fun start() {
        StandInBackend.start()
        ProcessStart.begin(app)
    }

    @After
    fun clear() {
        records.clear()
        ProcessStart.end()
    }

    /**
     * Idles the main looper and checks the condition up to 400 times, sleeping 25 ms between tries
     * (about 10 s in all); the final assert checks once more. message is a lambda so the
     * diagnostic text is built only when the assert is reached.
     */
    private fun await(message: () -> String = { "condition not met in time" }, condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        assertTrue(message(), condition())
    }

    private fun style(width: Int) = mapOf("width" to width, "height" to -2)
    private fun text(id: Int, content: String) = mapOf("type" to "WIDGET", "id" to id, "view_type" to "VIEW_TYPE_TEXT", "content" to content,
        "style" to style(100) + mapOf("font" to mapOf("size" to 16, "color" to mapOf("r" to 20, "g" to 20, "b" to 20))))

    /**
     * expiry is in epoch seconds and defaults to now/1000 + 3600. The meta record carries the
     * priority and a frequency cap of one show; trigger, when given, is added to the meta
     * unchanged.
     */
    private fun campaign(
        id: String, priority: Int, title: String, expiry: Long = System.currentTimeMillis() / 1000 + 3600, trigger: Map<String, Any>? = null,
    ) {
        records["meta:$id"] = mapOf("campaign_id" to id, "campaign_name" to title, "template_type" to "general", "expiry_time" to expiry,
            "delivery_control" to mapOf("priority" to priority, "frequency_capping" to mapOf("is_enabled" to true, "count" to 1))) +
            (trigger?.let { mapOf("trigger" to it) } ?: emptyMap())
        // The popup holds the title text and an OK button whose only action is dismiss. A close
        // button sits beside it, hidden through its style.
        val popup = mapOf("type" to "CONTAINER", "id" to 2, "orientation" to "VERTICAL", "style" to style(80) + mapOf(
            "background" to mapOf("color" to mapOf("r" to 250, "g" to 250, "b" to 250))), "widgets" to listOf(
            text(3, title),
            mapOf("type" to "WIDGET", "id" to 4, "view_type" to "VIEW_TYPE_BUTTON", "content" to "OK", "style" to style(60),
                "actions" to listOf(mapOf("type" to "dismiss"))),
        ))
        val close = mapOf("type" to "WIDGET", "id" to 5, "view_type" to "CLOSE_BUTTON", "style" to mapOf("display" to false))
        records["payload:$id"] = mapOf("campaign_id" to id, "campaign_name" to title, "template_type" to "general", "inapp_type" to "NATIVE",
            "primary_container" to mapOf("id" to 7, "orientation" to "VERTICAL", "style" to style(100), "widgets" to listOf(popup, close)))
    }

    /**
     * Collects the text of every TextView in the tree, depth first; buttons extend TextView, so
     * their labels are included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Starts the app, its opening syncs the campaigns; a logout through the bridge first drops what an earlier test synced. */
    private fun startApp(): Pair<HomeActivity, SdkInstance> {
        await { isInitialized() }
        val sdk = checkNotNull(SdkInstanceRegistry.getDefaultInstance())
        InAppModuleBridge.onLogout(app, sdk)
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get() to sdk
    }

    /**
     * Asks the helper to show a campaign on this activity for the SDK instance's id.
     */
    private fun showInApp(activity: HomeActivity, sdk: SdkInstance) = InAppHelper.getInstance().showInApp(activity, sdk.instanceMeta.instanceId)

    @Test
    fun syncedCampaignIsShownOverTheScreenAndClosedByItsButton() {
        // old has the highest priority but expired 10 s ago. Of the live campaigns, promo (5)
        // outranks low (1), so the test expects promo to be drawn.
        campaign("old", 9, "Gone", expiry = System.currentTimeMillis() / 1000 - 10)
        campaign("low", 1, "Later")
        campaign("promo", 5, "Cashback 10%")
        val (activity, sdk) = startApp()
        assertTrue(InAppModuleBridge.hasModule())

        // Asked as the app opens, the show waits for the sync that the opening started.
        showInApp(activity, sdk)
        val decor = activity.window.decorView
        // The campaign is drawn into the activity's decor view; await keeps idling the looper
        // until the view under id 20007 exists.
        await { decor.findViewById<View>(20007) != null }
        val inApp = decor.findViewById<View>(20007)
        assertTrue(texts(inApp).contains("Cashback 10%"))
        assertTrue(ActivityTracker.isInAppVisible())

        // After a click on the view under id 30004, the test expects the drawn view to be removed
        // and the tracker's visible flag to be cleared.
        inApp.findViewById<View>(30004).performClick()
        await { decor.findViewById<View>(20007) == null && !ActivityTracker.isInAppVisible() }
        // One show is recorded for promo, and the expired old campaign is not in the repository at
        // all.
        assertEquals(1L, InAppModuleProvider.getRepositoryForInstance(app, sdk).getInAppCampaignById("promo")!!.campaignState.showCount)
        assertNull(InAppModuleProvider.getRepositoryForInstance(app, sdk).getInAppCampaignById("old"))
    }

    @Test
    fun aSelfHandledCampaignIsNotDrawnWhenTheHostAsks() {
        campaign("own", 9, "App draws this")
        @Suppress("UNCHECKED_CAST")
        records["meta:own"] = (records["meta:own"] as Map<String, Any>) + ("campaign_type" to "self_handled")
        campaign("promo", 5, "Cashback 10%")
        val (activity, sdk) = startApp()
        showInApp(activity, sdk)
        val decor = activity.window.decorView
        await { decor.findViewById<View>(20007) != null }
        assertTrue(texts(decor.findViewById(20007)).contains("Cashback 10%"))
        decor.findViewById<View>(30004).performClick()
        await { decor.findViewById<View>(20007) == null && !ActivityTracker.isInAppVisible() }
    }

    @Test
    fun aCampaignWithoutPayloadIsSkippedAndACappedOneIsNotShownAgain() {
        // broken outranks capped (8 vs 3) but loses its payload below, so the test expects capped
        // to be drawn.
        campaign("capped", 3, "Once only")
        campaign("broken", 8, "No payload")
        records.remove("payload:broken")
        val (activity, sdk) = startApp()
        val decor = activity.window.decorView

        showInApp(activity, sdk)
        await { decor.findViewById<View>(20007) != null }
        assertTrue(texts(decor.findViewById(20007)).contains("Once only"))
        decor.findViewById<View>(30004).performClick()
        await { decor.findViewById<View>(20007) == null && !ActivityTracker.isInAppVisible() }

        // A second screen asks again. With the one-show cap already used, the test waits for the
        // logger to record MAX_COUNT_OR_DELAY for capped and expects nothing to be drawn.
        val second = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        showInApp(second, sdk)
        val logger = InAppModuleProvider.getDeliveryLoggerForInstance(sdk)
        await { logger.statsFor("capped").containsKey("MAX_COUNT_OR_DELAY") }
        assertNull(second.window.decorView.findViewById(20007))
    }

    @Test
    fun aTriggerCampaignIsShownWhenItsEventIsPerformed() {
        // The evaluation path's keys as CampaignEvaluationTest writes them: primary event, the app's membership event.
        campaign("pay", 4, "Thanks for paying", trigger = mapOf("91709" to mapOf("91710" to mapOf("91719" to listOf(mapOf("91720" to "16748"))))))
        val (activity, sdk) = startApp()
        val decor = activity.window.decorView
        // Waits until the synced trigger campaign is in the instance's cache before any event is
        // sent.
        await { InAppModuleProvider.getCacheForInstance(sdk).getTriggerCampaigns().isNotEmpty() }

        // The events the app tracks reach the module through the SDK's bridge.
        AttributeUtils.trackEvent(app, TriggerEvent("HOME", JSONObject()), sdk)
        activity.apLogAnalytic.publish(MembershipEventPayload("M-1"))
        // On a timeout, the message shows the delivery logger's stats for pay.
        await({ "not shown: ${InAppModuleProvider.getDeliveryLoggerForInstance(sdk).statsFor("pay")}" }) { decor.findViewById<View>(20007) != null }
        assertTrue(texts(decor.findViewById(20007)).contains("Thanks for paying"))
        decor.findViewById<View>(30004).performClick()
        await { !ActivityTracker.isInAppVisible() }
    }
}
