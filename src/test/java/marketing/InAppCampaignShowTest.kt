package marketing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.campaign.trigger.ActivityTracker
import app.campaign.trigger.InAppModuleProvider
import app.config2.isInitialized
import app.di.HomeActivity
import app.di.JaldeZoApplication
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
import app.model.SdkInstance

/** J136: an in-app campaign synced from the server is drawn by the in-app module over the app's screen and closed by its button. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class InAppCampaignShowTest {
    private val app: JaldeZoApplication get() = ApplicationProvider.getApplicationContext()
    private val records get() = StandInBackend.state.records("inapp")

    @Before
    fun start() {
        StandInBackend.start()
    }

    @After
    fun clear() {
        records.clear()
    }

    private fun await(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        assertTrue("condition not met in time", condition())
    }

    private fun style(width: Int) = mapOf("width" to width, "height" to -2)
    private fun text(id: Int, content: String) = mapOf("type" to "WIDGET", "id" to id, "view_type" to "VIEW_TYPE_TEXT", "content" to content,
        "style" to style(100) + mapOf("font" to mapOf("size" to 16, "color" to mapOf("r" to 20, "g" to 20, "b" to 20))))

    private fun campaign(id: String, priority: Int, title: String, expiry: Long = System.currentTimeMillis() / 1000 + 3600) {
        records["meta:$id"] = mapOf("campaign_id" to id, "campaign_name" to title, "template_type" to "general", "expiry_time" to expiry,
            "delivery_control" to mapOf("priority" to priority, "frequency_capping" to mapOf("is_enabled" to true, "count" to 1)))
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

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Starts the app and the in-app module afresh (a logout drops what an earlier test synced), then syncs. */
    private fun startApp(): Pair<HomeActivity, SdkInstance> {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        await { isInitialized() }
        val sdk = checkNotNull(SdkInstanceRegistry.getDefaultInstance())
        ActivityTracker.registerActivity(activity)
        InAppModuleProvider.getControllerForInstance(sdk).onLogout(app)
        InAppModuleProvider.getControllerForInstance(sdk).onAppOpen(app)
        return activity to sdk
    }

    @Test
    fun syncedCampaignIsShownOverTheScreenAndClosedByItsButton() {
        campaign("old", 9, "Gone", expiry = System.currentTimeMillis() / 1000 - 10)
        campaign("low", 1, "Later")
        campaign("promo", 5, "Cashback 10%")
        val (activity, sdk) = startApp()
        val controller = InAppModuleProvider.getControllerForInstance(sdk)

        controller.showInAppIfPossible(activity)
        val decor = activity.window.decorView
        await { decor.findViewById<View>(20007) != null }
        val inApp = decor.findViewById<View>(20007)
        assertTrue(texts(inApp).contains("Cashback 10%"))
        assertTrue(ActivityTracker.isInAppVisible())

        inApp.findViewById<View>(30004).performClick()
        await { decor.findViewById<View>(20007) == null && !ActivityTracker.isInAppVisible() }
        assertEquals(1L, InAppModuleProvider.getRepositoryForInstance(app, sdk).getInAppCampaignById("promo")!!.campaignState.showCount)
        assertNull(InAppModuleProvider.getRepositoryForInstance(app, sdk).getInAppCampaignById("old"))
    }

    @Test
    fun aCampaignWithoutPayloadIsSkippedAndACappedOneIsNotShownAgain() {
        campaign("capped", 3, "Once only")
        campaign("broken", 8, "No payload")
        records.remove("payload:broken")
        val (activity, sdk) = startApp()
        val controller = InAppModuleProvider.getControllerForInstance(sdk)
        val decor = activity.window.decorView

        controller.showInAppIfPossible(activity)
        await { decor.findViewById<View>(20007) != null }
        assertTrue(texts(decor.findViewById(20007)).contains("Once only"))
        decor.findViewById<View>(30004).performClick()
        await { decor.findViewById<View>(20007) == null && !ActivityTracker.isInAppVisible() }

        val second = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ActivityTracker.registerActivity(second)
        controller.showInAppIfPossible(second)
        val logger = InAppModuleProvider.getDeliveryLoggerForInstance(sdk)
        await { logger.statsFor("capped").containsKey("MAX_COUNT_OR_DELAY") }
        assertNull(second.window.decorView.findViewById(20007))
    }
}
